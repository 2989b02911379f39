/*
 * Renders one of two composable bodies, chosen by kind, through a Function3 whose arguments are a
 * receiver, the Composer and the changed bits. Kind 0 emits a box layout node holding the order
 * screen and builds the screen's action from the held Order. Any other kind draws a type selector,
 * then a cart-backed or a store product list depending on the selected type, and finally an action
 * overlay. Lambdas are remembered in replace groups and rebuilt only when their key changes or the
 * slot is empty.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.shop

import app.marketplace.ordertime.ActionLambda
import app.analytics.UiHelpers
import app.chips.ChipKt
import app.collectors.MarketplaceViewModel
import composablelambda.ComposableLambdas as ComposeComposableLambda
import app.futures.FutureUtils
import graphics.ComposeNodeHelper
import app.home.StoreViewModel
import app.checkout.SwitchedFunction0
import layout.BoxPolicies as BoxLayoutHelper
import androidx.compose.foundation.layout.ColumnScope as ColumnScope2
import androidx.compose.foundation.layout.PaddingValues as ComposeModifierHolder
import app.nav.NavController
import uinode.UiNodeAccessors as ComposeNode
import app.orders.OrderAction
import app.cart.CartManager
import app.cart.DependencyHolder
import app.cart.OrderStep as OrderType
import app.market.ui.IntSetterLambda
import app.market.ui.ProductComposable
import compose.GroupHelpers as ComposerRemember
import app.ui.content.ResultHandler
import compose.AreaIdState
import composition.NodeUpdater as CollectionFactory
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer2
import compose.ComposerEmpty
import runtime.canSkip
import runtime.currentLocalMap
import runtime.end
import app.runtime.MutableState
import app.location2.StateGetter
import app.tabs.ProductsTabs
import uicore.Alignments as Alignment
import uicore.ModifierMaterializer as ComposedModifier
import app.widgets.ScreenWidgets
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R

/**
 * The fields are cast to different types per kind: title is a String for kind 0 but a Function0
 * otherwise, and state is a NavController for kind 0 but an AreaIdState otherwise. A field filled
 * for the wrong kind fails with ClassCastException.
 */
class ProductsScreenContent(
    private val title: Any?, private val payload: Any?, private val content: Any?,
    private val data: Any?, private val callback: Any?, private val state: Any?,
    private val secondary: Any?, private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
        0 -> {
            val p = p0 as ComposeModifierHolder
            val composer = p1 as Composer
            var dirty = (p2 as Number).toInt()
            // When bits 0x6 are zero the caller left p's status open, so the composer is asked:
            // 0x4 marks p as changed and 0x2 as unchanged.
            if (dirty and 0x6 == 0) {
                dirty = dirty or (if ((composer as Composer2).changed(p)) 0x4 else 0x2)
            }
            // Skip recomposition when nothing changed and the composer allows skipping
            if (dirty and 0x13 != 0x12 || !(composer as Composer2).canSkip()) {
                val mod = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, p)
                val measurePolicy = BoxLayoutHelper.boxMeasurePolicy(Alignment.topStart, false)
                val composerImpl = composer as Composer2
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val node = ComposedModifier.materialize(composer, mod)
                val applier = ComposeNode.nodeFactory
                // While inserting, a new node comes from the factory; otherwise the existing node
                // is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(applier)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, the local map and, further down, the materialized modifier
                // are written into the node through their setters.
                CollectionFactory.set(composer, measurePolicy, ComposeNode.setMeasurePolicy)
                CollectionFactory.set(composer, localMap, ComposeNode.setLocalMap)
                val keyHashSetter = ComposeNode.setCompositeKeyHash
                // The composite key hash is applied only on insertion or when the remembered value
                // differs from the current hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodeHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                CollectionFactory.set(composer, node, ComposeNode.setModifier)
                // The OrderAction is keyed on the Order instance, so the order screen gets the
                // same Function0 until a different Order arrives.
                composerImpl.startReplaceGroup(-1685666006)
                val order = this.content as Order
                val key = composerImpl.changedInstance(order)
                var update = composerImpl.rememberedValue()
                if (key || update === ComposerEmpty.EMPTY) {
                    update = OrderAction(order, 15)
                    composerImpl.updateRememberedValue(update)
                }
                val update2 = update as Function0<*>
                composerImpl.end(false)
                UiHelpers.orderScreen(
                    this.title as String, this.payload as String,
                    update2, this.data as StoreViewModel,
                    this.callback as MarketplaceViewModel, this.state as NavController,
                    this.secondary as NavController, composer, 0x8000)
                // The order screen is emitted after the replace group's end(false) and before this
                // end(true), between the node's start and this closing call.
                composerImpl.end(true)
                return Unit
            }
            (composer as Composer2).skipToGroupEnd()
            return Unit
        }
        else -> {
            // Every kind other than 0 lands here, and the column scope p is passed on to whichever
            // list is drawn.
            val p = p0 as ColumnScope2
            val composer = p1 as Composer
            var dirty = (p2 as Number).toInt()
            if (dirty and 0x6 == 0) {
                dirty = dirty or (if ((composer as Composer2).changed(p)) 0x4 else 0x2)
            }
            // Worked case: dirty 0 becomes 0x2 above, and 0x2 and 0x13 is 0x2, not 0x12, so the
            // body runs; it jumps to the group end only when those bits equal 0x12 and canSkip is
            // true.
            if (dirty and 0x13 != 0x12 || !(composer as Composer2).canSkip()) {
                val composerImpl = composer as Composer2
                // SwitchedFunction0 is remembered with no key, so it keeps the AreaIdState seen
                // when the slot was first filled.
                composerImpl.startReplaceGroup(-1936736839)
                var compValue = composerImpl.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                val state = this.state as AreaIdState
                if (compValue === empty) {
                    compValue = SwitchedFunction0(state, 0x4)
                    composerImpl.updateRememberedValue(compValue)
                }
                val compValue2 = compValue as Function0<*>
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-1936735412)
                val state2 = this.payload as Function1<*, *>
                // ProductsTabs is rebuilt whenever the payload function changes, so the selector's
                // callback wraps the current payload.
                val compValue3 = composerImpl.changed(state2)
                var compValue4 = composerImpl.rememberedValue()
                if (compValue3 || compValue4 === empty) {
                    compValue4 = ProductsTabs(0xc, state2)
                    composerImpl.updateRememberedValue(compValue4)
                }
                val compValue5 = compValue4 as Function1<*, *>
                composerImpl.end(false)
                val compValue6 = this.title as Function0<*>
                ScreenWidgets.typeSelector(0x6, composerImpl, compValue2, compValue6, compValue5)
                // The title function is read again after the selector: a PRODUCTS result shows the
                // cart-backed list, and any other value shows the store list.
                val compValue7 = compValue6.invoke()
                val secondaryState = this.secondary as MutableState<*>
                if (compValue7 == OrderType.PRODUCTS) {
                    // The two branches use different outer group keys, so switching type replaces
                    // one list's slots with the other's instead of reusing them.
                    composerImpl.startReplaceGroup(90892895)
                    composerImpl.startReplaceGroup(-1936726222)
                    val compValue8 = composerImpl.changed(state2)
                    var compValue9 = composerImpl.rememberedValue()
                    if (compValue8 || compValue9 === empty) {
                        // ResultHandler is keyed only on the payload, so state and secondaryState
                        // are captured when it is first built or when the payload changes.
                        compValue9 = ResultHandler(state2, state, secondaryState, 0x9)
                        composerImpl.updateRememberedValue(compValue9)
                    }
                    val compValue10 = compValue9 as Function1<*, *>
                    composerImpl.end(false)
                    FutureUtils.productList(
                        p, null, this.content as CartManager, compValue10,
                        R.string.products_no, 0.0f, null,
                        ComposeComposableLambda.rememberLambda(-201575501, ProductComposable(0, state2), composerImpl), composerImpl,
                        dirty and 0xe or 0xc00000, 0x31)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(91393018)
                    composerImpl.startReplaceGroup(-1936710114)
                    var compValue8 = composerImpl.rememberedValue()
                    if (compValue8 === empty) {
                        compValue8 = IntSetterLambda(state, 0)
                        composerImpl.updateRememberedValue(compValue8)
                    }
                    val compValue9 = compValue8 as Function1<*, *>
                    composerImpl.end(false)
                    ChipKt.storeProductList(
                        p, null, this.data as DependencyHolder, compValue9,
                        R.string.store_products_no,
                        ComposeComposableLambda.rememberLambda(-914595000, ProductComposable(1, state2), composerImpl), composerImpl,
                        dirty and 0xe or 0x30c00)
                    composerImpl.end(false)
                }
                composerImpl.startReplaceGroup(-1936701763)
                var compValue8 = composerImpl.rememberedValue()
                if (compValue8 === empty) {
                    compValue8 = StateGetter(secondaryState, 0xa)
                    composerImpl.updateRememberedValue(compValue8)
                }
                val compValue9 = compValue8 as Function0<*>
                // endGroupAndChanged closes the getter's group and opens the next one. It reports
                // whether the payload changed, and that result, together with an empty slot,
                // decides whether ActionLambda is rebuilt.
                val compValue10 = ComposerRemember.endGroupAndChanged(composerImpl, false, -1936700404, state2)
                var compValue11 = composerImpl.rememberedValue()
                if (compValue10 || compValue11 === empty) {
                    compValue11 = ActionLambda(16, state2)
                    composerImpl.updateRememberedValue(compValue11)
                }
                val compValue12 = compValue11 as Function0<*>
                composerImpl.end(false)
                // callback is a Function0 here but a MarketplaceViewModel for kind 0.
                ScreenWidgets.actionOverlay(this.callback as Function0<*>, 0, compValue9, 0L, compValue12, composerImpl, 0x180, 0xa)
                return Unit
            }
            (composer as Composer2).skipToGroupEnd()
            return Unit
        }
        }
    }
}
