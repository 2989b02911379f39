package app.home2

import D.q0_2
import T.f
import T.n
import W.*
import D.u0_2
import T.K_2
import T.f1_2
import T.x1_2
import account.AccountInfo
import androidx.work.C_2
import com.quanebex.gasable.R
import components.AppButtons
import events.EventCallback
import comparisons.ComparisonsKt
import profile.ProfileHeader
import q0.J_2
import q0.L_2
import slots.SlotContent
import theme.AppColors

/**
 * Login header content.
 * kind 0: the header column (logo, login button, profile summary, title action);
 * kind 1: a bottom-shadowed surface wrapping kind 0;
 * kind 2: a bar with a close icon and optional account details.
 */
class LoginContent(
    val kind: Int,
    val onAction: () -> Any?,
    val titleProvider: () -> String,
    val subtitleProvider: () -> String,
    val onInputChange: Function<*>,
    val isSignedIn: Boolean,
) : (W.o_2, Int) -> Unit {

    /**
     * Always builds kind 2, the close-icon bar. Its parameters come in a different order from the
     * primary constructor's. It types onInputChange as () -> Unit, which is the shape kind 2 later
     * casts it to.
     */
    constructor(
        onAction: () -> Any?,
        isSignedIn: Boolean,
        titleProvider: () -> String,
        subtitleProvider: () -> String,
        onInputChange: () -> Unit,
    ) : this(
        kind = 2,
        onAction = onAction,
        titleProvider = titleProvider,
        subtitleProvider = subtitleProvider,
        onInputChange = onInputChange,
        isSignedIn = isSignedIn,
    )

    /**
     * The suppression covers the unchecked casts of onInputChange, onAction and the remembered
     * callbacks below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: W.o_2, changed: Int) {
        // Only 0 and 1 are matched explicitly. Every other value, negative ones included, falls
        // through to the else branch and renders the close-icon bar.
        when (kind) {
            0 -> {
                // When changed and 3 equals 2 and y() returns true, only M() runs and nothing is
                // emitted. For example, changed = 6 gives 6 and 3 = 2 and can skip, while changed
                // = 0 always renders. composer must be a W.s_2 for either path.
                if ((changed and 3) == 2 && (composer as W.s_2).y()) {
                    (composer as W.s_2).M()
                } else {
                    // The same base value seeds every child modifier in this branch, so each child
                    // starts from it rather than from its parent's chain.
                    val modifier = j0.o_2.a
                    val white = q0.u_2.d
                    val rootModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.a_2.a(modifier, white, L_2.a),
                            1.0f,
                        ),
                        1,
                    )
                    // spacing feeds four places: the second a_2.k argument, the row's D.i.g gap,
                    // the login button's tenth argument and the spacer above the title action.
                    // Changing it moves all four together.
                    val spacing = 8f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(rootModifier, 16f, spacing)
                    // The policy, P, n() and the modifier are all read before W() opens the node.
                    // The same sequence repeats for the row and the box, and each opened node must
                    // later be closed by one q(true).
                    val columnPolicy = D.t_2.a(D.i.b, j0.b_2.m, composer, 0)
                    val composerImpl = composer as W.s_2
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = j0.a_2.d(composer, paddedModifier)
                    val nodeConstructor = I0.k_2.b
                    composerImpl.W()
                    // When O is true a node is created from nodeConstructor with m; otherwise f0()
                    // is called instead. The setters below run in both cases.
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.f0()
                    }
                    val setMeasurePolicy = I0.k_2.f
                    W.e_2.I(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = I0.k_2.e
                    W.e_2.I(composer, columnLocals, setLocals)
                    val setHash = I0.k_2.g
                    // The hash setter runs only when O is true or the value read by H() differs
                    // from columnHash. An unchanged hash on a later pass therefore skips it.
                    if (composerImpl.O || composerImpl.H() != columnHash) {
                        J_2.w(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = I0.k_2.d
                    W.e_2.I(composer, columnModifier, setModifier)

                    // This opens a row nested in the column. It holds the logo box, the login
                    // button, the icon action and the profile summary, and stays open until after
                    // the profile block.
                    val rowPolicy = q0_2.b(D.i.g(spacing), j0.b_2.k, composer, 54)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowModifier = j0.a_2.d(composer, modifier)
                    composerImpl.W()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.f0()
                    }
                    W.e_2.I(composer, rowPolicy, setMeasurePolicy)
                    W.e_2.I(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.H() != rowHash) {
                        J_2.w(rowHash, composerImpl, rowHash, setHash)
                    }
                    W.e_2.I(composer, rowModifier, setModifier)

                    // Only the logo box gets u0_2.a.a with 1.0f and true. The other row children
                    // are passed no such modifier.
                    val logoBoxModifier = u0_2.a.a(modifier, 1.0f, true)
                    val boxPolicy = D.p_2.e(j0.b_2.a, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.n()
                    val boxModifier = j0.a_2.d(composer, logoBoxModifier)
                    composerImpl.W()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.f0()
                    }
                    W.e_2.I(composer, boxPolicy, setMeasurePolicy)
                    W.e_2.I(composer, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.H() != boxHash) {
                        J_2.w(boxHash, composerImpl, boxHash, setHash)
                    }
                    W.e_2.I(composer, boxModifier, setModifier)
                    // The logo is drawn with an empty description string and c_2.l(modifier, 90f).
                    ComparisonsKt.a(
                        ComparisonsKt.p0(R.drawable.gasable_logo, composer, 0),
                        "",
                        androidx.compose.foundation.layout.c_2.l(modifier, 90f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120,
                    )
                    // This closes the box node. The row stays open for the controls that follow.
                    composerImpl.q(true)

                    // Each S(key) in this method is matched by exactly one q(false), even when the
                    // guarded block is skipped. The group structure is therefore identical whether
                    // or not the user is signed in.
                    composerImpl.S(1606511823)
                    // This is the sentinel compared by identity with the slot value from H(),
                    // telling a never-stored slot apart from a stored callback.
                    val empty = W.n_2.a
                    // Kind 0 treats onInputChange as a one-argument function. The secondary
                    // constructor's zero-argument form is only used by the else branch.
                    val onEvent = onInputChange as (Any?) -> Unit
                    val signedIn = isSignedIn
                    // The login button appears only when signed out and the profile summary only
                    // when signed in, so exactly one of them is in the row.
                    if (!signedIn) {
                        val loginText = N2.s_2.P(composer, R.string.login)
                        val buttonHeight = 30f
                        val textSize = H7.b_2.x(14)
                        composerImpl.S(1606522842)
                        // A new EventCallback is built and stored with c0 only when g(onEvent)
                        // returns true or the slot still holds the sentinel. Otherwise the stored
                        // object is reused unchanged. The same pattern guards each callback below.
                        val loginChanged = composerImpl.g(onEvent)
                        var loginClick = composerImpl.H()
                        if (loginChanged || loginClick === empty) {
                            // The four callbacks all wrap onEvent and differ only in their first
                            // argument: 12, 13, 14 and 15.
                            loginClick = EventCallback(12, onEvent)
                            composerImpl.c0(loginClick)
                        }
                        val onLoginClick = loginClick as () -> Unit
                        composerImpl.q(false)
                        AppButtons.textButton(
                            loginText, null, 0L, 0L, buttonHeight, white, null, null, textSize, spacing,
                            null, null, null, 0.0f, 0L, onLoginClick, composer,
                            906190848, 0, 31950,
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.S(1606527996)
                    val menuChanged = composerImpl.g(onEvent)
                    var menuClick = composerImpl.H()
                    if (menuChanged || menuClick === empty) {
                        menuClick = EventCallback(13, onEvent)
                        composerImpl.c0(menuClick)
                    }
                    val onMenuClick = menuClick as () -> Unit
                    composerImpl.q(false)
                    // The icon action is rendered whether or not the user is signed in.
                    LoginHeader.iconAction(onMenuClick, composer, 0)
                    composerImpl.S(1606531260)
                    if (signedIn) {
                        // The providers are invoked here during composition, and only for
                        // signed-in users.
                        val title = titleProvider()
                        val subtitle = subtitleProvider()
                        composerImpl.S(1606536508)
                        val profileChanged = composerImpl.g(onEvent)
                        var profileClick = composerImpl.H()
                        if (profileChanged || profileClick === empty) {
                            profileClick = EventCallback(14, onEvent)
                            composerImpl.c0(profileClick)
                        }
                        val onProfileClick = profileClick as () -> Unit
                        composerImpl.q(false)
                        ProfileHeader.content(title, subtitle, onProfileClick, null, 0L, composer, 0, 24)
                    }
                    composerImpl.q(false)
                    // This closes the row. The spacer and title action after it are placed
                    // directly in the column.
                    composerImpl.q(true)
                    D.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                    // In this branch onAction is called for the title-action text and cast to
                    // String. The else branch instead casts the same field to () -> Unit and uses
                    // it as the close click. The field's expected type therefore depends on kind.
                    val actionText = onAction() as String
                    composerImpl.S(119359998)
                    val actionChanged = composerImpl.g(onEvent)
                    var actionClick = composerImpl.H()
                    if (actionChanged || actionClick === empty) {
                        actionClick = EventCallback(15, onEvent)
                        composerImpl.c0(actionClick)
                    }
                    val onActionClick = actionClick as () -> Unit
                    composerImpl.q(false)
                    // Clicking the title action goes through onEvent with 15, not through
                    // onAction.
                    LoginHeader.titleAction(actionText, onActionClick, composer, 0)
                    // This closes the column, leaving the composer at the depth it had on entry.
                    composerImpl.q(true)
                }
            }
            // Draws the kind 0 column on a shaped surface by building a nested LoginContent with
            // kind 0 and the same fields.
            1 -> {
                if ((changed and 3) == 2 && (composer as W.s_2).y()) {
                    (composer as W.s_2).M()
                } else {
                    val colorSchemeLocal = T.v_2.a
                    // Takes field n of the T.t_2 read with l(T.v_2.a). The else branch reads field
                    // f of the same object for the icon tint.
                    val surfaceRootColor = ((composer as W.s_2).l(colorSchemeLocal) as T.t_2).n
                    val cornerRadius = 16f
                    // The first two corner values are 0 and the last two are cornerRadius, so only
                    // two corners are rounded.
                    val shape = J.g_2.b(0.0f, 0.0f, cornerRadius, cornerRadius, 3)
                    val modifier = j0.o_2.a
                    // BottomShadowPath, wrapped in J.d_2, goes into C_2.r. The result is passed to
                    // d8.u0_2.z with the same cornerRadius as the shape.
                    val shadowModifier = d8.u0_2.z(
                        C_2.r(modifier, J.d_2(BottomShadowPath())),
                        cornerRadius,
                        null,
                        30,
                    )
                    // The providers are passed on as functions, not invoked. The nested kind 0
                    // instance calls them itself, and only when signed in.
                    val title = titleProvider
                    val subtitle = subtitleProvider
                    // The surface content is the nested instance wrapped by e0.e_2.e under a fixed
                    // key. The surface itself is not skipped when that instance skips.
                    x1_2.a(
                        shadowModifier,
                        shape,
                        surfaceRootColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        e0.e_2.e(
                            -1445026524,
                            LoginContent(0, onAction, title, subtitle, onInputChange, isSignedIn),
                            composer,
                        ),
                        composer,
                        12582912,
                        120,
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as W.s_2).y()) {
                    (composer as W.s_2).M()
                } else {
                    val modifier = j0.o_2.a
                    // Unlike kind 0, this root has no padding and no a_2.g step: c_2.d with 1.0f,
                    // then the background.
                    val rootModifier = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        q0.u_2.d,
                        L_2.a,
                    )
                    val columnPolicy = D.t_2.a(D.i.b, j0.b_2.m, composer, 0)
                    val composerImpl = composer as W.s_2
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = j0.a_2.d(composer, rootModifier)
                    val nodeConstructor = I0.k_2.b
                    composerImpl.W()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.f0()
                    }
                    val setMeasurePolicy = I0.k_2.f
                    W.e_2.I(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = I0.k_2.e
                    W.e_2.I(composer, columnLocals, setLocals)
                    val setHash = I0.k_2.g
                    if (composerImpl.O || composerImpl.H() != columnHash) {
                        J_2.w(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = I0.k_2.d
                    W.e_2.I(composer, columnModifier, setModifier)

                    val fullWidthModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val padding = 16f
                    // Both a_2.k values are padding, so the close row gets 16 on each axis.
                    val closeModifier = androidx.compose.foundation.layout.a_2.k(fullWidthModifier, padding, padding)
                    val centerVertically = j0.b_2.k
                    val rowPolicy = q0_2.b(D.i.a, centerVertically, composer, 48)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowModifier = j0.a_2.d(composer, closeModifier)
                    composerImpl.W()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.f0()
                    }
                    W.e_2.I(composer, rowPolicy, setMeasurePolicy)
                    W.e_2.I(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.H() != rowHash) {
                        J_2.w(rowHash, composerImpl, rowHash, setHash)
                    }
                    W.e_2.I(composer, rowModifier, setModifier)
                    val closeIcon = ComparisonsKt.p0(R.drawable.close, composer, 0)
                    val colorSchemeLocal = T.v_2.a
                    val iconTint = ((composer as W.s_2).l(colorSchemeLocal) as T.t_2).f
                    // onAction is cast to () -> Unit and passed to f_2.b as the click, so the
                    // close icon calls it directly. Its return value is not read here.
                    K_2.a(
                        closeIcon,
                        "",
                        androidx.compose.foundation.f_2.b(modifier, false, null, onAction as () -> Unit, 7),
                        iconTint,
                        composer,
                        48,
                        0,
                    )
                    // A fixed 16-wide spacer separates the close icon from the slot content.
                    D.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifier, padding))
                    // The slot gets SlotContent with 2 and onInputChange cast to () -> Unit. This
                    // holds for instances built through the secondary constructor.
                    ComparisonsKt.i(
                        e0.e_2.e(909166172, SlotContent(2, onInputChange as () -> Unit), composer),
                        composer,
                        6,
                    )
                    composerImpl.S(1206398468)
                    // The account details and their leading spacer are both inside the check, so
                    // signed-out users get no trailing gap.
                    if (isSignedIn) {
                        D.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifier, padding))
                        AccountInfo.details(titleProvider, subtitleProvider, composer, 0)
                    }
                    composerImpl.q(false)
                    // This closes the row, so the divider below sits in the column under the row.
                    composerImpl.q(true)
                    f1_2.c(null, 0.0f, AppColors.divider, composer, 0, 3)
                    // This closes the column opened at the start of this branch.
                    composerImpl.q(true)
                }
            }
        }
    }
}
