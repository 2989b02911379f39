// Stand-in: androidx.core's FontsContractCompat.FontInfo under the name the app uses; c is the
// weight and d whether the font is italic, read from the real FontInfo.
package B1

import androidx.core.provider.FontsContractCompat

class k_2(@JvmField val info: FontsContractCompat.FontInfo) {
    @JvmField val c: Int = info.weight
    @JvmField val d: Boolean = info.isItalic
}
