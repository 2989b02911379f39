/*
 * Result state carrying a Message; toString renders it as Error(message=...).
 */
package app.orders

import com.quanebex.core.model.util.Message

data class ErrorState(val message: Message): ResultState() {
    override fun toString(): String = "Error(message=$message)"
}
