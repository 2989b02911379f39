// Stand-in: androidx.lifecycle's Lifecycle.State under the name the app uses.
package androidx.lifecycle

typealias w_2 = Lifecycle.State
