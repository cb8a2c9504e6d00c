/*
 * Collects many two-argument functions behind one Function2, with caseId choosing the branch on
 * each invoke. Some branches are setters that copy secondArg into a field of a state object. Some
 * are fold steps that combine an accumulator with an element: counting invalidations, splitting
 * sources into two caches, or merging coroutine contexts. Some are comparisons that return a
 * Boolean. Most of the rest are composable bodies that take a Composer and an Int mask. They ask
 * shouldRun whether to emit, call skipToGroupEnd otherwise, and read colors, dimensions and
 * typography from StoryCardStyle through the composer.
 */
package app.compose

import app.articles.ArchiveSource
import app.articles.Draft
import app.articles.Holder2
import app.articles.ImageState
import app.articles.Placement
import app.articles.PlaybackState2
import ri.Dispatcher
import app.channel.ChannelScreensKt
import app.clip.ClipSpec
import app.components.ComposablesKt
import app.content.Source
import app.content.TransformRef
import app.audiosettings.EpisodeDetailScreenKt
import app.images.ImageSlot
import app.images.ImageState2
import app.invalidation.Invalidation
import app.ui.intrinsic.AlignmentCompanion
import app.ui.intrinsic.SizeModifiers
import androidx.compose.ui.Modifier.Companion
import app.notifications2.NotificationSettingsChange
import app.news.article.ErrorIconResources
import app.news.article.StringResources
import app.routes.RouteRegistrar
import app.runtime.ComposeFlags
import androidx.compose.runtime.Composer
import app.sample.SamplePodcasts
import app.sources.ArticleLink
import app.sources.ArticleSource
import app.sources.ScaleMode
import app.sources.SizeSpec
import app.story.ui.StoryCardStyle
import app.text.ColorSet
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppTypography
import app.units.SizeValue
import app.ui.ContentUtils
import app.widgets.TextLabel
import kotlin.coroutines.CoroutineContext

import de.norrazo.R
import app.runtime.shouldRun
import app.runtime.read

/**
 * The instance holds only caseId, and the arguments arrive with each call. Any caseId above 28 or
 * below 0 runs the final skip-only branch.
 */
class ComposeContentLambda(
    val caseId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * marker is accepted but not stored; only caseId affects behaviour.
     */
    constructor(marker: Int, caseId: Int) : this(caseId)

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        when (caseId) {
            0 -> {
                // firstArg is only checked to be a StateStore, and secondArg is returned
                // unchanged.
                firstArg as StateStore
                return secondArg
            }
            1 -> {
                val transformState = firstArg as PlaybackState2
                transformState.source = secondArg as TransformRef
                return Unit
            }
            2 -> {
                val transformState = firstArg as PlaybackState2
                transformState.clip = secondArg as ClipSpec
                return Unit
            }
            3 -> {
                val composer = firstArg as Composer
                // The value from ComposeFlags.updateChanged(1) becomes register's first argument;
                // secondArg is ignored in this branch.
                val group = ComposeFlags.updateChanged(1)
                RouteRegistrar.register(group, composer)
                return Unit
            }
            4 -> {
                val depth = firstArg as Int
                // Fold step that counts Invalidation elements: folding from 0 over Invalidation,
                // another value and Invalidation yields 2.
                return if (secondArg is Invalidation) depth + 1 else depth
            }
            5 -> {
                val acc = firstArg as Holder2
                val source = secondArg as Source
                // Article-type sources go to articleCache and every other source goes to
                // sourceCache. A new Holder2 is returned on each step, and the untouched cache
                // reference is carried over as is.
                return if (source is ArticleSource || source is ArticleLink || source is Draft || source is ArchiveSource) {
                    Holder2(
                        acc.articleCache.append(source),
                        acc.sourceCache
                    )
                } else {
                    Holder2(
                        acc.articleCache,
                        acc.sourceCache.append(source)
                    )
                }
            }
            6 -> {
                val imageState = firstArg as ImageState
                // Stores the value unwrapped from SizeValue, not the wrapper itself.
                imageState.size = (secondArg as SizeValue).value
                return Unit
            }
            7 -> {
                val imageState = firstArg as ImageState
                imageState.placement = secondArg as Placement
                return Unit
            }
            8 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                // secondArg is the changed mask: its lowest bit, and whether its two lowest bits
                // differ from 2, are passed to shouldRun. Mask 2 gives (0, false) and mask 3 gives
                // (1, true). This branch emits nothing either way; it only skips the group when
                // shouldRun returns false.
                if (!composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val previous = firstArg as NotificationSettingsChange
                val current = secondArg as NotificationSettingsChange
                // Two changes count as equal whenever isEnabled matches, whatever their other
                // properties hold.
                return previous.isEnabled == current.isEnabled
            }
            10 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    // The episode detail title is resolved through the composer and passed as the
                    // headline, with null as the next argument.
                    val title = StringResources.resolve(R.string.audio_episode_detail, composer)
                    ComposablesKt.HeadlineWithSubtitle(title, null, false, null, null, composer, 0, 30)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    // The sample podcast item serves as the data for the episode detail screen.
                    val dummyPlayer = SamplePodcasts.previewItem
                    // A new Dispatcher(7) is created and stored only while the slot still holds
                    // Composer.Empty; otherwise the stored value is passed on.
                    var action = composer.rememberedValue()
                    if (action === Composer.Empty) {
                        action = Dispatcher(7)
                        composer.updateRememberedValue(action)
                    }
                    // The remembered Dispatcher is cast to a one-argument function and passed as
                    // EpisodeDetailScreen's second argument.
                    EpisodeDetailScreenKt.EpisodeDetailScreen(dummyPlayer, action as (Any?) -> Unit, null, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val accumulated = firstArg as Boolean
                secondArg as CoroutineContext.Element
                // Fold step that leaves the Boolean accumulator unchanged; each element is only
                // checked to be a CoroutineContext.Element.
                return accumulated
            }
            // Adds one element to the accumulated context with plus, where an element with the
            // same key replaces the one already present; case 14 does exactly the same.
            13 -> return (firstArg as CoroutineContext).plus(secondArg as CoroutineContext.Element)
            14 -> return (firstArg as CoroutineContext).plus(secondArg as CoroutineContext.Element)
            15 -> {
                val composer = firstArg as Composer
                // Same as case 3, except that the updateChanged value goes to ChannelDivider.
                val groupId = ComposeFlags.updateChanged(1)
                ChannelScreensKt.ChannelDivider(groupId, composer)
                return Unit
            }
            16 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    // Draws ChannelDivider with 0, where case 15 passes the updateChanged value.
                    ChannelScreensKt.ChannelDivider(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    // Empty-bookmark content is emitted in this order: the filled bookmark icon
                    // tinted with iconColor, then a spacer padded by spacingSmall, then the
                    // placeholder message in the small body style and mediumEmphasisText color.
                    val bookmarkIcon = ErrorIconResources.iconPainter(R.drawable.ic_bookmark_filled, 0, composer)
                    val cardStyle = StoryCardStyle.colors
                    ContentUtils.drawLabel(
                        bookmarkIcon,
                        null,
                        null,
                        (composer.read(cardStyle) as AppColors).iconColor,
                        composer,
                        56,
                        4
                    )
                    val spacingSmall = (composer.read(StoryCardStyle.dimensions) as AppDimensions).spacingSmall
                    SizeModifiers.spacer(composer, AlignmentCompanion.padding(Companion.root, spacingSmall))
                    val emptyText = StringResources.resolve(R.string.my_area_bookmark_placeholder_message, composer)
                    val bodyStyle = (composer.read(StoryCardStyle.typography) as AppTypography).body.small
                    TextLabel.render(
                        emptyText,
                        null,
                        (composer.read(cardStyle) as AppColors).mediumEmphasisText,
                        0L,
                        0L,
                        ColorSet(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        composer,
                        0,
                        0,
                        130042
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val imageState = firstArg as ImageSlot
                imageState.request = secondArg as TransformRef
                return Unit
            }
            19 -> {
                val imageState = firstArg as ImageSlot
                imageState.size = (secondArg as SizeSpec).value
                return Unit
            }
            20 -> {
                val controller = firstArg as ImageState2
                // secondArg must be a boxed Long; any other number type fails the cast.
                controller.timestamp = secondArg as Long
                return Unit
            }
            21 -> {
                val controller = firstArg as ImageState2
                controller.scaleMode = secondArg as ScaleMode
                return Unit
            }
            22 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                // Same skip-only body as case 8, which case 28 and the default branch also repeat.
                if (!composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    // Pairs the back icon with the general back label as its text, unlike the
                    // icon-only labels in cases 17 and 26, which pass null there.
                    val backIcon = ErrorIconResources.iconPainter(R.drawable.ic_back, 0, composer)
                    val backText = StringResources.resolve(R.string.general_back, composer)
                    ContentUtils.drawLabel(
                        backIcon,
                        backText,
                        null,
                        0L,
                        composer,
                        8,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    val regionCenterImage = StringResources.resolve(R.string.my_area_regions_plural_title, composer)
                    // The regions title uses title.medium typography and the primaryText color.
                    val labelStyle = (composer.read(StoryCardStyle.typography) as AppTypography).title.medium
                    val headline = (composer.read(StoryCardStyle.colors) as AppColors).primaryText
                    TextLabel.render(
                        regionCenterImage,
                        null,
                        headline,
                        0L,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        labelStyle,
                        composer,
                        0,
                        24960,
                        110586
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    // The search placeholder uses body.medium and mediumEmphasisText, the same
                    // color case 26 uses for its search icon.
                    val placeholderText = StringResources.resolve(R.string.my_area_search_placeholder_text, composer)
                    val placeholderStyle = (composer.read(StoryCardStyle.typography) as AppTypography).body.medium
                    val placeholderColor = (composer.read(StoryCardStyle.colors) as AppColors).mediumEmphasisText
                    TextLabel.render(
                        placeholderText,
                        null,
                        placeholderColor,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        placeholderStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    val searchIcon = ErrorIconResources.iconPainter(R.drawable.ic_search, 0, composer)
                    val iconColor = (composer.read(StoryCardStyle.colors) as AppColors).mediumEmphasisText
                    ContentUtils.drawLabel(
                        searchIcon,
                        null,
                        null,
                        iconColor,
                        composer,
                        56,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                // Structural equality through equals: two nulls compare equal, and null compared
                // with a value compares unequal.
                return firstArg == secondArg
            }
            28 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (!composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                // Any caseId not listed above ends here and, like case 8, never emits content.
                if (!composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
