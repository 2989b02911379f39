/*
 * Per-index item lambda that looks up a Product2 in the snapshot list and draws it with content.
 * It skips the work when the changed bits and the composer allow it, and draws nothing when the
 * lookup gives null.
 */
package app.paging

import E.c_2
import W.o_2
import W.s_2
import W.*
import com.quanebex.core.model.marketplace.Product2
import store.map.d_2
import androidx.compose.runtime.snapshots.SnapshotStateList as t_2
import util.ListUtils

internal class ProductItemRenderer(
    private val products: t_2<Any?>,
    private val content: d_2,
    private val kind: Int,
) : (c_2, Int, o_2, Int) -> Unit {
    override fun invoke(scope: c_2, index: Int, composer: o_2, changed: Int) {
        when (kind) {
            // Example: with changed=0x80 and e(index) false, the value becomes 0x90, and 0x90 and
            // 0x91 gives 144, so the item is skipped if y() holds. If e(index) is true, the value
            // is 0xA0, which masks to 0x80, so the item is drawn.
            0 -> {
                // Пропуск, если параметры не изменились и composer разрешает пропуск.
                if (((if ((changed and 0x30) == 0) changed or (if ((composer as s_2).e(index)) 32 else 16) else changed) and 0x91) == 144 &&
                    (composer as s_2).y()
                ) {
                    (composer as s_2).M()
                } else {
                    // When getOrNull returns null, nothing is drawn for this index.
                    val product = ListUtils.getOrNull(index, products) as Product2?
                    if (product != null) {
                        content.invoke(product, composer, 0)
                    }
                }
            }
            else -> {
                // These are the same steps as kind 0, so every kind renders identically.
                if (((if ((changed and 0x30) == 0) changed or (if ((composer as s_2).e(index)) 32 else 16) else changed) and 0x91) == 144 &&
                    (composer as s_2).y()
                ) {
                    (composer as s_2).M()
                } else {
                    val product = ListUtils.getOrNull(index, products) as Product2?
                    if (product != null) {
                        content.invoke(product, composer, 0)
                    }
                }
            }
        }
    }
}
