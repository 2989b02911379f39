/*
 * Dispatches each emitted value on an integer kind chosen at construction, so one collector class
 * serves many unrelated flows: predicate-driven take-while and first-match capture, side effect
 * then forward, query mapping, pointer and key event routing, product, country and API-status
 * screen updates, scrolling and paging. The constructor arguments are stored untyped and cast
 * inside emit to whatever the chosen branch expects, so kind, operand and downstream must be built
 * to match, or the casts throw ClassCastException. Kinds 0, 1 and 2 stop collection by throwing
 * AbortFlowException with this collector, and any kind outside 0 to 15 falls through to the
 * ApiStatus handling at the end.
 */
package app.flow

import android.util.Log
import androidx.compose.runtime.MutableState
import app.orders.CountriesSuccess
import app.orders.MessageErrorState
import app.orders.ProductListState
import app.orders.ProductResult
import app.orders.ProductSuccess
import app.orders.ResultState
import app.orders.ApiResult2
import app.orders.InitialRequest
import app.collectors.MarketplaceViewModel
import app.checkout2.PlaceCache
import app.home.OpenProductRoute
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.location.Country
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.gasable.home.HomeActivity
import com.quanebex.gasable.user.fragments.LoginFragment
import com.quanebex.lib.components.base.BaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour is selected by [kind]; [operand] and [downstream]
 * hold the objects that the selected behaviour works on.
 */
class SwitchingCollector(val kind: Int, val operand: Any?, val downstream: Any?) : FlowCollector<Any?> {

    /**
     * Same as the primary constructor with the arguments reordered; it and the primary constructor
     * are the only ones that take an explicit kind, such as the take-while kind 0.
     */
    constructor(downstream: FlowCollector<Any?>, operand: Any?, kind: Int) : this(kind, operand, downstream)

    /**
     * Fixes kind 3: the action runs on each value, then the same value is forwarded unchanged to
     * downstream.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(3, action, downstream)

    /**
     * Fixes kind 1, where downstream is a Ref that receives the captured match rather than a
     * collector, so nothing is emitted onward.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(1, predicate, result)

    override suspend fun emit(value: Any?) {
        // Passes values on while the predicate holds, then aborts the flow.
        if (this.kind == 0) {
            if ((this.operand as suspend (t: Any?) -> Boolean).invoke(value)) {
                (this.downstream as FlowCollector<Any?>).emit(value)
            } else {
                // The exception carries this collector, and no value after the first failing one
                // is forwarded.
                throw AbortFlowException(this)
            }
            return
        }

        // Stores the first matching value and aborts the flow.
        if (this.kind == 1) {
            if ((this.operand as suspend (t: Any?) -> Boolean).invoke(value)) {
                (this.downstream as Ref.ObjectRef<Any?>).element = value
                // Non-matching values return without effect, so the Ref keeps whatever element it
                // started with until a match arrives.
                throw AbortFlowException(this)
            }
            return
        }

        // Same first-match capture as kind 1: the matching value goes into the Ref and collection
        // is aborted.
        if (this.kind == 2) {
            if ((this.operand as suspend (t: Any?) -> Boolean).invoke(value)) {
                (this.downstream as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            return
        }

        // The side effect runs first, so if it throws, the value is never emitted downstream.
        if (this.kind == 3) {
            (this.operand as suspend (t: Any?) -> Unit).invoke(value)
            (this.downstream as FlowCollector<Any?>).emit(value)
            return
        }

        if (this.kind == 4) {
            // Emits the request's query preference wrapped as a SearchQuery; the cast to String
            // throws if the stored entry is missing or of another type.
            val value1 = value as LocationRequest
            this.operand as SearchSource
            (this.downstream as FlowCollector<Any?>).emit(SearchQuery(value1.get(SearchPreferenceKeys.query) as String))
            return
        }

        if (this.kind == 5) {
            val value1 = (value as TimeValue).value
            val operand1 = this.operand as MutableDeferredState
            val currentValue = (operand1.current as TimeValue).value
            // The change goes through a coroutine launched in the downstream scope only when both
            // the stored and incoming values are finite and unpack differently. Otherwise, for
            // example when either value is infinite or both unpack equal, the state is overwritten
            // synchronously.
            if (isNotInfinite(currentValue) && isNotInfinite(value1) && TimeValue.unpack((operand1.current as TimeValue).value) != TimeValue.unpack(value1)) {
                CoroutineLauncher.launch(
                    this.downstream as CoroutineScope,
                    null,
                    null,
                    SourceB(operand1, value1, null),
                    3
                )
            } else {
                operand1.update(TimeValue(value1))
            }
            return
        }

        if (this.kind == 6) {
            val value1 = value as RoutingResult
            val downstream1 = this.downstream as ViewOwner
            (this.operand as RoutingSink).accept(downstream1, value1)
            return
        }

        if (this.kind == 7) {
            val value1 = value as ComposeEvent
            val isPointer = value1 is PointerEvent
            val operand1 = this.operand as PainterHolder

            if (isPointer) {
                val pointerEvent = value1 as PointerEvent
                // The painter is created once from the holder's context and cached on the holder,
                // so later pointer events reuse it.
                var painter = operand1.painter
                if (painter == null) {
                    painter = PainterFactory.create(operand1.context)
                    operand1.painter = painter
                }

                val drawer = painter.draw(operand1)
                val size = operand1.size
                val columns = operand1.count
                val colorValue = (operand1.colors.value as Colors).value
                val scaleValue = (operand1.scale.value as ScaleValue).value
                val brush = operand1.brush

                // Each pointer event refreshes the drawer with the holder's current chunk, size,
                // count, colour, scale and brush before the drawer is published to drawState.
                drawer.update(pointerEvent, operand1.chunk, size, columns, colorValue, scaleValue, brush)
                operand1.drawState.value = drawer
                return
            }

            // Cancel and up events both cancel the last published drawer; if none has been
            // published yet, nothing happens.
            if (value1 is PointerCancel) {
                operand1.drawState.value?.cancel()
                return
            }

            if (value1 is PointerUp) {
                operand1.drawState.value?.cancel()
                return
            }

            // Every other event goes to the tracker together with the downstream scope.
            operand1.tracker.track(value1, this.downstream as CoroutineScope)
            return
        }

        if (this.kind == 8) {
            val value1 = value as ComposeEvent
            val isKey = value1 is KeyEvent
            val operand1 = this.operand as KeyHolder

            if (isKey) {
                val keyEvent = value1 as KeyEvent
                // While the holder is pending, keys are handled at once; otherwise they are added
                // to the holder's queue.
                if (operand1.pending) {
                    operand1.handleKey(keyEvent)
                    return
                }

                operand1.queue.add(keyEvent)
                return
            }

            // Non-key events use a handler created on first need; notifyChanged runs before the
            // new handler is stored on the holder.
            var handler = operand1.handler
            if (handler == null) {
                handler = KeyHandler(operand1.scope, operand1.context)
                NodeUpdates.notifyChanged(operand1)
                operand1.handler = handler
            }

            handler.handle(value1, this.downstream as CoroutineScope)
            return
        }

        // Shifts press positions and maps the matching release or cancel to the shifted press.
        if (this.kind == 9) {
            var value1 = value as ComposeEvent
            val operand1 = this.operand as LinkedCache

            if (value1 is PointerEvent) {
                // Example: a press P is rebuilt as P' from its value and the cache's duration, and
                // entries maps P to P'. A later release whose key is P is emitted as PointerUp(P')
                // and the entry is removed, so a second release with that key passes through
                // unchanged.
                val shifted = PointerEvent(TimeValue.owner(value1.value, operand1.duration))
                operand1.entries.put(value1, shifted)
                value1 = shifted
            } else if (value1 is PointerUp) {
                val press = operand1.entries.remove(value1.key) as PointerEvent?
                if (press != null) {
                    value1 = PointerUp(press)
                }
            } else if (value1 is PointerCancel) {
                val press = operand1.entries.remove(value1.key) as PointerEvent?
                if (press != null) {
                    value1 = PointerCancel(press)
                }
            }

            (this.downstream as FlowCollector<Any?>).emit(value1)
            return
        }

        if (this.kind == 10) {
            val value1 = value as ProductResult
            val operand1 = this.operand as HomeActivity

            // A success stores the product, selects its id and opens the product route named by
            // downstream. An error opens the route with null, and any other result is ignored.
            if (value1 is ProductSuccess) {
                val product: Product2 = value1.product
                operand1.checkoutViewModel.productState.value = product
                operand1.checkoutViewModel.selectProduct(product.id)
                operand1.homeViewModel.openRoute.value = OpenProductRoute(this.downstream as String)
                return
            }

            if (value1 is MessageErrorState) {
                operand1.homeViewModel.openRoute.value = OpenProductRoute(null)
                return
            }

            return
        }

        if (this.kind == 11) {
            val value1 = value as ResultState
            if (value1 is ProductListState) {
                // The list is cleared and refilled in place, so holders of the same list object
                // see the new products. Every result, whether or not it is a product list, is then
                // forwarded.
                val productList = (this.operand as MarketplaceViewModel).productList
                productList.clear()
                productList.addAll(value1.products)
            }
            (this.downstream as FlowCollector<Any?>).emit(value1)
            return
        }

        if (this.kind == 12) {
            val value1 = value as ApiResult2
            val operand1 = this.operand as LoginFragment

            // Every value other than InitialRequest clears errors, including the countries success
            // handled below.
            if (value1 is InitialRequest) {
                operand1.resolveCountry()
            } else {
                operand1.clearErrors()
            }

            if (value1 is CountriesSuccess) {
                val countries = value1.countries
                // The cache is rebuilt from scratch, keyed by country id. When ids repeat, the
                // later country replaces the earlier one in the cache and, if the id matches, in
                // the selection too.
                PlaceCache.placeCache.clear()

                var index = 0
                val size = countries.size
                while (index < size) {
                    val country: Country = countries[index]
                    if (country.countryId == operand1.countryId) {
                        LoginFragment.selectedCountry = country
                    }
                    PlaceCache.placeCache[country.countryId] = country
                    index++
                }

                // Fails with the lateinit message when user storage was never set, before any
                // token is read.
                if (UserStorage.instance == null) {
                    throw UninitializedPropertyAccessException("lateinit property userStorage has not been initialized")
                }
                PlaceCache.lastQuery = UserStorage.refreshToken()

                // selectedCountry is not reset before the loop, so an earlier selection survives
                // when no country matches. Only while it is still null does the first country
                // become the default.
                if (LoginFragment.selectedCountry == null) {
                    LoginFragment.selectedCountry = countries[0]
                }

                LoginFragment.selectedCountry.toString()
                (this.downstream as () -> Unit).invoke()
            }
            return
        }

        if (this.kind == 13) {
            val value1 = value as ScrollEvent
            (this.operand as MutableState<Boolean>).value = true
            val offset = value1.offset
            (this.downstream as ScrollController).scrollBy(offset)
            return
        }

        if (this.kind == 14) {
            PagerSyncer.sync(this.operand as PagerSyncer, this.downstream as SyncTarget, value as SyncEvent)
            return
        }

        if (this.kind == 15) {
            val value1 = value as PageEvent
            if (Log.isLoggable("Paging", 2)) {
                "Collected $value1"
            }

            val operand1 = this.operand as PagerController
            // The page event is passed to CollectPageBlock together with the controller and the
            // paging config held in downstream, and runs through the controller's scope.
            CoroutineLauncher.withContext(
                operand1.scope,
                CollectPageBlock(value1, operand1, this.downstream as PagingConfig, null)
            )
            return
        }

        // Any kind not matched above, including values outside 0 to 15, ends here and treats the
        // value as an ApiStatus, the operand as the activity and downstream as the callback.
        val value1 = value as ApiStatus
        val operand1 = this.downstream as () -> Unit
        val activity = this.operand as BaseActivity

        when (value1) {
            is ApiStatus.Success -> {
                activity.hideLoading()
                // On success the callback is deferred through runAfterTransition, while an error
                // calls it immediately; both hide the loading indicator first.
                activity.runAfterTransition { operand1() }
                return
            }
            is ApiStatus.Error -> {
                activity.hideLoading()
                operand1()
                return
            }
            is ApiStatus.Loading -> {
                activity.showLoading()
                return
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
