// Stand-in: Play services' Preconditions under the name the app uses.
package checks

typealias Checks = com.google.android.gms.common.internal.Preconditions
