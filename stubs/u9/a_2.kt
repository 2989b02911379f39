// Stand-in: zxing-android-embedded's BarcodeCallback under the name the app uses.
package u9

typealias a_2 = com.journeyapps.barcodescanner.BarcodeCallback
