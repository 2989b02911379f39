// Stand-in: the Fragment class under the name the app uses.
package androidx.fragment.app

typealias J_2 = Fragment
