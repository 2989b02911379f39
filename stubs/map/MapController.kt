// Stand-in: a library holder that the app calls under the name map.MapController; the app reads
// only its dispatcher (ClickHandler branch 5, which nothing in the app starts).
package map

class MapController<T>(val dispatcher: Any?)
