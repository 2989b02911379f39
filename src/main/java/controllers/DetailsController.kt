package controllers

/** What a details section's lines do: [onSelect] gets the index of the tapped line. */
class DetailsController(val onSelect: (Int) -> Unit)
