// Stand-in: the QR-code drawing library's code shapes under the name the app uses (Default is the
// plain square code). The library is not served.
package qrcode

enum class CodeShape { Default }
