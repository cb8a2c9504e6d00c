package app.action2

/** The comments of an article: how many there are, as the API gives the number, and the page that shows them. */
data class Comments(
    val count: String,
    val detailsWeb: String,
)
