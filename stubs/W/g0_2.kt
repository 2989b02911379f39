// Stand-in: Compose runtime's Composer.Empty marker's type under the name the app uses.
package W

typealias g0_2 = Any
