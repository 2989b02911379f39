// Stand-in: Coil's request Options under the name the app uses.
package request

typealias LogoutCoroutine = coil.request.Options
