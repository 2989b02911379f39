/*
 * Compose entry for the promo screen. It resolves the hosting activity, remembers loading,
 * numeric, form and list state, and passes the same holders to PromoScreenContent and the layout's
 * action wrappers. Updates made through those wrappers therefore change what the content reads. A
 * one-time effect calls onPromoScreenStarted on first composition.
 */
@file:JvmName("PromoScreenKt")

package app.orders.recurring

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.amount.DoubleStateAction
import app.hilt.ActionThunk
import app.collectors.MarketplaceViewModel
import app.common.StateAction
import app.form.PromoFormState
import app.nav.Navigator
import app.screen.PromoScreenLayout
import app.storage.UserStorage
import support.SupportUtils.findActivity
import com.quanebex.lib.components.base.BaseActivity
import kotlin.jvm.internal.Ref

/**
 * Screen composable that remembers its state and hands it to [PromoScreenLayout].
 */
@Composable
fun PromoScreen(navController: Navigator, viewModel: MarketplaceViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The cast fails unless the found activity is a BaseActivity.
    val activity = findActivity(context) as BaseActivity
    val isLoading = remember { mutableStateOf(false) }
    // uiState is read once and kept, so a different viewModel passed in a later recomposition is
    // not picked up here.
    val uiState = remember { viewModel.uiState }
    // The stored value is read from storage only on first composition.
    val storedValue = remember { UserStorage.userStorage.getStoredValue() }
    val doubleState = remember { mutableDoubleStateOf(0.0) }
    val intState = remember { mutableIntStateOf(0) }

    // Shared with the content so it can replace the list later
    val itemsRef = remember { Ref.ObjectRef<List<Any?>>() }
    // The Ref is remembered across recompositions, and its element starts as the empty list only
    // while it is still unset.
    itemsRef.element = itemsRef.element ?: emptyList()

    val formState = remember { PromoFormState() }

    // Rebuilt on every recomposition, but from remembered holders, so it always sees the same
    // state.
    val content = PromoScreenContent(
        formState,
        itemsRef,
        activity,
        context,
        navController,
        uiState,
        intState,
        scope,
        viewModel,
        isLoading,
        doubleState
    )

    // The Unit key makes this run once while the screen stays in composition, not again on
    // recomposition.
    LaunchedEffect(Unit) { onPromoScreenStarted() }

    // The handlers are remembered so the same instances are passed to the layout on every
    // recomposition.
    val onFormAction = remember { ActionThunk(formState, 11) }
    val onLoadingAction = remember { StateAction(isLoading, 4) }
    val onDoubleAction = remember { DoubleStateAction(doubleState, 2) }

    PromoScreenLayout(onFormAction, storedValue, onLoadingAction, onDoubleAction, null, content)
}
