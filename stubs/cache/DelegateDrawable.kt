// Stand-in: OkHttp's DiskLruCache under the name the app uses; hasFailed is its journal-error flag,
// set when writing the journal throws an IOException (the library keeps it private).
package cache

class DelegateDrawable {
    @JvmField
    var hasFailed = false
}
