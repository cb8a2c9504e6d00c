/*
 * A placeholder start-page item with a fixed id. Clicking its details opens the region selector
 * through the supplied interactions.
 */
package de.norrazo.presentation.startpage

class RegionalSelector(@JvmField val interactions: Interactions) : StartPageItem() {
    interface Interactions {
        fun openRegionSelector()
        fun nextStory()
        fun previousStory()
    }

    override val id: String = "DEFAULT_REGIONAL_PLACEHOLDER_ID"

    override fun clickedOnDetails() = interactions.openRegionSelector()
}
