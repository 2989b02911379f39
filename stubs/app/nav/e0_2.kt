// Stand-in: Navigation's Navigator under the name the app uses (m2.e0_2 is the same).
package app.nav

typealias e0_2 = m2.e0_2
