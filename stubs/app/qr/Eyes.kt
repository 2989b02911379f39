// Stand-in: the QR-code drawing library's highlighting kinds (how the finder eyes and timing lines
// are set off) under the name the app uses; the library is not served.
package app.qr

enum class Eyes { None, ContentBorder }
