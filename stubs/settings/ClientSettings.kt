// Stand-in: Play services' ClientSettings under the name the app uses.
package settings

typealias ClientSettings = com.google.android.gms.common.internal.ClientSettings
