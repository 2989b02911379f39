// Stand-in: zxing-android-embedded's BarcodeResult under the name the app uses.
package u9

typealias b_2 = com.journeyapps.barcodescanner.BarcodeResult
