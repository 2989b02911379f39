// Stand-in: the Facebook SDK's success callback of a background job under the name the app uses.
package download

interface DownloadCallback {
    fun onSuccess(o: Any?)
}
