/*
 * Renders one of six blocks of Compose content from a single Function3 whose invoke arguments are
 * a receiver, the current Composer and a changed bit set. The six blocks are an account menu, a
 * product card with an add button, HomeUiState content inside a box, an order confirmation footer,
 * an order summary with a location field, and a feedback form. Each secondary constructor fixes a
 * case number and packs its typed inputs into five untyped fields, and invoke casts them back from
 * the same slots, so constructor order and branch casts must stay in step. Every branch caches its
 * callbacks in the composition slot table inside paired replace groups. Keyed callbacks are
 * rebuilt only when an input reports a change, and unkeyed ones are built once.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.account

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import D.p_2.e as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import T.v_2.a as LocalColorScheme
import material.TypographyLocals.localTypography as LocalTypography
import material.Texts.text as Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import runtime.render
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import e0.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import j0.a_2.d as materializeModifier
import I0.k_2 as ComposeUiNode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cart.CartActionLambda
import app.cart.CartOptionLambda
import app.cart.InvokeLambda
import app.ui.account.AccountComposeSupport as ComposeSupportKt
import app.dialog.StateToggleLambda
import app.feedback.FeedbackOptionAction
import app.feedback.FeedbackUi
import app.home.NavigateLambda
import app.home.StateUpdateLambda
import strings.StringResources
import app.settings.ScreenContentLambda as OrderSummaryLambda
import app.ui.account.AccountRows as OrderComposables
import app.payment.ui.PaymentMethodItem
import app.payment.ui.ProductDetailsRenderer
import app.order.ui.CallbackRunner as CallbackLambda
import app.product.ProductRowLambda
import app.rating.StateResetLambda
import app.settings.ValueLambda
import state.HomeUiState
import app.ui.location.LocationComposables
import app.ui.theme2.ActiveColorTokens
import app.ui3.ButtonComposables
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.OrderType
import com.quanebex.core.model.payment.Card
import com.quanebex.gasable.R
import kotlin.Function
import comparisons.ComparisonsKt

/**
 * Composable content lambdas of several screens; [caseIndex] selects the content that [invoke] renders.
 */
class ComposeSwitchLambda private constructor(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Builds case 1, the product card. The parameters are stored out of their declared order:
     * product goes to firstArg, onAction to secondArg, dialogState to thirdArg, optionsState to
     * fourthArg and onOptionChanged to fifthArg. Branch 1 reads the values back in exactly that
     * layout, so reordering here without changing the casts there throws ClassCastException at the
     * first composition.
     */
    constructor(
        product: Product2,
        onAction: Function0<*>,
        onOptionChanged: Function2<*, *, *>,
        dialogState: MutableState<*>,
        optionsState: MutableState<*>,
    ) : this(1, product, onAction, dialogState, optionsState, onOptionChanged)

    /**
     * Builds the feedback form with case number 5. invoke has no branch for 5, so it always runs
     * the else branch. The slots are onSubmit in firstArg, title in secondArg, ratingState in
     * thirdArg, noteState in fourthArg and onBack in fifthArg; the else branch casts each slot
     * back with this layout.
     */
    constructor(
        title: String,
        onSubmit: Function2<*, *, *>,
        onBack: Function0<*>,
        ratingState: MutableState<*>,
        noteState: MutableState<*>,
    ) : this(
        5,
        onSubmit,
        title,
        ratingState,
        noteState,
        onBack,
    )

    /**
     * General form with the index last, which becomes caseIndex while the five values fill
     * firstArg to fifthArg in order. Of the shown constructors, only this one can produce cases 0,
     * 2 and 3. The caller must pass the types the chosen branch casts to, or invoke throws
     * ClassCastException. Any index outside 0 to 4 falls into the else branch.
     */
    constructor(
        callback: Function<*>,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        index: Int,
    ) : this(index, callback, secondValue, thirdValue, fourthValue, fifthValue)

    /**
     * Builds case 4, the order summary. addressProvider goes to secondArg and onNavigate to
     * firstArg, swapped relative to the parameter list. onSummaryAction, orderType and
     * onSummaryClose fill the third to fifth slots in parameter order.
     */
    constructor(
        addressProvider: Function0<*>,
        onNavigate: Function1<*, *>,
        onSummaryAction: Function0<*>,
        orderType: OrderType,
        onSummaryClose: Function0<*>,
    ) : this(4, onNavigate, addressProvider, onSummaryAction, orderType, onSummaryClose)

    /**
     * p1 is the receiver, read only by case 2 as a BoxScope; p2 is the Composer and p3 the changed
     * bits as a Number. Every branch has the same shape: test whether it may skip, otherwise emit
     * its content with remembered callbacks. Because it draws directly into the passed composer,
     * invoke must run inside an active composition.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            // Account menu: a divider, rows that open screens through onNavigate (some only while
            // the user is logged in), then footer text from secondArg.
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip test: with changed = 16, 16 and 0x11 gives 16, so a skipping composer jumps
                // to the group end and keeps the previous output. With changed = 17 the mask gives
                // 17 and the content is emitted again. Cases 1, 3, 4 and the else branch open with
                // the same test.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { HorizontalDivider(color = ActiveColorTokens.divider) }
                    // Each conditional row sits in its own replace group. When the login state
                    // flips and a row appears or vanishes, the slots remembered by later rows stay
                    // at the same group positions instead of shifting onto the wrong values.
                    composer.startReplaceGroup(673154593)
                    val loggedInState = thirdArg as MutableState<*>
                    // thirdArg must be a MutableState holding a Boolean; a null value fails this
                    // cast. The state is read again before each later conditional row rather than
                    // reusing this local, so each check sees the value current at that point.
                    val isLoggedIn = loggedInState.value as Boolean
                    val empty = Composer.Empty
                    val onNavigate = firstArg as Function1<*, *>
                    if (isLoggedIn) {
                        composer.startReplaceGroup(673159233)
                        // Remember pattern: composer.changed records onNavigate in a slot and
                        // returns true when it differs from the previous composition. A new
                        // ClickLambda is built then, or when the slot still holds Composer.Empty
                        // on first composition. Otherwise the cached instance is reused, so
                        // DetailRow receives a stable callback and can skip.
                        val invalid = composer.changed(onNavigate)
                        var onNotifications = composer.rememberedValue()
                        if (invalid || onNotifications === empty) {
                            onNotifications = ClickLambda(2, onNavigate)
                            composer.updateRememberedValue(onNotifications)
                        }
                        composer.endReplaceGroup()
                        OrderComposables.DetailRow(
                            R.drawable.ic_sd_notification, R.string.title_notifications, null,
                            onNotifications as Function0<*>, composer, 0, 4
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(673161421)
                    // Wallet row, shown only while the login state is true.
                    if (loggedInState.value as Boolean) {
                        composer.startReplaceGroup(673165658)
                        val invalid = composer.changed(onNavigate)
                        var onWallet = composer.rememberedValue()
                        if (invalid || onWallet === empty) {
                            onWallet = ClickLambda(3, onNavigate)
                            composer.updateRememberedValue(onWallet)
                        }
                        composer.endReplaceGroup()
                        OrderComposables.DetailRow(
                            R.drawable.ic_sd_wallet, R.string.wallet_title, null, onWallet as Function0<*>,
                            composer, 0, 4
                        )
                    }
                    composer.endReplaceGroup()
                    // The promo code row has no condition, so its group wraps only the remember
                    // call, not the row.
                    composer.startReplaceGroup(673171423)
                    val promoInvalid = composer.changed(onNavigate)
                    var onPromoCode = composer.rememberedValue()
                    if (promoInvalid || onPromoCode === empty) {
                        onPromoCode = ClickLambda(4, onNavigate)
                        composer.updateRememberedValue(onPromoCode)
                    }
                    composer.endReplaceGroup()
                    OrderComposables.DetailRow(
                        R.drawable.ic_sd_promo_code, R.string.promo_code, null, onPromoCode as Function0<*>,
                        composer, 0, 4
                    )
                    composer.startReplaceGroup(673173551)
                    // Sensors row, shown only while logged in.
                    if (loggedInState.value as Boolean) {
                        composer.startReplaceGroup(673177819)
                        val invalid = composer.changed(onNavigate)
                        var onSensors = composer.rememberedValue()
                        if (invalid || onSensors === empty) {
                            onSensors = ClickLambda(5, onNavigate)
                            composer.updateRememberedValue(onSensors)
                        }
                        composer.endReplaceGroup()
                        OrderComposables.DetailRow(
                            R.drawable.ic_sd_sensors, R.string.sensor_title, null, onSensors as Function0<*>,
                            composer, 0, 4
                        )
                    }
                    composer.endReplaceGroup()
                    // The support row is unconditional like the promo code row.
                    composer.startReplaceGroup(673183899)
                    val supportInvalid = composer.changed(onNavigate)
                    var onSupport = composer.rememberedValue()
                    if (supportInvalid || onSupport === empty) {
                        onSupport = ClickLambda(6, onNavigate)
                        composer.updateRememberedValue(onSupport)
                    }
                    composer.endReplaceGroup()
                    OrderComposables.DetailRow(
                        R.drawable.ic_baseline_support_agent_24, R.string.support, null,
                        onSupport as Function0<*>, composer, 0, 4
                    )
                    composer.startReplaceGroup(673185916)
                    // The invite row needs both flags: logged in and fourthArg's Boolean false.
                    // Example: loggedIn = true with fourthArg = true hides it, and loggedIn = true
                    // with fourthArg = false shows it. When loggedIn is false, && stops before
                    // fourthArg is read.
                    if ((loggedInState.value as Boolean) && !((fourthArg as MutableState<*>).value as Boolean)) {
                        composer.startReplaceGroup(673190618)
                        val invalid = composer.changed(onNavigate)
                        var onInvite = composer.rememberedValue()
                        if (invalid || onInvite === empty) {
                            onInvite = ClickLambda(7, onNavigate)
                            composer.updateRememberedValue(onInvite)
                        }
                        composer.endReplaceGroup()
                        OrderComposables.DetailRow(
                            R.drawable.ic_sd_invite, R.string.invite, null, onInvite as Function0<*>,
                            composer, 0, 4
                        )
                    }
                    composer.endReplaceGroup()
                    // fifthArg's state holds a nullable String. It fills the language row's third
                    // argument, where every other row passes null.
                    val locale = (fifthArg as MutableState<*>).value as String?
                    composer.startReplaceGroup(673197438)
                    val languageInvalid = composer.changed(onNavigate)
                    var onLanguage = composer.rememberedValue()
                    if (languageInvalid || onLanguage === empty) {
                        onLanguage = ClickLambda(8, onNavigate)
                        composer.updateRememberedValue(onLanguage)
                    }
                    composer.endReplaceGroup()
                    OrderComposables.DetailRow(
                        R.drawable.ic_sd_language, R.string.language, locale, onLanguage as Function0<*>,
                        composer, 0, 0
                    )
                    // secondArg, a nullable String, goes to the footer after all rows.
                    OrderComposables.FooterText(
                        secondArg as String?, composer, 6
                    )
                }
            }

            // Product card: a Card with the remembered detail content, the product title, a Box
            // node holding the option column and its dialog callbacks, then an add button below
            // the Box.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One 8.dp value serves both as the card's corner radius and as the spacing
                    // passed to CardColumn, so changing it affects both.
                    val spacing = 8.dp
                    val shape = RoundedCornerShape(spacing)
                    val cardColors = composer.consume(LocalColorScheme).surface
                    val serviceOption = firstArg as Product2
                    // The detail content is kept by rememberComposableLambda under a fixed key,
                    // then invoked inside the Card with the Card's scope, the current composer and
                    // 0 as its changed bits.
                    val details = rememberComposableLambda(200281705, true, ProductDetailsRenderer(serviceOption, 0), composer)
                    composer.render {
                        androidx.compose.material3.Card(Modifier, shape, CardDefaults.cardColors(cardColors)) { details.invoke(this, currentComposer, 0) }
                    }
                    val title = serviceOption.title
                    // The title uses bodyLarge from the typography local and the color scheme's
                    // secondary color.
                    val bodyLarge = composer.consume(LocalTypography).bodyLarge
                    Text(
                        title,
                        null,
                        composer.consume(LocalColorScheme).secondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        bodyLarge,
                        composer,
                        0,
                        3120,
                        55290,
                    )
                    // Box layout node holding the product row and its dialogs
                    val boxModifier = Modifier
                    // Start of a hand-built Box layout node aligned at Alignment.TopStart. Its
                    // measure policy, composition local map and materialized modifier are read
                    // before the node opens.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, boxModifier)
                    val factory = ComposeUiNode.b
                    // startReusableNode must be matched by the endNode after ComparisonsKt.w, and
                    // everything emitted between them becomes a child of this node. While
                    // inserting, on first composition, the node is created from the factory; on
                    // recomposition the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    W.e_2.I(composer, measurePolicy, ComposeUiNode.f)
                    W.e_2.I(composer, localMap, ComposeUiNode.e)
                    val setCompositeKeyHash = ComposeUiNode.g as Any?.(Int) -> Unit
                    // The composite key hash is cached in a slot. It is written to the node only
                    // when the node is new or the hash differs from the cached one, so an
                    // unchanged hash costs no node write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    W.e_2.I(composer, materialized, ComposeUiNode.d)
                    // boxModifier is plain Modifier, so rowModifier adds only full width.
                    val rowModifier = boxModifier.fillMaxWidth(1.0f)
                    val dialogState = thirdArg as MutableState<*>
                    val optionsState = fourthArg as MutableState<*>
                    ComposeSupportKt.CardColumn(
                        rowModifier,
                        spacing,
                        null,
                        rememberComposableLambda(
                            -407735939, true, ProductRowLambda(serviceOption, dialogState, optionsState, 4), composer
                        ),
                        composer,
                        3126,
                        4,
                    )
                    // onOptionsDismiss, onOptionsToggle and onDialogToggle are remembered with no
                    // key. Each is built on first composition and kept, still holding the
                    // MutableState captured then, even if a different state object arrives later.
                    composer.startReplaceGroup(-1840370072)
                    var onOptionsDismiss = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onOptionsDismiss === empty) {
                        onOptionsDismiss = StateToggleLambda(optionsState, 7)
                        composer.updateRememberedValue(onOptionsDismiss)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1840368421)
                    val onAction = secondArg as Function0<*>
                    // The two checks are joined with the non-short-circuit or, so both run every
                    // time. Each changed call consumes a slot, and skipping the second when the
                    // first is true would shift every slot read after it. The callback is rebuilt
                    // when onAction or the product instance differs.
                    val actionInvalid = composer.changed(onAction) or composer.changedInstance(serviceOption)
                    var onConfirm = composer.rememberedValue()
                    if (actionInvalid || onConfirm === empty) {
                        onConfirm = CartActionLambda(onAction, serviceOption, dialogState, 2)
                        composer.updateRememberedValue(onConfirm)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1840365232)
                    var onOptionsToggle = composer.rememberedValue()
                    if (onOptionsToggle === empty) {
                        onOptionsToggle = StateToggleLambda(optionsState, 8)
                        composer.updateRememberedValue(onOptionsToggle)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1840363219)
                    var onDialogToggle = composer.rememberedValue()
                    if (onDialogToggle === empty) {
                        onDialogToggle = StateToggleLambda(dialogState, 9)
                        composer.updateRememberedValue(onDialogToggle)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1840361203)
                    val onOptionChanged = fifthArg as Function2<*, *, *>
                    // Same pattern for option selection: rebuilt when onOptionChanged or the
                    // product instance differs, with both checks always run.
                    val optionInvalid = composer.changed(onOptionChanged) or composer.changedInstance(serviceOption)
                    var onOptionSelected = composer.rememberedValue()
                    if (optionInvalid || onOptionSelected === empty) {
                        onOptionSelected = CartOptionLambda(onOptionChanged, serviceOption, optionsState, 1)
                        composer.updateRememberedValue(onOptionSelected)
                    }
                    composer.endReplaceGroup()
                    // All five remembered callbacks are passed together. This call is still inside
                    // the Box node, so whatever it emits is a child of that node.
                    ComparisonsKt.w(
                        onOptionsDismiss as Function0<*>,
                        onConfirm as Function0<*>,
                        onOptionsToggle as Function0<*>,
                        onDialogToggle as Function0<*>,
                        onOptionSelected as Function1<*, *>,
                        composer,
                        3462,
                    )
                    // Closes the Box node, so the add button that follows is a sibling of the Box
                    // rather than a child.
                    composer.endNode()
                    val addTitle = StringResources.get(composer, R.string.add_title)
                    val buttonColor = ActiveColorTokens.primary
                    val buttonHeight = 40.dp
                    val textColor = composer.consume(LocalColorScheme).secondary
                    val buttonModifier = boxModifier.fillMaxWidth(1.0f)
                    val icon: Int? = R.drawable.ic_add
                    composer.startReplaceGroup(-1706659723)
                    // onAdd is keyed only on the product instance. dialogState and optionsState
                    // are taken from the composition in which it was last rebuilt.
                    val addInvalid = composer.changedInstance(serviceOption)
                    var onAdd = composer.rememberedValue()
                    if (addInvalid || onAdd === empty) {
                        onAdd = CartActionLambda(dialogState, serviceOption, optionsState, 3)
                        composer.updateRememberedValue(onAdd)
                    }
                    composer.endReplaceGroup()
                    ButtonComposables.ActionButton(
                        addTitle,
                        buttonModifier,
                        buttonColor,
                        0L,
                        buttonHeight,
                        textColor,
                        null,
                        null,
                        0L,
                        0.0f,
                        null,
                        null,
                        icon,
                        0.0f,
                        0L,
                        onAdd as Function0<*>,
                        composer,
                        24624,
                        0,
                        28616,
                    )
                }
            }

            // HomeUiState content inside a BoxScope receiver. Unlike the other branches, it folds
            // the receiver's change status into changed before the skip test.
            2 -> {
                val box = p1 as BoxScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When changed and 6 is 0, the receiver's status has not been supplied. It is
                // computed here and ORed in as 4 when composer.changed(box) is true and as 2 when
                // it is false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(box)) 4 else 2)
                }
                // Example: changed = 16 with an unchanged box becomes 18, and 18 and 0x13 is 18,
                // so a skipping composer skips. With a changed box it becomes 20, and 20 and 0x13
                // is 16, so the content is emitted.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every callback in this branch is remembered under its own group and keyed on
                    // onNavigate alone, so a new onNavigate rebuilds all of them on the next
                    // composition.
                    composer.startReplaceGroup(-695499680)
                    val onNavigate = firstArg as Function1<*, *>
                    val iconInvalid = composer.changed(onNavigate)
                    var onIconClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (iconInvalid || onIconClick === empty) {
                        onIconClick = ClickLambda(16, onNavigate)
                        composer.updateRememberedValue(onIconClick)
                    }
                    composer.endReplaceGroup()
                    ComposeSupportKt.IconActionButton(onIconClick as Function0<*>, composer, 0)
                    composer.startReplaceGroup(-695493338)
                    val firstTitleInvalid = composer.changed(onNavigate)
                    var onFirstTitleAction = composer.rememberedValue()
                    if (firstTitleInvalid || onFirstTitleAction === empty) {
                        onFirstTitleAction = ClickLambda(17, onNavigate)
                        composer.updateRememberedValue(onFirstTitleAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-695495544)
                    val secondTitleInvalid = composer.changed(onNavigate)
                    var onSecondTitleAction = composer.rememberedValue()
                    if (secondTitleInvalid || onSecondTitleAction === empty) {
                        onSecondTitleAction = ClickLambda(18, onNavigate)
                        composer.updateRememberedValue(onSecondTitleAction)
                    }
                    composer.endReplaceGroup()
                    // SectionTitle receives box and only its receiver bits, changed masked with
                    // 0xE. secondArg is passed through without being remembered, while the two
                    // title actions are the cached ClickLambdas.
                    ComposeSupportKt.SectionTitle(
                        box,
                        secondArg as Function0<*>,
                        onFirstTitleAction as Function0<*>,
                        onSecondTitleAction as Function0<*>,
                        composer,
                        changed and 0xE,
                    )
                    composer.startReplaceGroup(-695488121)
                    val firstValueInvalid = composer.changed(onNavigate)
                    var onFirstValue = composer.rememberedValue()
                    if (firstValueInvalid || onFirstValue === empty) {
                        // The two ValueLambda instances are passed where MainContent takes
                        // Function1 values, unlike the Function0 ClickLambdas.
                        onFirstValue = ValueLambda(5, onNavigate)
                        composer.updateRememberedValue(onFirstValue)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-695481815)
                    val secondValueInvalid = composer.changed(onNavigate)
                    var onSecondValue = composer.rememberedValue()
                    if (secondValueInvalid || onSecondValue === empty) {
                        onSecondValue = ValueLambda(6, onNavigate)
                        composer.updateRememberedValue(onSecondValue)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-695479485)
                    val contentClickInvalid = composer.changed(onNavigate)
                    var onContentClick = composer.rememberedValue()
                    if (contentClickInvalid || onContentClick === empty) {
                        onContentClick = ClickLambda(19, onNavigate)
                        composer.updateRememberedValue(onContentClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-695484744)
                    val navigateInvalid = composer.changed(onNavigate)
                    var onContentNavigate = composer.rememberedValue()
                    if (navigateInvalid || onContentNavigate === empty) {
                        // NavigateLambda is passed where MainContent takes a Function2.
                        onContentNavigate = NavigateLambda(0, onNavigate)
                        composer.updateRememberedValue(onContentNavigate)
                    }
                    composer.endReplaceGroup()
                    // thirdArg must be a HomeUiState. fourthArg and fifthArg are passed as given,
                    // without remembering.
                    ComposeSupportKt.MainContent(
                        thirdArg as HomeUiState,
                        fourthArg as Function0<*>,
                        fifthArg as Function0<*>,
                        onFirstValue as Function1<*, *>,
                        onSecondValue as Function1<*, *>,
                        onContentClick as Function0<*>,
                        onContentNavigate as Function2<*, *, *>,
                        composer,
                        8,
                    )
                }
            }

            // Order footer: an optional payment method row, then a full-width confirm button whose
            // title depends on the order type.
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // firstArg is called on every composition to fetch the card. A null result
                    // falls back to a default Card(), so the field reads below never start from
                    // null.
                    val card = (firstArg as Function0<*>).invoke() as Card? ?: Card()
                    composer.startReplaceGroup(-601422468)
                    val orderType = secondArg as OrderType
                    // PaymentMethodItem is emitted only when orderType.isEdit() returns false,
                    // inside a replace group so its presence does not move later slots. A null
                    // card number or payment option becomes an empty string, and orderType.isNew()
                    // is passed as a flag.
                    if (!orderType.isEdit()) {
                        PaymentMethodItem(
                            card.paymentType,
                            card.cardNumber ?: "",
                            card.paymentOption ?: "",
                            orderType.isNew(),
                            thirdArg as Function0<*>,
                            composer,
                            0,
                            0,
                        )
                    }
                    composer.endReplaceGroup()
                    // Exhaustive when with no else branch: a new OrderType subtype stops this from
                    // compiling until it has a title. Example: EditStoreOrder maps to
                    // order_update, and NewRecurringOrder maps to Confirm_recurring_order.
                    val titleRes = when (orderType) {
                        is OrderType.NewOrder,
                        is OrderType.RepeatOrder,
                        is OrderType.StoreOrder,
                            -> R.string.Confirm_order

                        is OrderType.EditOrder,
                        is OrderType.EditStoreOrder,
                            -> R.string.order_update

                        is OrderType.NewRecurringOrder -> R.string.Confirm_recurring_order
                        is OrderType.EditRecurringOrder -> R.string.edit_recurring_order
                    }
                    val buttonModifier = Modifier.fillMaxWidth(1.0f)
                    val title = StringResources.get(composer, titleRes)
                    val contentColor = Color.White
                    // The background and the border both use the scheme's primary color, and the
                    // content color is white.
                    val backgroundColor = composer.consume(LocalColorScheme).primary
                    val borderColor = composer.consume(LocalColorScheme).primary
                    val icon: Int? = R.drawable.arrow_right
                    composer.startReplaceGroup(-601394737)
                    // Only the confirm callback is remembered, wrapped in CallbackLambda and
                    // rebuilt when fourthArg changes. fifthArg goes to ButtonRow as given.
                    val onConfirm = fourthArg as Function0<*>
                    val invalid = composer.changed(onConfirm)
                    var onConfirmClick = composer.rememberedValue()
                    if (invalid || onConfirmClick === Composer.Empty) {
                        onConfirmClick = CallbackLambda(5, onConfirm)
                        composer.updateRememberedValue(onConfirmClick)
                    }
                    composer.endReplaceGroup()
                    ButtonComposables.ButtonRow(
                        title,
                        buttonModifier,
                        backgroundColor,
                        0.0f,
                        icon,
                        0.0f,
                        contentColor,
                        borderColor,
                        false,
                        onConfirmClick as Function0<*>,
                        null,
                        0.0f,
                        null,
                        null,
                        fifthArg as Function0<*>,
                        composer,
                        1572912,
                        0,
                        15656,
                    )
                }
            }

            // Order summary: a CardColumn whose content is built from the summary inputs, then a
            // location field that shows the current address.
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val orderType = fourthArg as OrderType
                    val onSummaryClose = fifthArg as Function0<*>
                    val onSummaryAction = thirdArg as Function0<*>
                    val onNavigate = firstArg as Function1<*, *>
                    // This CardColumn gets a null modifier and 0 spacing. The four summary inputs
                    // are captured in OrderSummaryLambda, which is kept under a fixed key by
                    // rememberComposableLambda.
                    ComposeSupportKt.CardColumn(
                        null,
                        0.0f,
                        null,
                        rememberComposableLambda(
                            -943020422,
                            true,
                            OrderSummaryLambda(onSummaryAction, onNavigate, orderType, onSummaryClose, 3),
                            composer,
                        ),
                        composer,
                        3072,
                        7,
                    )
                    // secondArg is invoked on each composition, and its nullable result goes
                    // straight to the field as the address.
                    val address = (secondArg as Function0<*>).invoke() as String?
                    val fieldModifier = Modifier.fillMaxWidth(1.0f)
                    val horizontalPadding = 8.dp
                    val verticalPadding = 10.dp
                    // PaddingValues takes start, top, end and bottom, so this gives 8.dp on the
                    // left and right and 10.dp on the top and bottom.
                    val padding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val background = ActiveColorTokens.primary
                    val icon: Int? = R.drawable.location
                    composer.startReplaceGroup(-537660420)
                    val invalid = composer.changed(onNavigate)
                    var onLocationClick = composer.rememberedValue()
                    if (invalid || onLocationClick === Composer.Empty) {
                        // The field's click goes through onNavigate, keyed on it like the rows of
                        // case 0.
                        onLocationClick = ClickLambda(26, onNavigate)
                        composer.updateRememberedValue(onLocationClick)
                    }
                    composer.endReplaceGroup()
                    LocationComposables.LocationField(
                        fieldModifier,
                        padding,
                        address,
                        background,
                        icon,
                        null,
                        onLocationClick as Function0<*>,
                        composer,
                        54,
                        32,
                    )
                }
            }

            else -> {
                // Feedback form, reached for caseIndex 5 from its typed constructor and for any
                // other value outside 0 to 4.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onBack = fifthArg as Function0<*>
                    // onBack is wrapped in InvokeLambda and remembered as composable content
                    // before being passed on. The changed value 6 is passed with it.
                    ComparisonsKt.j(rememberComposableLambda(-1271320368, true, InvokeLambda(7, onBack), composer), composer, 6)
                    composer.startReplaceGroup(-1221677772)
                    val text = secondArg as String
                    // The title is emitted only when it is non-empty. The group around it keeps
                    // later slots aligned whether or not the title appears.
                    if (text.length > 0) {
                        val titleMedium = composer.consume(LocalTypography).titleMedium
                        Text(
                            text,
                            null,
                            composer.consume(LocalColorScheme).secondary,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleMedium,
                            composer,
                            0,
                            0,
                            65530,
                        )
                    }
                    composer.endReplaceGroup()
                    val label = StringResources.get(composer, R.string.feedback_driver)
                    val bodyLarge = composer.consume(LocalTypography).bodyLarge
                    Text(
                        label,
                        null,
                        ActiveColorTokens.secondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyLarge,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    // Both rating callbacks are unkeyed: they are built on first composition and
                    // stay bound to the ratingState object seen then.
                    composer.startReplaceGroup(-1221663811)
                    var onRatingReset = composer.rememberedValue()
                    val empty = Composer.Empty
                    val ratingState = thirdArg as MutableState<*>
                    if (onRatingReset === empty) {
                        onRatingReset = StateResetLambda(ratingState, 20)
                        composer.updateRememberedValue(onRatingReset)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1221662494)
                    var onRatingChange = composer.rememberedValue()
                    if (onRatingChange === empty) {
                        onRatingChange = StateUpdateLambda(ratingState, 8)
                        composer.updateRememberedValue(onRatingChange)
                    }
                    composer.endReplaceGroup()
                    FeedbackUi.FeedbackOptions(
                        54, composer, onRatingReset as Function0<*>, onRatingChange as Function1<*, *>
                    )
                    val noteState = fourthArg as MutableState<*>
                    // noteState's value is a nullable String that feeds the note field.
                    // onNoteChange below is built from the same state.
                    val note = noteState.value as String?
                    val noteHint = StringResources.get(composer, R.string.feedback_driver_note)
                    val noteModifier = Modifier.fillMaxWidth(1.0f)
                    composer.startReplaceGroup(-1221656450)
                    var onNoteChange = composer.rememberedValue()
                    if (onNoteChange === empty) {
                        onNoteChange = StateUpdateLambda(noteState, 9)
                        composer.updateRememberedValue(onNoteChange)
                    }
                    composer.endReplaceGroup()
                    ComparisonsKt.q(
                        note,
                        noteModifier,
                        noteHint,
                        4,
                        0,
                        0L,
                        0L,
                        0.0f,
                        null,
                        null,
                        onNoteChange as Function1<*, *>,
                        composer,
                        3120,
                        6,
                        1008,
                    )
                    // Fixed 8.dp gap between the note field and the done button.
                    composer.render { Spacer(Modifier.height(8.dp)) }
                    val doneModifier = Modifier.fillMaxWidth(1.0f)
                    val doneText = StringResources.get(composer, R.string.done)
                    val doneBackground = composer.consume(LocalColorScheme).secondary
                    val doneTextColor = ActiveColorTokens.onButton
                    composer.startReplaceGroup(-1221648027)
                    // A second StateResetLambda on ratingState, built with 21 rather than 20,
                    // fills the ButtonRow slot where case 3 passes its confirm callback.
                    var onDoneReset = composer.rememberedValue()
                    if (onDoneReset === empty) {
                        onDoneReset = StateResetLambda(ratingState, 21)
                        composer.updateRememberedValue(onDoneReset)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1221646480)
                    val onSubmit = firstArg as Function2<*, *, *>
                    // onDone is rebuilt only when onSubmit changes. ratingState and noteState are
                    // captured from the composition that built it.
                    val submitInvalid = composer.changed(onSubmit)
                    var onDone = composer.rememberedValue()
                    if (submitInvalid || onDone === empty) {
                        // Generic type arguments are erased, so this cast checks only that
                        // onSubmit is a Function2. Its Int and String parameter types are not
                        // checked here.
                        onDone = FeedbackOptionAction(onSubmit as Function2<Int, String, Unit>, ratingState, noteState, 0)
                        composer.updateRememberedValue(onDone)
                    }
                    composer.endReplaceGroup()
                    // onDone fills the ButtonRow slot where case 3 passes fifthArg.
                    ButtonComposables.ButtonRow(
                        doneText,
                        doneModifier,
                        doneBackground,
                        0.0f,
                        null,
                        0.0f,
                        doneTextColor,
                        0L,
                        false,
                        onDoneReset as Function0<*>,
                        null,
                        0.0f,
                        null,
                        null,
                        onDone as Function0<*>,
                        composer,
                        805306416,
                        0,
                        15800,
                    )
                }
            }
        }
    }
}
