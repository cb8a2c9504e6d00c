/*
 * Builds an article screen by handing each section to the f0.i_2 scope received in invoke, with
 * each section's item object wrapped in a keyed composableLambdaInstance. The sections go in a
 * fixed sequence: header, optional highlight divider, subtitle, metadata and date items, an info
 * item, one entry per content block, an optional image header with its divider, and last a sorted
 * related-teaser block. Every item shares the detail, click callback and modifier taken from the
 * constructor fields.
 */
package app.article.ui

import android.content.Context

import app.analytics.Analytics
import app.article4.ArticleDetail
import app.data.Repository
import app.theme.ScreenTheme
import app.ui.header.ArticleHeaderItem
import app.ui.lists.ListItemKey
import app.ui.lists.TeaserListItem
import app.ui.lists.TeaserSortKey
import app.ui.meta.MetaInfoItem

import b3.b0_2

import androidx.compose.runtime.MutableState as z0_2

/**
 * Implements (Any?) -> Any? so the whole builder can be passed as a plain one-argument lambda; the
 * constructor captures everything the sections need.
 */
class ArticleContent(
    val article: ArticleDetail,
    val analytics: Analytics,
    val navigator: androidx.room.c_2,
    val onItemClick: (Any?) -> Any?,
    val pageContext: androidx.compose.ui.Modifier,
    val context: Context,
    val textStyle: z0_2,
    val repository: Repository,
    val onRetry: () -> Any?,
    val onSelect: (Any?) -> Any?,
    val sectionStyle: z0_2,
    val captionStyle: z0_2,
    val theme: ScreenTheme,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument must be an f0.i_2; any other value throws ClassCastException.
        val scope = p1 as f0.i_2
        val detail = article
        val tracker = analytics
        val nav = navigator
        val onClick = onItemClick
        val modifier = pageContext
        val header = ArticleHeaderItem(detail, tracker, nav, onClick)
        f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(2043027180, true, header), 3)
        // highlighted is compared with true, so both false and null skip the divider.
        val highlighted = detail.highlighted == true
        if (highlighted) {
            val divider = SectionDivider(modifier, 0)
            f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(223887751, true, divider), 3)
        }
        val subtitle = detail.subtitle
        if (subtitle != null) {
            val subtitleItem = MetaInfoItem(5, subtitle, modifier)
            f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(-1498076724, true, subtitleItem), 3)
        }
        val metadata = detail.metadata
        if (metadata != null) {
            // Only the nullness of metadata is checked here; the item itself receives the whole
            // detail, unlike the subtitle and date items, which get just their field.
            val metadataItem = MetaInfoItem(6, detail, modifier)
            f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(-627014845, true, metadataItem), 3)
        }
        val date = detail.date
        if (date != null) {
            val dateItem = MetaInfoItem(7, date, modifier)
            f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(811566561, true, dateItem), 3)
        }
        val info = ArticleInfoItem(detail, onClick, context, textStyle, 0)
        f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(759738467, true, info), 3)
        val items = detail.contentItems
        val size = items.size
        // The block count and the key object are both built from the same items list, so the count
        // and the keys stay in step.
        val itemKey = ListItemKey(2, items)
        val blockItem = ContentBlockItem(items, repository, tracker, onRetry, onSelect, onClick, sectionStyle, detail, captionStyle, context, nav, theme, modifier)
        scope.r(size, null, itemKey, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, blockItem))
        val image = detail.image
        if (image != null) {
            val imageHeader = ArticleHeaderItem(modifier, detail, onSelect, image)
            f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(277802219, true, imageHeader), 3)
            f0.i_2.q(scope, null, ArticleScreen.imageDivider, 3)
        }
        val related = detail.relatedItems
        // An empty related list is treated like null: with zero items, neither the info item, the
        // divider nor the teaser block is added.
        if (related != null && !related.isEmpty()) {
            val relatedInfo = ArticleInfoItem(detail, onClick, context, textStyle, 1)
            f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(826083992, true, relatedInfo), 3)
            val relatedDivider = SectionDivider(modifier, 1)
            f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(-943380927, true, relatedDivider), 3)
            val sortKey = TeaserSortKey(5)
            // sortedWith returns a new list and leaves related untouched; the sorted copy is what
            // the count, the key and TeaserListItem all receive.
            val sorted = related.sortedWith(b0_2(1, sortKey))
            val sortedSize = sorted.size
            val sortedKey = ListItemKey(3, sorted)
            val teaserItem = TeaserListItem(sorted, modifier, onClick)
            scope.r(
                sortedSize,
                null,
                sortedKey,
                androidx.compose.runtime.internal.composableLambdaInstance(
                    802480018,
                    true,
                    teaserItem,
                ),
            )
        }
        return Unit
    }
}
