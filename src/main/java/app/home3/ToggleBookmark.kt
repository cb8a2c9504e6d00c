/*
 * A StoryAction wrapping a whole TopNewsStoryTeaser; equality depends on that teaser's own equals.
 */
package app.home3

import app.entities.TopNewsStoryTeaser

data class ToggleBookmark(
    val story: TopNewsStoryTeaser
) : StoryAction
