/*
 * One page of story teasers with an optional next page number.
 */
package news.feed2

data class News(
    val storyTeasers: List<StoryTeaser>,
    val nextPage: Int?
)
