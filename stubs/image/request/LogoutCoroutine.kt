// Stand-in: Coil's request Options under the name the app uses.
package image.request

typealias LogoutCoroutine = coil.request.Options
