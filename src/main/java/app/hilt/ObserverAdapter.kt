/*
 * Wraps a one-argument function as a LiveData Observer and exposes it through FunctionAdapter, so
 * equality and hashing follow the wrapped function rather than the adapter instance. Each
 * constructor stores the callback and a kind, but every branch of every method takes the same path
 * for all kinds. Two adapters built over the same callback therefore compare equal and hash alike,
 * whatever constructor made them. Delivery is direct: each change passes the value to the function
 * and discards what it returns.
 */
package app.hilt

import androidx.lifecycle.Observer
import app.balance.BalanceObserverCallback
import app.common.CommonObserverCallback
import app.main.MainObserverCallback
import app.orders.OrderObserverCallback
import app.wallet.WalletObserverCallback
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts one of several callback types to a LiveData observer; kind tells which one is wrapped
class ObserverAdapter : Observer<Any?>, FunctionAdapter {
    /**
     * Set only by the chosen constructor, -1 for a plain function and 0 to 8 for the typed
     * callbacks; no method behaves differently on it.
     */
    val kind: Int
    val function: Function1<Any?, Any?>

    /** Wraps a plain callback, such as the login and verification screens' message callbacks. */
    constructor(function: (Any?) -> Any?) {
        // Kind -1, like 8, is handled by the else branches below.
        kind = -1
        this.function = function
    }

    constructor(function: CommonObserverCallback) {
        kind = 8
        this.function = function
    }

    constructor(function: PaymentObserverCallback) {
        kind = 0
        this.function = function
    }

    constructor(function: WalletObserverCallback) {
        kind = 1
        this.function = function
    }

    constructor(function: BalanceObserverCallback) {
        kind = 2
        this.function = function
    }

    constructor(function: MainObserverCallback) {
        kind = 3
        this.function = function
    }

    /**
     * The marker value is never read; its type only selects this overload, giving kind 4, as Char
     * and Int markers below give kinds 6 and 7.
     */
    constructor(function: MainObserverCallback, marker: Byte) {
        kind = 4
        this.function = function
    }

    constructor(function: MainObserverCallback, marker: Char) {
        kind = 6
        this.function = function
    }

    constructor(function: MainObserverCallback, marker: Int) {
        kind = 7
        this.function = function
    }

    constructor(function: OrderObserverCallback) {
        kind = 5
        this.function = function
    }

    /**
     * Accepts any Observer that is also a FunctionAdapter whose delegate equals this function, so
     * kind is ignored when matching.
     */
    override fun equals(that: Any?): Boolean = when (kind) {
        0 -> { that is Observer<*> && that is FunctionAdapter && function == that.getFunctionDelegate() }
        1 -> { that is Observer<*> && that is FunctionAdapter && function == that.getFunctionDelegate() }
        2 -> { that is Observer<*> && that is FunctionAdapter && function == that.getFunctionDelegate() }
        3 -> { that is Observer<*> && that is FunctionAdapter && function == that.getFunctionDelegate() }
        4 -> { that is Observer<*> && that is FunctionAdapter && function == that.getFunctionDelegate() }
        5 -> { that is Observer<*> && that is FunctionAdapter && function == that.getFunctionDelegate() }
        6 -> { that is Observer<*> && that is FunctionAdapter && function == that.getFunctionDelegate() }
        7 -> { that is Observer<*> && that is FunctionAdapter && function == that.getFunctionDelegate() }
        else -> { that is Observer<*> && that is FunctionAdapter && function == that.getFunctionDelegate() }
    }

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> { function }
        1 -> { function }
        2 -> { function }
        3 -> { function }
        4 -> { function }
        5 -> { function }
        6 -> { function }
        7 -> { function }
        else -> { function }
    }

    /**
     * Hashes the wrapped function alone, consistent with equals, which also ignores kind.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> { function.hashCode() }
        1 -> { function.hashCode() }
        2 -> { function.hashCode() }
        3 -> { function.hashCode() }
        4 -> { function.hashCode() }
        5 -> { function.hashCode() }
        6 -> { function.hashCode() }
        7 -> { function.hashCode() }
        else -> { function.hashCode() }
    }

    override fun onChanged(the: Any?) {
        when (kind) {
            0 -> function.invoke(the)
            1 -> function.invoke(the)
            2 -> function.invoke(the)
            3 -> function.invoke(the)
            4 -> function.invoke(the)
            5 -> function.invoke(the)
            6 -> function.invoke(the)
            7 -> function.invoke(the)
            else -> function.invoke(the)
        }
    }
}
