/*
 * Pairs a work spec id with the progress data reported for it.
 */
package app.work

import androidx.work.Data

class WorkProgress (
    val workSpecId: String,
    val progress: Data )
