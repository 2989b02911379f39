// Stand-in: the QR-code drawing library's Neighbors (the dark modules around the one a shape draws)
// under the name the app uses; the shapes here draw without reading it. The library is not served.
package qrcode

class Neighbors
