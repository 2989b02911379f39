// Stand-in: the QR-code drawing library's error correction levels under the name the app uses;
// Auto lets the encoder pick. The library is not served.
package app.qr

enum class ErrorCorrectionLevel { Auto, Low, Medium, Quartile, High }
