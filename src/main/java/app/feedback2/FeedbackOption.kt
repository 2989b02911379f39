package app.feedback2

/** One rating of the feedback sheet: its value [id], its label and its picture. */
data class FeedbackOption(val id: Int, val title: Int, val imageRes: Int)
