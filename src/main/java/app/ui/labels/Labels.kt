package app.ui.labels

/** A teaser's labels, the first shown stronger than the second. */
sealed interface TeaserLabel { val text: String? }

data class PrimaryLabel(override val text: String?) : TeaserLabel

data class SecondaryLabel(override val text: String?) : TeaserLabel
