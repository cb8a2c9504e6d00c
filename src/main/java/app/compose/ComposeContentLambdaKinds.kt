/*
 * Dispatches a two-argument lambda on caseId. Each branch casts its first argument to the Composer
 * and its second to the changed mask, then asks shouldRun whether to compose. Kinds 8 and 28 and
 * the else branch draw nothing and only skip their group when not run. Kind 17 draws the bookmark
 * placeholder: an icon, a small gap, then a message, with each themed value read from the theme
 * locals through the composer.
 */
package app.compose

import androidx.compose.runtime.Composer
import app.runtime.shouldRun
import app.runtime.read
import androidx.compose.ui.Modifier.Companion
import app.news.article.ErrorIconResources
import app.news.article.StringResources
import theme.ThemeLocals as StoryCardStyle
import app.text.ColorSet
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppTypography
import app.ui.ContentUtils
import app.ui.intrinsic.AlignmentCompanion
import app.ui.intrinsic.SizeModifiers
import app.ui.ja_2 as TextLabel
import de.norrazo.R

/*
 * The kinds of the merged two-argument lambda that the app constructs and whose names stand
 * (8: ui.ScreenLayouts' cached content, 28 and 29 (the else branch): the error screen's top bar and
 * body of app.player.ui2.ErrorComposables), as ComposeContentLambda.kt holds them. Kinds 15 and 16
 * (app.channel.ChannelScreensKt's divider, footer and header) fall to the else branch here.
 * Kind 17: the bookmark placeholder.
 */
class ComposeContentLambda(
    val caseId: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * The marker is dropped; only caseId picks the branch.
     */
    constructor(marker: Int, caseId: Int) : this(caseId)

    override fun invoke(firstArg: Any?, secondArg: Any?) {
        when (caseId) {
            8 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                // shouldRun gets the mask's low bit and whether its two low bits differ from 2:
                // mask 2 gives (0, false), mask 3 gives (1, true).
                if (!composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    // Not running means the group's earlier content is kept by skipping to its
                    // end.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    // The filled bookmark icon is drawn in the palette's icon colour, which is
                    // read from the composer below.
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
                    // The gap between icon and message is a spacer padded by the theme's small
                    // spacing.
                    SizeModifiers.spacer(composer, AlignmentCompanion.padding(Companion, spacingSmall))
                    // The message text comes from resources through the composer, so it follows
                    // the current locale.
                    val emptyText = StringResources.resolve(R.string.my_area_bookmark_placeholder_message, composer)
                    val bodyStyle = (composer.read(StoryCardStyle.typography) as AppTypography).body.small
                    // The message is drawn in the palette's medium-emphasis colour with the body's
                    // small style.
                    TextLabel.b(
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
            28 -> {
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (!composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any caseId other than 8, 17 and 28 lands here and composes nothing rather than
                // failing.
                val mask = secondArg as Int
                val composer = firstArg as Composer
                if (!composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
