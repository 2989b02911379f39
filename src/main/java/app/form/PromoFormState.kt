package app.form

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quanebex.core.model.orders.WeekDay

/** The days of the week or of the month picked for a recurring order. */
typealias PromoFormState = SnapshotStateList<WeekDay>
