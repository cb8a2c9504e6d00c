@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import androidx.compose.runtime.Composer
import node.UiNodeOps

import androidx.compose.ui.materialize

import app.components.ComposablesKt
import app.content.ComposableLambdas
import app.navigation.NavScreens
import app.story.ui.StoryCardStyle
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppTypography
import app.widgets.Widgets
import de.norrazo.R
import r2.G
import r2.I
import r2.o0
import r3.a
import kotlin.math.roundToInt

// Composable and layout lambda bodies, selected by kind.
class ComposeBlockRenderer(
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The result comes from a single when on kind. Each branch casts only the parameters it uses,
     * so an unused parameter may be anything, including null.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        // kind is set once at construction and never reassigned, so a given instance runs the same
        // branch on every call. Every kind from 0 to 28 has its own branch, and any other value
        // reaches the final else.
        return when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.ui.layout.MeasureScope
                // The incoming Constraints.a is passed to G unchanged, so this kind puts no limits
                // of its own on top of the parent's.
                val placeable = (p2 as androidx.compose.ui.layout.Measurable).G((p3 as androidx.compose.ui.unit.Constraints).a)
                // Adding 0.0f turns A into a Float so that it can be compared with 0.0f and later
                // rounded.
                val height = placeable.A + 0.0f
                // Negative values are raised to zero. A = -3 gives -3.0f and then 0.0f, while A =
                // 120 stays 120.0f, and zero passes through as it is.
                val clampedHeight = if (!(height < 0.0f)) height else 0.0f
                val width = placeable.z
                val roundedHeight = clampedHeight.roundToInt()
                val placement = a1.t_2(placeable, 0)
                // No alignment lines are reported, since the map is empty. The placement passed
                // last is what a1.t_2 returns for the same placeable with 0.
                scope.I(width, roundedHeight, emptyMap(), placement)
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // The body runs unless the low bits of changed equal 16. For example, changed = 16
                // gives 16 and 17 = 16, so the first argument is false, while changed = 17 or 0
                // gives true. Only bit 0 of changed is passed as the second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The modifier handed to SectionDivider starts from the window-size modifier
                    // and adds contentPadding through d0.c_2.w. The 0.0f and 2 are passed through
                    // as they stand.
                    ComposablesKt.SectionDivider(
                        d0.c_2.w(
                            WindowSizeKt.windowSizeModifier(composer, androidx.compose.ui.Modifier),
                            (composer.consume(StoryCardStyle.LocalDimensions) as AppDimensions).contentPadding,
                            0.0f,
                            2
                        ),
                        composer, 0, 0
                    )
                } else {
                    // When the body is skipped, skipToGroupEnd must be called so that the composer
                    // moves past this group's slots. Without it, the next read would land on the
                    // wrong slot.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The title is looked up through the composer-aware call, so the text is read
                    // during composition from R.string.videos_more_section_title.
                    val headline = y9.i_2.d(R.string.videos_more_section_title, composer)
                    val mod = WindowSizeKt.windowSizeModifier(composer, androidx.compose.ui.Modifier)
                    val dimensions = StoryCardStyle.LocalDimensions
                    // start and end both read contentPadding, so the headline gets the same inset
                    // on both sides.
                    val start = (composer.consume(dimensions) as AppDimensions).contentPadding
                    val end = (composer.consume(dimensions) as AppDimensions).contentPadding
                    // The four values reach d0.c_2.x in the order start, headerTopPadding, end,
                    // contentPadding. Unlike kinds 4 and 6, the chain starts from the window-size
                    // modifier rather than the bare Modifier.
                    ComposablesKt.HeadlineWithSubtitle(
                        headline,
                        d0.c_2.x(
                            mod,
                            start,
                            (composer.consume(dimensions) as AppDimensions).headerTopPadding,
                            end,
                            (composer.consume(dimensions) as AppDimensions).contentPadding
                        ),
                        false, null, null, composer, 0, 28
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Kind 3 produces exactly the same call as kind 5: the top-news title with only
                // the horizontal contentPadding applied through d0.c_2.w.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val headline = y9.i_2.d(R.string.news_top_news_title, composer)
                    val horizontal = (composer.consume(StoryCardStyle.LocalDimensions) as AppDimensions).contentPadding
                    ComposablesKt.HeadlineWithSubtitle(
                        headline, d0.c_2.w(androidx.compose.ui.Modifier, horizontal, 0.0f, 2), false, null, null, composer, 0, 28
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Kind 4 matches kind 6 line for line. It uses the current-news title and all four
                // padding values, starting from the bare Modifier.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val headline = y9.i_2.d(R.string.news_current_news_title, composer)
                    val dimensions = StoryCardStyle.LocalDimensions
                    val start = (composer.consume(dimensions) as AppDimensions).contentPadding
                    val end = (composer.consume(dimensions) as AppDimensions).contentPadding
                    // headerTopPadding is used only for the top slot. The bottom slot reads
                    // contentPadding again, so the bottom and the sides share one value.
                    val top = (composer.consume(dimensions) as AppDimensions).headerTopPadding
                    val bottom = (composer.consume(dimensions) as AppDimensions).contentPadding
                    ComposablesKt.HeadlineWithSubtitle(
                        headline, d0.c_2.x(androidx.compose.ui.Modifier, start, top, end, bottom), false, null, null, composer, 0, 28
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val headline = y9.i_2.d(R.string.news_top_news_title, composer)
                    val horizontal = (composer.consume(StoryCardStyle.LocalDimensions) as AppDimensions).contentPadding
                    ComposablesKt.HeadlineWithSubtitle(
                        headline, d0.c_2.w(androidx.compose.ui.Modifier, horizontal, 0.0f, 2), false, null, null, composer, 0, 28
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val headline = y9.i_2.d(R.string.news_current_news_title, composer)
                    val dimensions = StoryCardStyle.LocalDimensions
                    val start = (composer.consume(dimensions) as AppDimensions).contentPadding
                    val end = (composer.consume(dimensions) as AppDimensions).contentPadding
                    val top = (composer.consume(dimensions) as AppDimensions).headerTopPadding
                    val bottom = (composer.consume(dimensions) as AppDimensions).contentPadding
                    ComposablesKt.HeadlineWithSubtitle(
                        headline, d0.c_2.x(androidx.compose.ui.Modifier, start, top, end, bottom), false, null, null, composer, 0, 28
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val scope = p1 as androidx.compose.ui.layout.MeasureScope
                val measurable = p2 as androidx.compose.ui.layout.Measurable
                val constraints = p3 as androidx.compose.ui.unit.Constraints
                // inset comes from o0 on the scope applied to c1.c_2.a. total doubles it so that
                // both ends are counted, so inset 8 gives total 16.
                val inset = scope.o0(c1.c_2.a)
                val total = inset * 2
                // total goes in the first argument of r3.b_2.i, 0 in the second, and the incoming
                // Constraints.a in the third. Kind 8 swaps the first two.
                val placeable = measurable.G(r3.b_2.i(total, 0, constraints.a))
                val height = placeable.A
                // The reported value takes off the doubled inset again: z = 300 with total 16
                // gives 284.
                val width = placeable.z - total
                // A is passed through unchanged. The placement comes from c1.b_2 with the inset
                // and flag 1, where kind 8 passes 0.
                scope.I(width, height, emptyMap(), c1.b_2(placeable, inset, 1))
            }
            8 -> {
                val scope = p1 as androidx.compose.ui.layout.MeasureScope
                val measurable = p2 as androidx.compose.ui.layout.Measurable
                val constraints = p3 as androidx.compose.ui.unit.Constraints
                // Kind 8 mirrors kind 7 on the other value. The inset comes from c1.c_2.b, total
                // goes in the second argument of r3.b_2.i, and it is taken off A instead of z: A =
                // 200 with inset 4 gives 192.
                val inset = scope.o0(c1.c_2.b)
                val total = inset * 2
                val placeable = measurable.G(r3.b_2.i(0, total, constraints.a))
                val height = placeable.A - total
                val width = placeable.z
                scope.I(width, height, emptyMap(), c1.b_2(placeable, inset, 0))
            }
            9 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is the open-link label in the button label style, tinted
                    // primaryContent. Kind 14 has the same shape with the save text, while kinds
                    // 10 and 15 use secondaryContent.
                    val label = y9.i_2.d(R.string.general_external_link_warning_open, composer)
                    val style = (composer.consume(StoryCardStyle.LocalTypography) as AppTypography).button.label
                    app.ui.ja_2.b(
                        label, null, (composer.consume(StoryCardStyle.LocalColors) as AppColors).primaryContent,
                        0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This has the same shape as kind 9, but the cancel label is tinted
                    // secondaryContent.
                    val label = y9.i_2.d(R.string.my_area_search_cancel, composer)
                    val style = (composer.consume(StoryCardStyle.LocalTypography) as AppTypography).button.label
                    app.ui.ja_2.b(
                        label, null, (composer.consume(StoryCardStyle.LocalColors) as AppColors).secondaryContent,
                        0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // smallSpacing goes to VerticalSpacer with a null modifier. Kind 26 is the
                    // same with mediumSpacing, and kind 16 passes a modifier and largeSpacing.
                    ComposablesKt.VerticalSpacer(
                        (composer.consume(StoryCardStyle.LocalDimensions) as AppDimensions).smallSpacing,
                        null, composer, 0, 2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 12 returns Unit without reading any argument. It calls neither shouldExecute
            // nor skipToGroupEnd.
            12 -> Unit
            13 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only the string is supplied here. The color stays 0L and the style null, and
                    // the final mask differs from that of kinds 9, 10, 14 and 15.
                    app.ui.ja_2.b(
                        y9.i_2.d(R.string.beta_popup_start_questionair, composer), null, 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The save button label uses primaryContent, and kind 15 pairs it with the
                    // ask-later label in secondaryContent.
                    val label = y9.i_2.d(R.string.push_notifications_dialog_save, composer)
                    val style = (composer.consume(StoryCardStyle.LocalTypography) as AppTypography).button.label
                    app.ui.ja_2.b(
                        label, null, (composer.consume(StoryCardStyle.LocalColors) as AppColors).primaryContent,
                        0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val label = y9.i_2.d(R.string.push_notifications_dialog_ask_later, composer)
                    val style = (composer.consume(StoryCardStyle.LocalTypography) as AppTypography).button.label
                    app.ui.ja_2.b(
                        label, null, (composer.consume(StoryCardStyle.LocalColors) as AppColors).secondaryContent,
                        0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Unlike kinds 11 and 26, this spacer passes the modifier from d0.c_2.z
                    // instead of null, and its last mask is 0.
                    ComposablesKt.VerticalSpacer(
                        (composer.consume(StoryCardStyle.LocalDimensions) as AppDimensions).largeSpacing,
                        d0.c_2.z(androidx.compose.ui.Modifier), composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                // This branch reads p1 as the Modifier to extend and never reads p3.
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                // The replace group opened here must be closed on the same path. The single path
                // below reaches endReplaceGroup before it returns.
                composer.startReplaceGroup(-2126899193)
                val color = (composer.consume(x0.t0_2.a) as x0.s0_2).a
                // changed(color) must run on every pass, at the same position, because it compares
                // against the slot at that position and stores into it. Calling it only sometimes
                // would shift every slot read after it.
                val colorChanged = composer.changed(color)
                // On first composition this returns Composer.Empty, so the branch below always
                // builds the lambda the first time.
                var drawLambda = composer.rememberedValue()
                // Remember the draw lambda per color.
                if (colorChanged || drawLambda === Composer.Empty) {
                    // The lambda is rebuilt only when f reports a new color or N() returned
                    // Composer.Empty. m0 stores it so the next pass can reuse it.
                    drawLambda = androidx.room.support.c_2(color, 7)
                    composer.updateRememberedValue(drawLambda)
                }
                // This kind returns the incoming modifier combined with the drawing modifier, not
                // Unit.
                val result = modifier.then(y1.g_2.e(androidx.compose.ui.Modifier, drawLambda as Function1<Any?, Unit>))
                // The group is closed only after the modifier is built, so the consume, changed
                // and remember calls all stay inside it.
                composer.endReplaceGroup()
                result
            }
            18 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val arrangement = d0.i_2.e
                    val alignment = u1.c_2.J
                    val rowModifier = d0.r1_2.c(androidx.compose.ui.Modifier, 1.0f)
                    // The measure policy comes from d0.m1_2.a with d0.i_2.e and u1.c_2.J. Kind 28
                    // passes d0.i_2.a and 48 instead.
                    val measurePolicy = d0.m1_2.a(arrangement, alignment, composer, 54)
                    // keyHash is taken from compositeKeyHashCode at this position before the node
                    // opens, and is written into the node below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    // materialize resolves the row modifier against the current composition before
                    // it is set on the node.
                    val materialized = (composer).materialize(rowModifier)
                    val nodeFactory = UiNodeOps.Constructor
                    // Emit the row node and apply its measure policy, locals and modifier.
                    composer.startReusableNode()
                    // inserting is true when this node is new in the slot table, and then a node
                    // is built from the factory. Otherwise the existing node is reused with
                    // useNode. Both paths must be matched by the endNode call further down.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These updater calls run in the same order on both paths: measure policy,
                    // locals, key hash, the deactivation assertion, then the modifier.
                    app.ui3.t_2.I(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(composer, locals, UiNodeOps.SetResolvedCompositionLocals)
                    app.ui3.t_2.y(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
                    app.ui3.t_2.E(composer, UiNodeOps.ApplyOnDeactivatedNodeAssertion)
                    app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
                    // Whatever is emitted between the node setup and endNode becomes the row's
                    // content: the icon, then a spacer of iconTextSpacing, then the label.
                    val icon = y9.h_2.b(R.drawable.ic_play_round, 0, composer)
                    val colors = StoryCardStyle.LocalColors
                    // The icon and the label both read primaryContent from the same colors local,
                    // so they share one tint.
                    a1.j3_2.a(icon, null, null, (composer.consume(colors) as AppColors).primaryContent, composer, 56, 4)
                    ComposablesKt.HorizontalSpacer(
                        (composer.consume(StoryCardStyle.LocalDimensions) as AppDimensions).iconTextSpacing,
                        null, composer, 0
                    )
                    val label = y9.i_2.d(R.string.audio_play_commute_playlist, composer)
                    val style = (composer.consume(StoryCardStyle.LocalTypography) as AppTypography).button.label
                    app.ui.ja_2.b(
                        label, null, (composer.consume(colors) as AppColors).primaryContent,
                        0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                    // endNode closes the node opened by startReusableNode. Without it, later
                    // emissions would land inside this row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    app.ui.ja_2.b(
                        y9.i_2.d(R.string.article_detail_embed_consent_button, composer), null, 0L, 0L, 0L, null, 0L,
                        0, false, 0, 0,
                        (composer.consume(StoryCardStyle.LocalTypography) as AppTypography).button.label,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // This row is the same as kind 18, except that the icon and the text use
                // secondaryContent and the label is the last-episode string.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val arrangement = d0.i_2.e
                    val alignment = u1.c_2.J
                    val rowModifier = d0.r1_2.c(androidx.compose.ui.Modifier, 1.0f)
                    val measurePolicy = d0.m1_2.a(arrangement, alignment, composer, 54)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(rowModifier)
                    val nodeFactory = UiNodeOps.Constructor
                    // Emit the row node and apply its measure policy, locals and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.ui3.t_2.I(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(composer, locals, UiNodeOps.SetResolvedCompositionLocals)
                    app.ui3.t_2.y(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
                    app.ui3.t_2.E(composer, UiNodeOps.ApplyOnDeactivatedNodeAssertion)
                    app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
                    val icon = y9.h_2.b(R.drawable.ic_play_round, 0, composer)
                    val colors = StoryCardStyle.LocalColors
                    a1.j3_2.a(icon, null, null, (composer.consume(colors) as AppColors).secondaryContent, composer, 56, 4)
                    ComposablesKt.HorizontalSpacer(
                        (composer.consume(StoryCardStyle.LocalDimensions) as AppDimensions).iconTextSpacing,
                        null, composer, 0
                    )
                    val label = y9.i_2.d(R.string.audio_play_last_episode, composer)
                    val style = (composer.consume(StoryCardStyle.LocalTypography) as AppTypography).button.label
                    app.ui.ja_2.b(
                        label, null, (composer.consume(colors) as AppColors).secondaryContent,
                        0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                // There is no shouldExecute check here and no skipToGroupEnd, so DestinationScreen
                // is called every time this kind runs, and p3 is never read.
                NavScreens.DestinationScreen(0, composer)
                Unit
            }
            22 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // ContentContainer receives ComposableLambdas.containerContent as its content.
                    // The other leading arguments are null, null and false.
                    Widgets.ContentContainer(null, null, false, ComposableLambdas.containerContent, composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    app.ui.ja_2.b(
                        y9.i_2.d(R.string.article_detail_emotional_recation_activate_button, composer), null, 0L, 0L,
                        0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(StoryCardStyle.LocalTypography) as AppTypography).button.label,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val icon = y9.h_2.b(R.drawable.ic_info, 0, composer)
                    val tint = (composer.consume(StoryCardStyle.LocalColors) as AppColors).iconTint
                    // Unlike the icons in kinds 18 and 20, this call passes d0.r1_2.c itself as
                    // the third argument and iconTint as the color.
                    a1.j3_2.a(icon, null, d0.r1_2.c, tint, composer, 440, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                // Like kind 21, this runs without the skip check on every call. Only dividerColor
                // is read from the theme, and the other values are literals.
                a1.s5_2.a(
                    0.0f, 0.0f, 0, 0, 61,
                    (composer.consume(StoryCardStyle.LocalColors) as AppColors).dividerColor,
                    0L, composer, null
                )
                Unit
            }
            26 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposablesKt.VerticalSpacer(
                        (composer.consume(StoryCardStyle.LocalDimensions) as AppDimensions).mediumSpacing,
                        null, composer, 0, 2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // LoadingPlaceholder gets a null first argument and 0 for its changed value.
                    ComposablesKt.LoadingPlaceholder(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val alignment = u1.c_2.J
                    // This row is built like kind 18 but from the bare Modifier, with d0.i_2.a and
                    // 48. The updater sequence leaves out the deactivation assertion.
                    val measurePolicy = d0.m1_2.a(d0.i_2.a, alignment, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(androidx.compose.ui.Modifier)
                    val nodeFactory = UiNodeOps.Constructor
                    // Emit the row node and apply its measure policy, locals and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.ui3.t_2.I(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(composer, locals, UiNodeOps.SetResolvedCompositionLocals)
                    val setKeyHash = UiNodeOps.SetCompositeKeyHash
                    // The key hash is written only when the node is new or when the remembered
                    // value differs from keyHash. A reused node that remembered the same hash
                    // skips the write.
                    if (composer.inserting || !kotlin.jvm.internal.k_2.c(composer.rememberedValue(), keyHash)) {
                        v.i0_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
                    // The icon is named by the string key given here. The text that follows is a
                    // literal rather than an R.string lookup, so it does not change with the
                    // device language.
                    com.google.android.gms.internal.measurement.z3_2.a(
                        "elderio-icon-play", null, null, 0.0f, 0L, composer, 6, 30
                    )
                    y0.p1_2.b(
                        "Abspielen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        131070
                    )
                    // This closes the node opened above, after the icon and the text have been
                    // emitted as its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any kind not matched above lands here, which includes every value above 28 and
                // every negative value.
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The color comes from the Material Colors local. primary.value is the packed
                    // color as a ULong, and toLong reinterprets its bits for the Long parameter.
                    // The label is the literal "Abbrechen".
                    y0.p1_2.b(
                        "Abbrechen", null, (composer.consume(y0.g_2.a) as androidx.compose.material.Colors).primary.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
