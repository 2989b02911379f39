// Stand-in: material3's BottomSheetDefaults under the name the app uses (elevation in dp).
package theme

object SheetDefaults {
    @JvmField
    val elevation: Float = 1f
}
