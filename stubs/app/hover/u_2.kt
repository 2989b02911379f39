// Stand-in: Compose UI's PointerIconService (the view's pointer icon holder, internal in Compose) under the name the app uses.
package app.hover

interface u_2
