/*
 * Collects static helpers in three groups: theme attribute and motion-easing parsing; general
 * utilities such as lenient string formatting, sRGB colour math, drawable tinting, span and text
 * extraction, an anonymous id kept in shared preferences, and a request queue; and composition
 * functions for product, store and sheet UI. Every composition function opens a restart group,
 * skips when its change flags allow, otherwise emits its nodes, and finally stores a restarter in
 * the scope returned by endRestartGroup. productImage calls freeDeliveryBadge and dealBadge inside
 * its own box. lerpColor chains srgbToLinear, interpolation and linearToSrgb. semanticsNodeFor and
 * findMergingSemantics run the same modifier-chain walk.
 */
@file:OptIn(
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.foundation.ExperimentalFoundationApi::class
)

package app.uiutil

import actions.ProductAction
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spanned
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b_2
import androidx.work.C_2
import animation.PathInterpolators
import attrs.ThemeAttributes
import badges.BadgeRestarter
import cards.ProductCardContent
import cards.ProductImageRestarter
import cards.StoreCardBody
import collect.CollectionDefaults
import collect.CompactSet
import collections.ObjectVector
import com.android.volley.toolbox.d_2
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.Store2
import com.quanebex.core.model.orders.Store
import com.quanebex.gasable.R
import com.android.volley.toolbox.BasicNetwork as I1_2
import components.GeneratedComponent
import composition.ComposerSentinel
import composition.NodeUpdater
import composition.UiComposer
import composition.UiComposerImpl
import composition.areDefaultsInvalid
import composition.changedFlag
import composition.changedInt
import composition.changedLong
import composition.currentCompositionLocals
import composition.end
import composition.isSkipping
import composition.updateBlock
import composablelambda.ComposableLambdas
import editing.annotated
import editing.plainText
import state.provide
import crash.ReflectionGuard
import drawables.DrawableTints
import editing.EditorValue
import entrypoints.EntryPointAccess
import events.AnonymousIdHolder
import geometry.Bounds
import graphics.Colors
import graphics.ComposeNodeHelper
import hilt.FragmentContextEntryPoint
import http.StackProvider
import images.ProductImageContent
import input.ClickHandler
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import kit.UiKit
import comparisons.ComparisonsKt
import labels.LabelComposables
import layout.BoxPolicies
import layout.ContentPadding
import lazylist.ItemContentLambda
import lazylist.ItemContentRestarter
import lazylist.ItemProvider
import motion.MotionTarget
import node.DelegatingChain
import node.NodeOps as NodeSetters
import node.NodeTraversal
import node.SemanticsCarrier
import node.UiLayoutNode
import palette.CardShapes
import palette.Palette
import requests.CacheWorker
import requests.NetworkQueue
import requests.NetworkWorker
import resources.StringResources
import restart.ItemRestarter
import restart.ModifierRestarter
import semantics.SemanticsTreeNode
import shapes.CornerShapes
import state.StateHolder
import storelist.StoreRowContent
import storelist.StoresSheetContent
import storesheet.StoresSheetRestarter
import strings.CharSearch
import support.ContextSupplier
import support.StateChecks
import surfaces.CardComposables
import text.TextRanges
import material.AppColorScheme as AppColors
import theme.ColorSchemeLocal
import theme.SheetDefaults
import theme.SheetStates
import theme.SurfaceComposables
import material.Texts as TextComposables
import theme.Typography
import theme.TypographyLocal
import tokens.SizeTokens
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierNode
import ui.ModifierOps
import ui.UiModifier
import widget.DrawableResources

/**
 * Assorted UI, theming and composition helpers.
 */
abstract class UiHelpers {
    companion object {
        /**
         * Fetches the generated entry point for the context, then reads the flag set. More than
         * one entry makes checkState fail with the given message. An empty set returns true.
         * Otherwise its single element is cast to Boolean and returned.
         */
        @JvmStatic fun isFragmentContextFixDisabled(context: Context): Boolean {
            EntryPointAccess.get(context, FragmentContextEntryPoint::class.java) as GeneratedComponent
            val initialSize = CollectionDefaults.initialSize
            val flags = CompactSet.EMPTY
            StateChecks.checkState(flags.entryCount <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            if (flags.isEmpty()) {
                return true
            }
            return flags.elements().next() as Boolean
        }

        /**
         * Checks for the call form type(...). For example, isEasingType("path(M0,0)", "path") is
         * true. Prefix and suffix must match exactly, so "path (" or a trailing space fails.
         */
        @JvmStatic fun isEasingType(value: String, type: String) = value.startsWith("$type(") && value.endsWith(")")

        /**
         * Builds a queue over a BasicNetwork on StackProvider(20) and a cache supplied from the
         * application context. It then stops any workers already attached and starts a fresh cache
         * worker plus one network worker per slot in queue.workers.
         */
        @JvmStatic fun newRequestQueue(context: Context): NetworkQueue {
            val network = I1_2(StackProvider(20))
            val applicationContext = context.applicationContext
            val cacheSupplier = ContextSupplier(applicationContext, 12)
            val queue = NetworkQueue(d_2(cacheSupplier), network)
            // Existing workers are stopped before new ones start. The cache worker is told to
            // quit, and each network worker is flagged as quitting and interrupted, so two sets of
            // workers never take requests from the same queues.
            val oldCacheWorker = queue.cacheWorker
            if (oldCacheWorker != null) {
                oldCacheWorker.quit()
            }
            for (worker in queue.workers) {
                if (worker != null) {
                    worker.quitting = true
                    worker.interrupt()
                }
            }
            // The cache worker and every network worker share the queue's cacheQueue,
            // networkQueue, cache and delivery. The number of slots in queue.workers decides how
            // many network workers run.
            val cacheWorker = CacheWorker(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery)
            queue.cacheWorker = cacheWorker
            cacheWorker.start()
            for (index in queue.workers.indices) {
                val worker = NetworkWorker(queue.networkQueue, queue.network, queue.cache, queue.delivery)
                queue.workers[index] = worker
                worker.start()
            }
            return queue
        }

        /**
         * Only a plain decimal integer is accepted. A missing attribute, or a value of another
         * type such as a hex integer, gives defaultValue.
         */
        @JvmStatic fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value = ThemeAttributes.resolve(context, attr)
            // 16 is TypedValue.TYPE_INT_DEC
            return if (value != null && value.type == 16) value.data else defaultValue
        }

        /**
         * Turns a motion-easing theme attribute into an interpolator. A
         * "cubic-bezier(x1,y1,x2,y2)" string becomes a cubic path interpolator, and a "path(...)"
         * string is parsed as path data. Any other string is loaded as an interpolator resource. A
         * non-string value throws IllegalArgumentException.
         */
        @JvmStatic fun resolveInterpolator(context: Context, attr: Int, defaultInterpolator: Interpolator?): TimeInterpolator? {
            val easingTypedValue = TypedValue()
            // An unresolved attribute returns defaultInterpolator unchanged, which may be null.
            if (!context.theme.resolveAttribute(attr, easingTypedValue, true)) return defaultInterpolator
            // 3 is TypedValue.TYPE_STRING
            if (easingTypedValue.type != 3) throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            val easingString = easingTypedValue.string.toString()
            // With resolveRefs set to true, resolveAttribute fills resourceId. A string in neither
            // call form is therefore loaded through that id by AnimationUtils.
            if (!isEasingType(easingString, "cubic-bezier") && !isEasingType(easingString, "path")) {
                return AnimationUtils.loadInterpolator(context, easingTypedValue.resourceId)
            }
            val interpolator: Interpolator
            if (isEasingType(easingString, "cubic-bezier")) {
                // "cubic-bezier(" is 13 characters, so substring(13, length - 1) keeps just the
                // arguments. For example, "cubic-bezier(0.4,0,0.2,1)" becomes "0.4,0,0.2,1", which
                // splits into four parts. Three or five parts throw.
                val controlPoints = Pattern.compile(",").split(easingString.substring(13, easingString.length - 1))
                if (controlPoints.size != 4) throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size)
                interpolator = PathInterpolators.createCubic(parseControlPoint(controlPoints, 0), parseControlPoint(controlPoints, 1), parseControlPoint(controlPoints, 2), parseControlPoint(controlPoints, 3))
            } else {
                if (!isEasingType(easingString, "path")) throw IllegalArgumentException("Invalid motion easing type: $easingString")
                // "path(" is 5 characters. "path(M0,0 L1,1)" passes "M0,0 L1,1" to parsePath.
                interpolator = PathInterpolators.createFromPath(StringResources.parsePath(easingString.substring(5, easingString.length - 1)))
            }
            return interpolator
        }

        /**
         * Parses one control point and keeps the range 0 to 1 inclusive. "1" passes, "1.2" throws
         * IllegalArgumentException, and a non-numeric part throws NumberFormatException from
         * toFloat.
         */
        @JvmStatic fun parseControlPoint(controlPoints: Array<String>, index: Int): Float {
            val controlPoint = controlPoints[index].toFloat()
            require(!(controlPoint < 0 || controlPoint > 1)) { "Motion easing control point value must be between 0 and 1; instead got: $controlPoint" }
            return controlPoint
        }

        /**
         * Replaces each "%s" in order with the next argument's string form, and never throws
         * because of an argument's toString.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun lenientFormat(template: String, vararg args: Any?): String {
            // The arguments are replaced in place by their string forms.
            val modifiableArgs = args as Array<Any?>
            for (i in modifiableArgs.indices) {
                val arg = modifiableArgs[i]
                // A null argument becomes "null". A toString that throws is logged at WARNING and
                // replaced by "<class@identityHash threw ExceptionClass>".
                modifiableArgs[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for $objectName", e)
                        "<" + objectName + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // Capacity is a guess of 16 characters per argument on top of the template. The
            // builder still grows if that is too small.
            val builder = StringBuilder(template.length + modifiableArgs.size * 16)
            var templateStart = 0
            var argIndex = 0
            // Example: template "a %s b %s" with arguments 1, 2, 3. The first "%s" at index 2
            // gives "a 1". The next at index 7 gives "a 1 b 2", and templateStart becomes 9. The
            // search then finds nothing and the loop stops with argIndex 2.
            while (argIndex < modifiableArgs.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break
                builder.append(template, templateStart, placeholderStart)
                builder.append(modifiableArgs[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // Arguments left over are appended as " [x, y]", so the example above ends as "a 1 b 2
            // [3]". Surplus "%s" markers with no argument stay in the output as literal text.
            if (argIndex < modifiableArgs.size) {
                builder.append(" [").append(modifiableArgs[argIndex])
                for (j in argIndex + 1 until modifiableArgs.size) builder.append(", ").append(modifiableArgs[j])
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Calls addSuppressed through reflection. Any failure is swallowed: a missing method,
         * denied access, or an exception thrown by the call itself. When that happens, the
         * suppressed throwable is simply not recorded.
         */
        @JvmStatic fun addSuppressedCompat(exception: Throwable, suppressed: Throwable) {
            try {
                Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java).invoke(exception, suppressed)
            } catch (ignored: Exception) {
                // Best effort only.
            }
        }

        /**
         * sRGB decoding: a linear segment at or below 0.04045, and a 2.4 power curve above it. For
         * example, 0.5 becomes (0.555 / 1.055)^2.4, about 0.214.
         */
        @JvmStatic fun srgbToLinear(value: Float): Float {
            return if (value <= 0.04045f) value / 12.92f else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * Emits a box holding a "+" control and a clickable card. The card's content is built from
         * the product at image size 160. The control's action is a ProductAction that is
         * remembered until the product instance changes.
         */
        @JvmStatic fun productCard(product: Product2, onClick: () -> Unit, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(635895890)
            // Each parameter has its own bit slot in changed. 0x6 is product's slot and 0x30 is
            // onClick's. A caller that leaves a slot at zero gets it filled here: 4 or 32 if the
            // instance changed, 2 or 16 if not. Slots the caller already set are kept.
            var dirty = if (changed and 6 == 0) (if (impl.changedInstance(product)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
            }
            // Body skipping needs both "unchanged" bits set and bit 0 clear. For example, 2 or 16
            // gives 18, and 18 and 0x13 is 18, so the body is skipped while the composer is
            // skipping. A changed product gives 4 or 16 = 20, and 20 and 0x13 is 16, so the body
            // runs.
            if (dirty and 0x13 == 18 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val imageSize = 160f
                val modifier = EmptyModifier.INSTANCE
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocals()
                val materialized = ModifierOps.materialize(impl, modifier)
                val factory = NodeSetters.factory
                // On first insertion a node is created from the factory; on recomposition the
                // existing node is reused. The setters after this point then update its measure
                // policy, locals, key hash and modifier.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The composite key hash is reapplied only when inserting, or when the remembered
                // value differs from the current hash. This avoids rewriting it on every pass.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodeHelper.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                val addModifier = b_2.a.a(modifier, Alignments.topEnd)
                impl.startReplaceGroup(-71727135)
                val productChanged = impl.changedInstance(product)
                var remembered = impl.rememberedValue()
                // ComposerSentinel.EMPTY marks an empty remembered slot, so the action is created
                // on the first pass. It is rebuilt only when changedInstance reports a different
                // product.
                if (productChanged || remembered === ComposerSentinel.EMPTY) {
                    remembered = ProductAction(product, 24)
                    impl.updateRememberedValue(remembered)
                }
                val onAdd = remembered as () -> Unit
                impl.end(false)
                ComparisonsKt.z(addModifier, onAdd, "+", 30, impl, 3456, 0)
                val padding = 8f
                // dirty shl 3 and 0x380 moves onClick's change bits from 0x30 up to 0x380 in the
                // second flags word passed to card. The or 0xc00 adds fixed bits next to them.
                CardComposables.card(null, 0.0f, 0L, ContentPadding(padding, padding, padding, padding), null, padding, null, null, true, false, false, null, onClick,
                    ComposableLambdas.remember(-143828693, ProductCardContent(product, imageSize), impl), impl, 100859904, dirty shl 3 and 0x380 or 0xc00, 3799)
                impl.end(true)
            }
            // endRestartGroup returns null when no restart scope is needed. Otherwise the scope
            // keeps the original product, changed flags and onClick for a later restart of this
            // group.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ItemRestarter(product, changed, 11, onClick)
            }
        }

        /**
         * Emits a clickable card with 8 padding on every side and a body built from the store. The
         * change-flag handling matches productCard: a 0x6 slot for store and a 0x30 slot for
         * onClick.
         */
        @JvmStatic fun storeCard(store: Store2, onClick: () -> Unit, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-538834642)
            var dirty = if (changed and 6 == 0) (if (impl.changedInstance(store)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
            }
            if (dirty and 0x13 == 18 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // No parameter has a default, so the defaults group is empty. If bit 0 of changed
                // is set and the defaults are still valid, the group is skipped straight to its
                // end.
                impl.startDefaults()
                if (changed and 1 != 0 && !impl.areDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                }
                impl.endDefaults()
                val padding = 8f
                CardComposables.card(null, 0.0f, 0L, ContentPadding(padding, padding, padding, padding), null, padding, null, null, true, false, false, null, onClick,
                    ComposableLambdas.remember(-1834358899, StoreCardBody(store, 2), impl), impl, 100859904, dirty shl 3 and 0x380 or 0xc00, 3799)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ItemRestarter(store, changed, 12, onClick)
            }
        }

        /**
         * sRGB encoding, the inverse of srgbToLinear. The exponent is about 1/2.4. For example,
         * 0.214 maps back to about 0.5, and values at or below 0.0031308 are scaled by 12.92.
         */
        @JvmStatic fun linearToSrgb(value: Float): Float {
            return if (value <= 0.0031308f) value * 12.92f
            else (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        /**
         * Draws the localized deal label as a badge at z-index 3, using the deal background,
         * onAccent text and the titleSmall font size.
         */
        @JvmStatic fun dealBadge(modifier: UiModifier?, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1517771973)
            val resultModifier: UiModifier?
            if (((changed or 6) and 3) == 2 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.INSTANCE
                val label = StringResources.getString(impl, R.string.product_deal)
                val textColor = Colors.onAccent
                val fontSize = (impl.consume(TypographyLocal.local) as Typography).titleSmall.fontSize
                val background = Palette.dealBackground
                LabelComposables.badgeText(label, a_2.o(ModifierOps.zIndex(emptyModifier, 3.0f), 1), background, 0L, 30, textColor, null, null, fontSize,
                    8, null, null, null, 0.0f, 0L, null, impl, 805527552, 0, 64712)
                resultModifier = emptyModifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierRestarter(changed, 3, resultModifier)
            }
        }

        /**
         * Emits a box at z-index 2 holding the offer icon, which has an empty description, and the
         * "includes delivery" text with 8 padding.
         */
        @JvmStatic fun freeDeliveryBadge(composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1457573366)
            // The function takes no parameters, so only a changed value of zero allows skipping.
            if (changed == 0 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val emptyModifier = EmptyModifier.INSTANCE
                val boxModifier = ModifierOps.zIndex(emptyModifier, 2.0f)
                val alignment = Alignments.topStart
                val measurePolicy = BoxPolicies.measurePolicy(alignment, false)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocals()
                val materialized = ModifierOps.materialize(impl, boxModifier)
                val factory = NodeSetters.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodeHelper.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                val boxScope = b_2.a
                ComparisonsKt.a(ComparisonsKt.p0(R.drawable.offer, impl, 0), "", null, null, null, 0.0f, null, impl, 48, 124)
                val label = StringResources.getString(impl, R.string.product_include_delivery)
                val style = (impl.consume(TypographyLocal.local) as Typography).bodySmall
                // Compact screens use 10 sp and other screens use 12 sp. The rest of the style
                // comes from the theme's bodySmall.
                val fontSize = UiKit.sp(if (StringResources.isCompactScreen(impl)) 10 else 12)
                val textColor = Colors.onAccent
                val padding = 8f
                TextComposables.text(label, boxScope.a(a_2.n(emptyModifier, padding, padding, 0.0f, 0.0f, 12), alignment), textColor, fontSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 384, 0, 65520)
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BadgeRestarter(changed, 1)
            }
        }

        /**
         * Emits a box containing the free-delivery badge when the product has free delivery, the
         * product image on a surface with 8-radius rounded corners, and, when there is free
         * delivery and the deal flag is set, a nested box at the bottom end holding dealBadge.
         */
        @JvmStatic fun productImage(modifier: UiModifier, product: Product2, showDeal: Boolean, background: Long, composer: UiComposer, changed: Int, defaults: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(829970927)
            var deal = showDeal
            var color = background
            // Slots: 0x6 for modifier, 0x30 for product, 0x180 for showDeal and 0xc00 for
            // background. Bit 4 of defaults means showDeal was omitted, and bit 8 means background
            // was omitted.
            var dirty = if (changed and 6 == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.changedInstance(product)) 32 else 16)
            }
            val dealDefault = defaults and 4
            // An omitted showDeal sets both of its bits (0x180). The skip mask below keeps only
            // 0x80, so an omitted showDeal counts as unchanged.
            if (dealDefault != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x180 == 0) {
                dirty = dirty or (if (impl.changedFlag(deal)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                // An omitted background always reports 1024 (unchanged), because its real value
                // comes from the theme inside the defaults group.
                val colorBits = if (defaults and 8 == 0 && impl.changedLong(color)) 2048 else 1024
                dirty = dirty or colorBits
            }
            // 0x493 keeps bit 0 and the "unchanged" bit of each of the four slots. 1170 is 2 + 16
            // + 128 + 1024, so skipping needs every argument to be unchanged.
            if (dirty and 0x493 == 1170 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                val emptyModifier = EmptyModifier.INSTANCE
                // When bit 0 of changed is set and the defaults are valid, the defaults group is
                // skipped and the values passed in are kept. Otherwise an omitted showDeal becomes
                // false, and an omitted background becomes the scheme's surface colour. In both
                // cases an omitted background has its colour bits cleared from dirty.
                if (changed and 1 != 0 && !impl.areDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if (defaults and 8 != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (dealDefault != 0) {
                        deal = false
                    }
                    if (defaults and 8 != 0) {
                        color = (impl.consume(ColorSchemeLocal.local) as AppColors).surface.value.toLong()
                        dirty = dirty and 0x1c00.inv()
                    }
                }
                impl.endDefaults()
                val alignment = Alignments.topStart
                val measurePolicy = BoxPolicies.measurePolicy(alignment, false)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocals()
                val materialized = ModifierOps.materialize(impl, modifier)
                val factory = NodeSetters.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(impl, measurePolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(impl, locals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodeHelper.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(impl, materialized, setModifier)
                val boxScope = b_2.a
                impl.startReplaceGroup(1184531941)
                // The replace group keeps the optional badge's slot apart, so toggling
                // freeDelivery replaces just this part of the tree.
                if (product.freeDelivery) {
                    freeDeliveryBadge(impl, 0)
                }
                impl.end(false)
                val inset = 2f
                val imageModifier = a_2.n(emptyModifier, inset, inset, 0.0f, 0.0f, 12)
                val corner = 8f
                SurfaceComposables.surface(imageModifier, CornerShapes.rounded(corner), color, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.remember(-359678640, ProductImageContent(product, 7), impl), impl, dirty shr 3 and 0x380 or 0xc00006, 120)
                impl.startReplaceGroup(1184549874)
                // The deal badge appears only when both product.freeDelivery and deal are true. A
                // deal without free delivery shows nothing here. The node factory and setters read
                // earlier are reused for the nested box.
                if (product.freeDelivery && deal) {
                    val badgeModifier = boxScope.a(a_2.j(emptyModifier, corner), Alignments.bottomEnd)
                    val badgePolicy = BoxPolicies.measurePolicy(alignment, false)
                    val badgeKeyHash = impl.compoundKeyHash
                    val badgeLocals = impl.currentCompositionLocals()
                    val badgeMaterialized = ModifierOps.materialize(impl, badgeModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, badgePolicy, setMeasurePolicy)
                    NodeUpdater.set(impl, badgeLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != badgeKeyHash) {
                        ComposeNodeHelper.applyCompositeKeyHash(badgeKeyHash, impl, badgeKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(impl, badgeMaterialized, setModifier)
                    dealBadge(null, impl, 0)
                    impl.end(true)
                }
                impl.end(false)
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restarter receives deal and color after defaults were applied, together with
                // the original changed and defaults flags.
                scope.updateBlock = ProductImageRestarter(modifier, product, deal, color, changed, defaults)
            }
        }

        /**
         * Finds the first SemanticsCarrier on the layout node's modifier chain and wraps it,
         * together with the node's semantics configuration, in a SemanticsTreeNode. If no carrier
         * is found, or the configuration is null, the !! operator throws NullPointerException.
         */
        @JvmStatic fun semanticsNodeFor(layoutNode: UiLayoutNode, mergingEnabled: Boolean): SemanticsTreeNode {
            var entry: ModifierNode? = layoutNode.nodes.head
            // Kind bit 8 marks semantics. childKinds on the head is checked first so that a chain
            // with no semantics is never walked.
            val semanticsKinds = entry!!.childKinds and 8
            var found: ModifierNode? = null
            if (semanticsKinds != 0) {
                // The outer loop moves along the chain. Each node whose kinds include bit 8 is
                // searched depth-first through its delegates.
                outer@ while (entry != null) {
                    if (entry.kinds and 8 != 0) {
                        var current: ModifierNode? = entry
                        var stack: ObjectVector<ModifierNode>? = null
                        while (current != null) {
                            if (current is SemanticsCarrier) {
                                found = current
                                break@outer
                            }
                            // A delegating node with exactly one semantics delegate continues in
                            // place with that delegate, so no stack is needed. With two or more,
                            // the current node and every further matching delegate are pushed onto
                            // a stack, which is created lazily with room for 16.
                            if (current.kinds and 8 != 0 && current is DelegatingChain) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kinds and 8 != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached when the node is neither a carrier nor a single-delegate
                            // chain. The next node comes from the stack, and the walk ends once
                            // pop gives null.
                            current = NodeTraversal.pop(stack)
                        }
                    }
                    // Once childKinds lacks bit 8, the walk stops instead of visiting the rest of
                    // the chain.
                    if (entry.childKinds and 8 == 0) {
                        break
                    }
                    entry = entry.child
                }
            }
            val owner = found!!.node
            val config = layoutNode.semanticsConfiguration()!!
            return SemanticsTreeNode(owner, mergingEnabled, layoutNode, config)
        }

        /**
         * Emits a row card with ContentPadding 16, 8, 16, 8, an 8 spacing value and the rounded
         * card shape. Its content is built from the order's store.
         */
        @JvmStatic fun orderStoreCard(store: Store, onClick: () -> Unit, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1365303194)
            var dirty = if (changed and 6 == 0) (if (impl.changedInstance(store)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
            }
            if (dirty and 0x13 == 18 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // In the flags passed to rowCard, dirty shr 3 and 0xe moves onClick's bits from
                // 0x30 down to 0x6 in the second flags word, and or 0x30 adds fixed bits.
                val small = 8f
                val large = 16f
                CardComposables.rowCard(null, 0.0f, 0L, ContentPadding(large, small, large, small), small, CardShapes.rounded, false, null, false, false, onClick,
                    ComposableLambdas.remember(-2017619619, StoreRowContent(store, 0), impl), impl, 24576, dirty shr 3 and 0xe or 0x30, 967)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ItemRestarter(store, changed, 7, onClick)
            }
        }

        /**
         * Shows a modal sheet on the scheme's background colour, with remembered sheet state and
         * content built from the stores supplier and onItemSelected. onCancel and onDismiss are
         * passed to the sheet unchanged.
         */
        @JvmStatic fun storesSheet(changed: Int, composer: UiComposer, stores: () -> Any?, onDismiss: () -> Unit, onCancel: () -> Unit,
                                   onItemSelected: (Any?) -> Unit) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1578287496)
            // Four slots: 0x6 for stores, 0x30 for onDismiss, 0x180 for onCancel and 0xc00 for
            // onItemSelected. Each holds its "changed" or "unchanged" bit as in the other helpers.
            var dirty = if (changed and 6 == 0) (if (impl.changedInstance(stores)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.changedInstance(onDismiss)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (impl.changedInstance(onCancel)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (impl.changedInstance(onItemSelected)) 2048 else 1024)
            }
            if (dirty and 0x493 == 1170 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val elevation = SheetDefaults.elevation
                val handleWidth = SizeTokens.handleWidth
                // dirty shl 9 and 0x70000 moves onCancel's bits from 0x180 to 0x30000. dirty shl
                // 15 and 0x380000 moves onDismiss's bits from 0x30 to 0x180000. These match the
                // sheet's parameter order, where onCancel comes before onDismiss.
                UiKit.modalSheet(null, true, false, SheetStates.rememberSheetState(impl, 2), (impl.consume(ColorSchemeLocal.local) as AppColors).background, onCancel, onDismiss,
                    ComposableLambdas.remember(1055464206, StoresSheetContent(0, stores, onItemSelected), impl), impl,
                    (dirty shl 9 and 0x70000) or 0xc001b0 or (dirty shl 15 and 0x380000), 1)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StoresSheetRestarter(stores, onDismiss, onCancel, onItemSelected, changed, 1)
            }
        }

        /**
         * Composes one lazy-list item. The item's content lambda is built from index, provider and
         * key, and stateHolder provides it under key, so the item's saved state follows its key
         * instead of its position.
         */
        @JvmStatic fun lazyItemContent(provider: ItemProvider, stateHolder: Any?, index: Int, key: Any?, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1439843069)
            var dirty = if (changed and 6 == 0) (if (impl.changed(provider)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.changed(stateHolder)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (impl.changedInt(index)) 256 else 128)
            }
            // The key's change bit is worked out only inside this skip test and is not stored back
            // into dirty. The test otherwise follows storesSheet's, with 1170 meaning all four
            // arguments are unchanged.
            if ((if (changed and 0xc00 == 0) dirty or (if (impl.changed(key)) 2048 else 1024) else dirty) and 0x493 == 1170 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                (stateHolder as StateHolder).provide(key, ComposableLambdas.remember(980966366, ItemContentLambda(index, provider, key), impl), impl, 48)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ItemContentRestarter(provider, stateHolder, index, key, changed)
            }
        }

        /**
         * Builds the ExtractedText an input method reads from the editor value. It holds the whole
         * plain text, the selection, and a single-line flag.
         */
        @JvmStatic fun toExtractedText(value: EditorValue): ExtractedText {
            val text = ExtractedText()
            text.text = value.annotated.plainText()
            text.startOffset = 0
            val annotated = value.annotated
            text.partialEndOffset = annotated.plainText().length
            // An offset of -1 marks that the full text is sent, covering 0 up to its length, and
            // not a partial change.
            text.partialStartOffset = -1
            val selection = value.selection
            // min and max order a reversed selection. For example, a selection from 5 back to 2
            // gives selectionStart 2 and selectionEnd 5.
            text.selectionStart = TextRanges.min(selection)
            text.selectionEnd = TextRanges.max(selection)
            // 1 is ExtractedText.FLAG_SINGLE_LINE
            text.flags = if (!CharSearch.containsChar(annotated.plainText(), '\n')) 1 else 0
            return text
        }

        /**
         * Every edge is inclusive. A point exactly on left, right, top or bottom counts as inside.
         */
        @JvmStatic fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
            val left = bounds.left
            return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
        }

        /**
         * Returns null for a null drawable. With a tint, the drawable is wrapped, mutated, and
         * given tintMode when one is passed. With no tint, API levels below 23 mutate the original
         * in place and return it.
         */
        @JvmStatic fun tintDrawable(drawable: Drawable?, tint: ColorStateList?, tintMode: PorterDuff.Mode?): Drawable? {
            if (drawable == null) return null
            var wrappedDrawable = drawable
            if (tint != null) {
                wrappedDrawable = C_2.P(drawable).mutate()
                if (tintMode != null) DrawableTints.setTintMode(wrappedDrawable, tintMode)
            } else if (Build.VERSION.SDK_INT < 23) {
                wrappedDrawable.mutate()
            }
            return wrappedDrawable
        }

        /**
         * Reference equality comes first, so two nulls are equal. Otherwise the first value's
         * equals decides, and a null first value against a non-null second is false.
         */
        @JvmStatic fun objectsEqual(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first.equals(second)
        }

        /** Interpolates between two ARGB colors in linear sRGB space. */
        @JvmStatic fun lerpColor(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colours, or fractions at or past 0 or 1, return an endpoint directly. For
            // example, a fraction of 1.5 returns endColor.
            if (startColor == endColor) {
                return startColor
            }
            if (fraction <= 0.0f) {
                return startColor
            }
            if (fraction >= 1.0f) {
                return endColor
            }
            // Channels are unpacked from ARGB and scaled to 0 to 1. Red, green and blue are then
            // decoded to linear, so a red byte of 0x80 (128) becomes about 0.502 and then about
            // 0.216.
            val startAlpha = (startColor shr 24 and 0xff) / 255.0f
            val startRed = srgbToLinear((startColor shr 16 and 0xff) / 255.0f)
            val startGreen = srgbToLinear((startColor shr 8 and 0xff) / 255.0f)
            val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
            val endRed = srgbToLinear((endColor shr 16 and 0xff) / 255.0f)
            val endGreen = srgbToLinear((endColor shr 8 and 0xff) / 255.0f)
            val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
            // Alpha is interpolated as it is, without the sRGB curve that is applied to the colour
            // channels.
            val alpha = ComposeNodeHelper.interpolate((endColor shr 24 and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
            val red = ComposeNodeHelper.interpolate(endRed, startRed, fraction, startRed)
            val green = ComposeNodeHelper.interpolate(endGreen, startGreen, fraction, startGreen)
            val blue = ComposeNodeHelper.interpolate(endBlue, startBlue, fraction, startBlue)
            val redValue = linearToSrgb(red) * 255.0f
            val greenValue = linearToSrgb(green) * 255.0f
            val blueValue = linearToSrgb(blue) * 255.0f
            // Each channel is re-encoded, scaled back to 0 to 255 and rounded, then packed as ARGB
            // with alpha in the top byte.
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val colorBits = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
            return Math.round(blueValue) or colorBits
        }

        /**
         * The search starts at the parent, never at node itself, and climbs until the predicate
         * matches. It returns null when the root is passed.
         */
        @JvmStatic fun findAncestor(node: UiLayoutNode, predicate: (UiLayoutNode) -> Boolean): UiLayoutNode? {
            var parent = node.parentNode()
            while (parent != null) {
                if (predicate.invoke(parent)) {
                    return parent
                }
                parent = parent.parentNode()
            }
            return null
        }

        /**
         * Returns an anonymous id for this install. The id is loaded from shared preferences, or
         * generated and saved there, and cached in AnonymousIdHolder.
         */
        @JvmStatic fun anonymousDeviceId(context: Context): String {
            // Double-checked locking: the unlocked check skips the lock once an id is cached. The
            // second check under the lock stops two threads from both loading or generating one.
            if (AnonymousIdHolder.currentId() == null) {
                synchronized(AnonymousIdHolder.lock()) {
                    if (AnonymousIdHolder.currentId() == null) {
                        // The stored value is read first, so an id saved by an earlier run is
                        // reused. Assigning to the holder is skipped when ReflectionGuard reports
                        // the class disabled, and a throwable during assignment is passed to
                        // ReflectionGuard.handle.
                        val storedId = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .getString("anonymousAppDeviceGUID", null)
                        if (!ReflectionGuard.isDisabled(AnonymousIdHolder::class.java)) {
                            try {
                                AnonymousIdHolder.anonymousId = storedId
                            } catch (e: Throwable) {
                                ReflectionGuard.handle(e, AnonymousIdHolder::class.java)
                            }
                        }
                        // With no stored id, a fresh one is made from "XZ" and a random UUID.
                        if (AnonymousIdHolder.currentId() == null) {
                            val generatedId = "XZ" + UUID.randomUUID()
                            if (!ReflectionGuard.isDisabled(AnonymousIdHolder::class.java)) {
                                try {
                                    AnonymousIdHolder.anonymousId = generatedId
                                } catch (e: Throwable) {
                                    ReflectionGuard.handle(e, AnonymousIdHolder::class.java)
                                }
                            }
                            // The id is saved with apply, which writes it in the background, so
                            // the next process start reads it back.
                            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putString("anonymousAppDeviceGUID", AnonymousIdHolder.currentId()).apply()
                        }
                    }
                }
            }
            // checkNotNull throws IllegalStateException if the holder still has no id at this
            // point.
            return checkNotNull(AnonymousIdHolder.currentId())
        }

        /**
         * A ColorDrawable gives a single-colour list. A ColorStateListDrawable, which exists from
         * API 29, gives its own list. Every other drawable, and null, gives null.
         */
        @JvmStatic fun colorStateListOf(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        @JvmStatic fun getDrawable(context: Context, resId: Int): Drawable? {
            return DrawableResources.get().getDrawable(context, resId)
        }

        /**
         * Runs the same chain walk as semanticsNodeFor, but accepts only a carrier whose
         * isMergingSemantics is true. A non-merging carrier is neither returned nor searched
         * through its delegates.
         */
        @JvmStatic fun findMergingSemantics(layoutNode: UiLayoutNode): SemanticsCarrier? {
            var entry: ModifierNode? = layoutNode.nodes.head
            val semanticsKinds = entry!!.childKinds and 8
            var found: ModifierNode? = null
            if (semanticsKinds != 0) {
                outer@ while (entry != null) {
                    if (entry.kinds and 8 != 0) {
                        var current: ModifierNode? = entry
                        var stack: ObjectVector<ModifierNode>? = null
                        while (current != null) {
                            if (current is SemanticsCarrier) {
                                if (current.isMergingSemantics()) {
                                    found = current
                                    break@outer
                                }
                            } else if (current.kinds and 8 != 0 && current is DelegatingChain) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kinds and 8 != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeTraversal.pop(stack)
                        }
                    }
                    if (entry.childKinds and 8 == 0) {
                        break
                    }
                    entry = entry.child
                }
            }
            // Unlike semanticsNodeFor, a missing match returns null here instead of throwing.
            return found as SemanticsCarrier?
        }

        /**
         * nextSpanTransition returns the limit when no span of the type starts or ends before it.
         * Any smaller result means a span exists. An empty Spanned gives 0 and so false.
         */
        @JvmStatic fun hasSpan(spanned: Spanned, type: Class<*>): Boolean {
            return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
        }
    }

    /**
     * Left for subclasses to implement. None of the companion helpers call matches, extract or
     * place.
     */
    abstract fun matches(input: ClickHandler?): Boolean

    abstract fun extract(input: ClickHandler?): Any?

    abstract fun place(target: MotionTarget?, x: Float, y: Float)
}
