/*
 * Bundles a context, an optional name, a callback and two flags into one immutable value.
 */
package app.db

import android.content.Context
import app.hover.D_2

class DatabaseOpenConfig(
    val context: Context,
    val name: String?,
    val callback: D_2,
    val readOnly: Boolean,
    val inMemory: Boolean
)
