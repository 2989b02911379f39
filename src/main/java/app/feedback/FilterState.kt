package app.feedback

/** The filter state the map events set through StateSetter (kind 8). */
class FilterState
