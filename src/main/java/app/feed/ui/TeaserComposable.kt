/*
 * Draws one feed list item inside a row node and picks the layout from the teaser's runtime type.
 * A NewsStoryTeaser becomes a LargeTeaserCard when variant is 0 and a SmallTeaserCard otherwise. A
 * VideoTeaser becomes VideoTeaserContent followed by a spacer, TopNewsStoryTeaser and AudioTeaser
 * emit only empty groups, and any other type throws. Each card first resolves an image URL from
 * the teaser's image map: it prefers one fixed size, and otherwise takes the highest-ordinal key
 * of the same aspect-ratio type. Click, open and share handlers are kept in the composer's
 * remembered slots and are rebuilt only when onAction, the item or the context changes.
 */
package app.feed.ui

import checks.Checks
import android.content.Context
import app.components.ComposablesKt
import app.entities.AudioTeaser
import app.entities.NewsStoryTeaser
import app.entities.TeaserMetadata
import app.entities.TopNewsStoryTeaser
import app.entities.VideoTeaser
import app.input.Clickables
import app.layout.Arrangements
import app.layout.Paddings
import app.layout.RowPolicies
import app.list.ItemScope
import app.media.errors.Failures
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as ImageSize1x1
import app.node.NodeSetters
import app.runtime.ComposerConstants
import androidx.compose.runtime.Composer
import app.runtime.Updater
import app.teaser.Action
import app.teaser.Callback
import app.teaser.ComposeContent
import app.teaser.indicators.ProgressMonitor
import app.teaser.indicators.ShareScheduler
import app.teaser.indicators.TeaserIndicator
import app.teaser3.VideoTeaserContent
import app.theme.AppDimensions
import theme.ThemeLocals
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.Modifiers
import app.ui.cards.LargeTeaserCard
import app.ui.cards.SmallTeaserCard
import app.news.article.StringResources
import app.util.Builders
import de.norrazo.R
import f1.end

/**
 * Holds what the item lambda needs across compositions: variant picks the news card size, and
 * context and onAction are captured by the click, open and share handlers. The teaser that is
 * drawn is the one passed to invoke, not the item property.
 */
class TeaserComposable(
    val variant: Int,
    val context: Context,
    val item: TeaserMetadata,
    val onAction: Callback,
) : ComposeContent {
    /**
     * Called by the list with the item scope, the teaser, the composer and an int. Each argument
     * is cast on entry, so a caller passing other types gets a ClassCastException before anything
     * is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as ItemScope
        val feedItem = p2 as TeaserMetadata
        val composer = p3 as Composer
        p4 as Int
        // Row container that hosts the teaser content
        val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
        // The key hash, the current composition locals and the materialized modifier are read
        // before startNode and written into the node right after it.
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val emptyModifier = EmptyModifier.instance
        val rowModifier = Modifiers.materialize(composer, emptyModifier)
        val factory = NodeSetters.factory
        composer.startNode()
        // On first composition a new node is built from the factory; on recomposition the existing
        // node at this position is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The setters apply the measure policy, locals, key hash, attach hook and modifier to the
        // row node before any teaser content is emitted as its child.
        Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        Updater.set(composer, localMap, NodeSetters.setLocalMap)
        Updater.setKeyHash(composer, keyHash, NodeSetters.setKeyHash)
        Updater.invokeSetter(composer, NodeSetters.onAttach)
        Updater.set(composer, rowModifier, NodeSetters.setModifier)
        // Sentinel compared by identity with rememberedValue() to detect a slot that has not been
        // filled yet.
        val empty = ComposerConstants.empty
        if (feedItem is NewsStoryTeaser) {
            // Each teaser type and card variant runs inside its own replace group with a distinct
            // key. When an item changes type between compositions, the old group's slots are
            // replaced rather than reused for different content.
            composer.startReplaceGroup(933134121)
            // variant 0 shows the large card; every other value shows the small card.
            if (this.variant == 0) {
                composer.startReplaceGroup(933093728)
                val newsStoryTeaser = feedItem
                val teaserImage = newsStoryTeaser.teaserImage
                val date = newsStoryTeaser.date
                val title = newsStoryTeaser.title
                // Prefers the big image, otherwise the largest available wide variant
                val imageUrl: String?
                if (teaserImage != null) {
                    val urls = teaserImage.urls
                    // Prefers the big ImageSize16x9 URL; the other keys are searched only when
                    // that entry is missing.
                    var url: Any? = urls[ImageSize16x9.big]
                    if (url == null) {
                        // Only keys of the ImageSize16x9 type are candidates, so a map that holds
                        // only square images yields no URL here.
                        val candidates = ArrayList<Any?>()
                        for (key in urls.keys) {
                            if (key is ImageSize16x9) {
                                candidates.add(key)
                            }
                        }
                        val iterator = candidates.iterator()
                        var largest: Any?
                        if (!iterator.hasNext()) {
                            largest = null
                        } else {
                            largest = iterator.next()
                            // A single candidate is taken as is; with more, the loop keeps the one
                            // with the greatest ordinal. Example: candidates with ordinals 2, 4
                            // and 3 end with the ordinal-4 key. Because the test is strict, the
                            // first of two equal ordinals stays.
                            if (iterator.hasNext()) {
                                val first = largest as ImageAspectRatio
                                var ordinal: Int
                                if (first is ImageSize1x1) {
                                    ordinal = first.ordinal
                                } else {
                                    if (first !is ImageSize16x9) {
                                        Failures.fail("Unknown aspect ratio")
                                        return null
                                    }
                                    ordinal = first.ordinal
                                }
                                do {
                                    val next = iterator.next()
                                    val ratio = next as ImageAspectRatio
                                    val nextOrdinal: Int
                                    if (ratio is ImageSize1x1) {
                                        nextOrdinal = ratio.ordinal
                                    } else {
                                        if (ratio !is ImageSize16x9) {
                                            Failures.fail("Unknown aspect ratio")
                                            return null
                                        }
                                        nextOrdinal = ratio.ordinal
                                    }
                                    if (ordinal < nextOrdinal) {
                                        ordinal = nextOrdinal
                                        largest = next
                                    }
                                } while (iterator.hasNext())
                            }
                        }
                        // With no candidate key the URL stays null, and the card receives a null
                        // image URL.
                        val chosen = largest as ImageAspectRatio?
                        url = if (chosen != null) urls[chosen] as String? else null
                    }
                    // A teaser without an image also passes a null URL.
                    imageUrl = url as String?
                } else {
                    imageUrl = null
                }
                val topLine = newsStoryTeaser.topLine
                val description = newsStoryTeaser.description
                val altText = teaserImage?.altText
                val badge = newsStoryTeaser.badge
                // The checks are joined with or, not ||, so changedInstance and changed both run
                // on every composition. Each call reads and updates its own slot, and skipping one
                // would shift the slots that follow.
                val clickChanged = composer.changedInstance(onAction) or composer.changed(feedItem)
                // rememberedValue returns the next remembered slot, so the click, open and share
                // handlers must keep this order; swapping them would hand each card the wrong
                // stored handler.
                var clickAction = composer.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    // A fresh handler captures the current onAction and teaser; the stored one is
                    // reused while neither has changed.
                    clickAction = ArticleTeaserHandler(onAction, feedItem, 3)
                    composer.updateRememberedValue(clickAction)
                }
                // The whole card area is made clickable with clickAction, starting from the empty
                // modifier.
                val clickable = Clickables.clickable(15, null, clickAction as Action, emptyModifier, false)
                val dimensionsKey = ThemeLocals.dimensions
                // Three of the edge arguments take the theme padding from ThemeLocals.dimensions,
                // and the second one is 0.
                val cardModifier = Paddings.paddingEdges(
                    clickable,
                    (composer.consume(dimensionsKey) as AppDimensions).padding,
                    0.0f,
                    (composer.consume(dimensionsKey) as AppDimensions).padding,
                    (composer.consume(dimensionsKey) as AppDimensions).padding,
                    2,
                )
                val breakingLabel: String?
                if (newsStoryTeaser.breakingNews == true) {
                    // Both branches open and close a replace group with its own key. The
                    // composition keeps a group here whichever way it goes, and the string lookup
                    // stays inside its branch's group.
                    composer.startReplaceGroup(935066537)
                    breakingLabel = StringResources.get(R.string.news_breaking_news, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(935224296)
                    composer.end(false)
                    breakingLabel = null
                }
                // The indicator list is built from the teaser's progress and shareUrl.
                val indicators = Builders.toList(
                    arrayOf<TeaserIndicator>(
                        ProgressMonitor(newsStoryTeaser.progress),
                        ShareScheduler(newsStoryTeaser.shareUrl),
                    ),
                )
                val openChanged = composer.changed(feedItem) or composer.changedInstance(onAction)
                var openAction = composer.rememberedValue()
                if (openChanged || openAction === empty) {
                    openAction = ArticleTeaserHandler(feedItem, onAction, 4)
                    composer.updateRememberedValue(openAction)
                }
                // The share handler also depends on context, so it is rebuilt when the Context
                // instance changes as well.
                val shareChanged = composer.changedInstance(onAction) or composer.changed(feedItem) or composer.changed(context)
                var shareAction = composer.rememberedValue()
                if (shareChanged || shareAction === empty) {
                    shareAction = ShareHandlerFactory(2, context, feedItem, onAction)
                    composer.updateRememberedValue(shareAction)
                }
                LargeTeaserCard.show(
                    date,
                    title,
                    imageUrl,
                    topLine,
                    description,
                    altText,
                    openAction as Action,
                    cardModifier,
                    badge,
                    breakingLabel,
                    indicators,
                    shareAction as Callback,
                    null,
                    composer,
                    0,
                    4096,
                )
                // Closes the variant group; the end call after the if closes the NewsStoryTeaser
                // group.
                composer.end(false)
            } else {
                // Small variant: the same steps as the large card, but with square images and one
                // uniform padding.
                composer.startReplaceGroup(937293267)
                val newsStoryTeaser2 = feedItem
                val teaserImage = newsStoryTeaser2.teaserImage
                val date = newsStoryTeaser2.date
                val title = newsStoryTeaser2.title
                // Prefers the small image, otherwise the largest available square variant
                val imageUrl: String?
                if (teaserImage != null) {
                    val urls = teaserImage.urls
                    // Prefers the small ImageSize1x1 URL. When it is missing, the ImageSize1x1 key
                    // with the greatest ordinal is used, with the same strict comparison as the
                    // large card.
                    var url: Any? = urls[ImageSize1x1.small]
                    if (url == null) {
                        val candidates = ArrayList<Any?>()
                        for (key in urls.keys) {
                            // Wide keys are skipped here, so a map with only ImageSize16x9 entries
                            // gives the small card no image.
                            if (key is ImageSize1x1) {
                                candidates.add(key)
                            }
                        }
                        val iterator = candidates.iterator()
                        var largest: Any?
                        if (!iterator.hasNext()) {
                            largest = null
                        } else {
                            largest = iterator.next()
                            if (iterator.hasNext()) {
                                val first = largest as ImageAspectRatio
                                var ordinal: Int
                                if (first is ImageSize1x1) {
                                    ordinal = first.ordinal
                                } else {
                                    if (first !is ImageSize16x9) {
                                        Failures.fail("Unknown aspect ratio")
                                        return null
                                    }
                                    ordinal = first.ordinal
                                }
                                do {
                                    val next = iterator.next()
                                    val ratio = next as ImageAspectRatio
                                    val nextOrdinal: Int
                                    if (ratio is ImageSize1x1) {
                                        nextOrdinal = ratio.ordinal
                                    } else {
                                        if (ratio !is ImageSize16x9) {
                                            Failures.fail("Unknown aspect ratio")
                                            return null
                                        }
                                        nextOrdinal = ratio.ordinal
                                    }
                                    if (ordinal < nextOrdinal) {
                                        ordinal = nextOrdinal
                                        largest = next
                                    }
                                } while (iterator.hasNext())
                            }
                        }
                        val chosen = largest as ImageAspectRatio?
                        url = if (chosen != null) urls[chosen] as String? else null
                    }
                    imageUrl = url as String?
                } else {
                    imageUrl = null
                }
                val topLine = newsStoryTeaser2.topLine
                val description = newsStoryTeaser2.description
                val altText = teaserImage?.altText
                val badge = newsStoryTeaser2.badge
                val clickChanged = composer.changedInstance(onAction) or composer.changed(feedItem)
                var clickAction = composer.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    clickAction = ArticleTeaserHandler(onAction, feedItem, 5)
                    composer.updateRememberedValue(clickAction)
                }
                // A single theme padding value is used here, unlike the per-edge padding of the
                // large card.
                val cardModifier = Paddings.padding(
                    Clickables.clickable(15, null, clickAction as Action, emptyModifier, false),
                    (composer.consume(ThemeLocals.dimensions) as AppDimensions).padding,
                )
                val breakingLabel: String?
                if (newsStoryTeaser2.breakingNews == true) {
                    composer.startReplaceGroup(939008745)
                    breakingLabel = StringResources.get(R.string.news_breaking_news, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(939166504)
                    composer.end(false)
                    breakingLabel = null
                }
                val indicators = Builders.toList(
                    arrayOf<TeaserIndicator>(
                        ProgressMonitor(newsStoryTeaser2.progress),
                        ShareScheduler(newsStoryTeaser2.shareUrl),
                    ),
                )
                val openChanged = composer.changed(feedItem) or composer.changedInstance(onAction)
                var openAction = composer.rememberedValue()
                if (openChanged || openAction === empty) {
                    openAction = ArticleTeaserHandler(feedItem, onAction, 6)
                    composer.updateRememberedValue(openAction)
                }
                val shareChanged = composer.changedInstance(onAction) or composer.changed(feedItem) or composer.changed(context)
                var shareAction = composer.rememberedValue()
                if (shareChanged || shareAction === empty) {
                    // Rebuilt under the same conditions as the large card's share handler.
                    shareAction = ShareHandlerFactory(3, context, feedItem, onAction)
                    composer.updateRememberedValue(shareAction)
                }
                // The small card takes the open handler as its first argument; its clickable
                // modifier carries clickAction.
                SmallTeaserCard.show(
                    openAction as Action,
                    date,
                    title,
                    imageUrl,
                    topLine,
                    description,
                    altText,
                    cardModifier,
                    breakingLabel,
                    badge,
                    indicators,
                    shareAction as Callback,
                    composer,
                    0,
                    0,
                )
                composer.end(false)
            }
            composer.end(false)
        } else if (feedItem is TopNewsStoryTeaser) {
            // A top news teaser draws nothing here; the empty group keeps the slot structure
            // consistent.
            composer.startReplaceGroup(941161819)
            composer.end(false)
        } else if (feedItem is VideoTeaser) {
            // Video teasers get no clickable modifier; interaction goes through the openAction and
            // shareAction passed to VideoTeaserContent.
            composer.startReplaceGroup(941383624)
            val videoTeaser = feedItem
            val teaserImage = videoTeaser.teaserImage
            // Prefers the big image, otherwise the largest available wide variant
            val imageUrl: String?
            if (teaserImage != null) {
                val urls = teaserImage.urls
                // Same image choice as the large news card: the big wide image first, otherwise
                // the highest-ordinal wide key.
                var url: Any? = urls[ImageSize16x9.big]
                if (url == null) {
                    val candidates = ArrayList<Any?>()
                    for (key in urls.keys) {
                        if (key is ImageSize16x9) {
                            candidates.add(key)
                        }
                    }
                    val iterator = candidates.iterator()
                    var largest: Any?
                    if (!iterator.hasNext()) {
                        largest = null
                    } else {
                        largest = iterator.next()
                        if (iterator.hasNext()) {
                            val first = largest as ImageAspectRatio
                            var ordinal: Int
                            if (first is ImageSize1x1) {
                                ordinal = first.ordinal
                            } else {
                                if (first !is ImageSize16x9) {
                                    Failures.fail("Unknown aspect ratio")
                                    return null
                                }
                                ordinal = first.ordinal
                            }
                            do {
                                val next = iterator.next()
                                val ratio = next as ImageAspectRatio
                                val nextOrdinal: Int
                                if (ratio is ImageSize1x1) {
                                    nextOrdinal = ratio.ordinal
                                } else {
                                    if (ratio !is ImageSize16x9) {
                                        Failures.fail("Unknown aspect ratio")
                                        return null
                                    }
                                    nextOrdinal = ratio.ordinal
                                }
                                if (ordinal < nextOrdinal) {
                                    ordinal = nextOrdinal
                                    largest = next
                                }
                            } while (iterator.hasNext())
                        }
                    }
                    val chosen = largest as ImageAspectRatio?
                    url = if (chosen != null) urls[chosen] as String? else null
                }
                imageUrl = url as String?
            } else {
                imageUrl = null
            }
            val topLine = videoTeaser.topLine
            val title = videoTeaser.title
            val date = videoTeaser.date
            val description = videoTeaser.description
            val shareUrl = videoTeaser.shareUrl
            // The bookmark flag is read from the teaser and passed to the card; this code does not
            // change it.
            val isBookmarked = videoTeaser.isBookmarked
            val dimensionsKey = ThemeLocals.dimensions
            // dimensionsKey is consumed twice: for the card padding here and for the spacer below.
            val cardModifier = Paddings.padding(emptyModifier, (composer.consume(dimensionsKey) as AppDimensions).padding)
            val openChanged = composer.changed(feedItem) or composer.changedInstance(onAction)
            var openAction = composer.rememberedValue()
            if (openChanged || openAction === empty) {
                openAction = ArticleTeaserHandler(feedItem, onAction, 7)
                composer.updateRememberedValue(openAction)
            }
            // This share handler is keyed on feedItem, so it is rebuilt when the drawn teaser,
            // onAction or context changes.
            val shareChanged = composer.changedInstance(onAction) or composer.changed(feedItem) or composer.changed(context)
            var shareAction = composer.rememberedValue()
            if (shareChanged || shareAction === empty) {
                shareAction = ShareHandlerFactory(4, context, feedItem, onAction)
                composer.updateRememberedValue(shareAction)
            }
            VideoTeaserContent.show(
                imageUrl,
                topLine,
                title,
                date,
                description,
                shareUrl,
                isBookmarked,
                openAction as Action,
                cardModifier,
                shareAction as Callback,
                null,
                false,
                null,
                composer,
                0,
                7168,
            )
            // A spacer follows the video card inside the same row. It is built from the theme
            // spacing, with 0 for the second axis argument.
            ComposablesKt.spacer(
                Paddings.paddingAxes(emptyModifier, (composer.consume(dimensionsKey) as AppDimensions).spacing, 0.0f, 2),
                composer,
                0,
                0,
            )
            composer.end(false)
        } else {
            // After the three known types, only AudioTeaser is accepted; any other teaser type
            // throws the error built by Checks.branchError, so no group is opened.
            if (feedItem !is AudioTeaser) {
                throw Checks.branchError(445743921, composer, false)
            }
            // Audio teasers, like top news teasers, emit only an empty group.
            composer.startReplaceGroup(944332406)
            composer.end(false)
        }
        // end(true) closes the row node started with startNode, while the end(false) calls close
        // replace groups.
        composer.end(true)
        return Unit
    }
}
