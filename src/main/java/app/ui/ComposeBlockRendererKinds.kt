/*
 * ComposeBlockRenderer picks one composable body by `kind` and runs it with the Composer passed as
 * the second argument and the change mask as the third; the first argument is never read. Every
 * branch follows the same pattern: it tests the mask with shouldExecute, then either emits its
 * content or calls skipToGroupEnd. Kinds 9, 10, 18, 23 and 24 read the theme through the
 * StoryCardStyle and ThemeLocals composition locals. Kind 18 also emits its own layout node by
 * hand, and every other kind falls to a fixed label.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import node.UiNodeOps

import androidx.compose.ui.materialize

import app.components.HorizontalSpacer
import app.story.ui.StoryCardStyle
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppTypography
import de.norrazo.R
import theme.ThemeLocals

/**
 * The kinds of the merged ComposeBlockRenderer (app/ui/ComposeBlockRenderer.kt) that the app
 * constructs, over public calls: 9 and 10 (the external-link warning's open and
 * cancel labels), 18 (the commute playlist's play row), 23 and 24 (the emotional reactions'
 * activate label and info icon). The original's other kinds copy layout internals or read
 * names nobody declares (21: app.navigation.NavScreens); as there, a kind not listed draws the
 * cancel label. The icon calls go through material.Icons, the spacer and the cancel label through
 * the composables themselves.
 */
class ComposeBlockRenderer(
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p2 must be a Composer and p3 an Int, or the casts throw ClassCastException. Every branch
     * returns Unit, so callers get no value back.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            9 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Bits 0x11 of the mask decide the first argument. For changed = 16 they read
                // exactly 16, so false is passed with flag 0, and the composer may skip. For
                // changed = 17 they read 17, so true is passed with flag 1.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val label = y9.i_2.d(R.string.general_external_link_warning_open, composer)
                    val style = (composer.consume(StoryCardStyle.LocalTypography) as AppTypography).button.label
                    app.ui.ja_2.b(
                        label, null, (composer.consume(StoryCardStyle.LocalColors) as AppColors).primaryContent,
                        0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                } else {
                    // When the body does not run, skipToGroupEnd keeps the composer's groups
                    // balanced. Without it the slot table would fall out of step with this call.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 10 matches kind 9 step for step. It differs only in the string resource it
            // passes and in using the secondaryContent colour instead of primaryContent.
            10 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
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
            18 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val arrangement = d0.i_2.e
                    val alignment = u1.c_2.J
                    val rowModifier = d0.r1_2.c(androidx.compose.ui.Modifier, 1.0f)
                    val measurePolicy = d0.m1_2.a(arrangement, alignment, composer, 54)
                    // The key hash, the current locals and the materialized modifier are read
                    // before the node starts. They are then applied to that node once it exists.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(rowModifier)
                    val nodeFactory = UiNodeOps.Constructor
                    // Emit the row node and apply its measure policy, locals and modifier.
                    composer.startReusableNode()
                    // On first composition the composer is inserting and creates a new node from
                    // UiNodeOps.Constructor. On recomposition it reuses the node already in place.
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
                    material.Icons.icon(icon, null, null, (composer.consume(colors) as AppColors).primaryContent, composer, 56, 4)
                    val iconTextSpacing = (composer.consume(ThemeLocals.LocalDimensions) as AppDimensions).iconTextSpacing
                    // The spacer's width comes from the theme's iconTextSpacing. It separates the
                    // play icon from the label inside the same row.
                    composer.compose { HorizontalSpacer(iconTextSpacing) }
                    val label = y9.i_2.d(R.string.audio_play_commute_playlist, composer)
                    val style = (composer.consume(StoryCardStyle.LocalTypography) as AppTypography).button.label
                    app.ui.ja_2.b(
                        label, null, (composer.consume(colors) as AppColors).primaryContent,
                        0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                    // This closes the node opened by startReusableNode, so the icon, spacer and
                    // label emitted in between become that row's children. Every startReusableNode
                    // needs a matching endNode.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Unlike kinds 9 and 10, this call reads no colour from LocalColors and passes
                    // 0L in the colour slot. It also uses its own final mask.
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
                    // The icon's tint is the theme's iconTint, and its content description is
                    // null.
                    material.Icons.icon(icon, null, d0.r1_2.c, tint, composer, 440, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every kind not listed above lands here and renders this cancel label rather
                // than failing.
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This fallback uses material's Text, not the call the other kinds use. It
                    // shows a fixed literal in MaterialTheme.colors.primary, so it ignores
                    // StoryCardStyle's typography and colours.
                    composer.compose {
                        androidx.compose.material.Text("Abbrechen", color = androidx.compose.material.MaterialTheme.colors.primary)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
