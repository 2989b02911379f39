// Stand-in: lifecycle's ViewModel under the name the app uses.
package androidx.lifecycle

typealias t0_2 = ViewModel
