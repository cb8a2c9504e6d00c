package app.news.list

import app.images.ImageVariant

/** A section of the news list: its entries in order. */
data class TeaserSection(val items: List<Any>)

/** An entry of a section that shows a teaser. */
data class TeaserEntry(val teaser: NewsTeaser?)

/** A news teaser as the list shows it. */
data class NewsTeaser(
    val title: String,
    val topline: String?,
    val shortText: String?,
    val type: String?,
    val breakingNews: Boolean?,
    val primaryLabel: String?,
    val secondaryLabel: String?,
    val teaserImage: NewsTeaserImage?,
)

/** A teaser's image: its address per size, and its alternative text. */
data class NewsTeaserImage(val imageVariants: Map<ImageVariant, String>, val altText: String?)
