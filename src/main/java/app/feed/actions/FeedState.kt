/*
 * Immutable snapshot of the feed screen, implemented as a NavigationState: article lists by kind,
 * regional news and its grouping, the distributor, an optional error, the selected regions and two
 * flags.
 */
package app.feed.actions

import distribution.ArticleDistributor
import errors.ErrorReason

data class FeedState(
    val isRefreshing: Boolean,
    val personalizedArticles: List<Any>,
    val videoArticles: List<Any>,
    val audioArticles: List<Any>,
    val regionArticles: ArrayList<Any>,
    val groupedRegionalNews: Map<Any, Any>,
    val articleDistributor: ArticleDistributor,
    val errorReason: ErrorReason?,
    val selectedRegionIds: List<Any>,
    val isPersonalizationEnabled: Boolean
) : NavigationState {
    /**
     * Prints under the label Data rather than the class name, listing every property in
     * constructor order.
     */
    override fun toString(): String =
        "Data(isRefreshing=$isRefreshing, personalizedArticles=$personalizedArticles, videoArticles=$videoArticles, " +
            "audioArticles=$audioArticles, regionArticles=$regionArticles, groupedRegionalNews=$groupedRegionalNews, " +
            "articleDistributor=$articleDistributor, errorReason=$errorReason, selectedRegionIds=$selectedRegionIds, " +
            "isPersonalizationEnabled=$isPersonalizationEnabled)"
}
