package models

/** What a details section shows: its [title] and its [lines]. */
class DetailsModel(val title: String, val lines: List<String>)
