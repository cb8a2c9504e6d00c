/*
 * Runs one of seven bodies chosen by kind, casting captured to the type that body expects. Kinds 0
 * to 5 are composable bodies: the first argument is the Composer and the second the changed bits,
 * and each body either skips to the group end or emits its content. Kinds 0 to 3 emit a layout
 * node in a fixed order: start, create or reuse, then set the measure policy, locals, composite
 * key hash and modifier, then pass on the captured content. Any other kind handles a progress
 * event for a podcast episode by forwarding an action to the captured callback.
 */
package app.ui

import app.dialog.DialogContent
import app.podcast.ProgressEvent
import app.home.ResetProgress
import app.home2.TogglePodcastEpisodeBookmark
import app.keys.CompositeKeyUpdater
import app.menu.HashMixer
import podcast.PodcastEpisode
import app.resources.ComposeResources
import app.semantics.SemanticsModifier
import app.ui.core.Alignment
import app.ui.core.ComposedModifierFactory
import app.ui.core.Modifier
import app.ui.core.ModifierCompanion
import app.ui.intrinsic.Arrangement
import app.ui.intrinsic.SizeModifiers
import app.ui.intrinsic.SpacerDefaults
import app.ui.intrinsic.TextDefaults
import app.ui.intrinsic.rememberBottomStripeController3
import app.ui.node.ComposeBlock
import androidx.compose.runtime.Composer
import app.ui3.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import de.norrazo.R

/**
 * kind picks the branch in invoke and fixes what captured must be: a DialogContent for 0, a
 * LayoutOwner for 1, a FieldLayoutState for 2, a MutableState holding a composable for 3, a String
 * for 4, a PdfMetadata for 5, and a one-argument callback otherwise. A mismatch fails with
 * ClassCastException at the cast.
 */
class ComposableLambdaDispatch(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as Composer
                val chTemp0 = (second as Number).toInt()
                val dialog = captured as DialogContent
                // When the low two bits of the changed value equal 2, the second argument is
                // false. For example, 6 gives 6 and 3 = 2, so it is false, while 7 gives 3, so it
                // is true. When shouldExecute declines, the whole body is skipped.
                if (composer.shouldExecute(chTemp0 and 1, chTemp0 and 3 != 2)) {
                    val dialogDescription = ComposeResources.stringResource(R.string.m3c_dialog, composer)
                    val sizedModifier = SizeModifiers.sizeIn(
                        dialog.modifier as Modifier,
                        DialogSizes.minWidth,
                        0.0f,
                        DialogSizes.maxWidth,
                        10
                    )
                    val descriptionChanged = composer.changed(dialogDescription)
                    var semanticsBlock = composer.rememberedValue()
                    // The semantics block is rebuilt only when the localized description changes
                    // or nothing is stored yet, so recompositions with the same string reuse one
                    // instance.
                    if (descriptionChanged || semanticsBlock === Composer.Empty) {
                        semanticsBlock = DescriptionSemantics(dialogDescription, 1)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val onSemantics = semanticsBlock as Function1<Any?, Any?>
                    // Semantics are chained after the width bounds, so the description attaches to
                    // the size-constrained node.
                    val dialogModifier = sizedModifier.then(
                        SemanticsModifier.semantics(ModifierCompanion.INSTANCE, false, onSemantics)
                    )
                    val measurePolicy = TextDefaults.padding(Alignment.CENTER, true)
                    // Long.hashCode folds the 64-bit composite key into an Int by xoring its high
                    // and low halves; for example, a key of 0x1_0000_0002 becomes 3.
                    val compositeKeyHashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localScope = composer.currentCompositionLocalMap
                    val dialogUiModifier = ComposedModifierFactory.compose(composer, dialogModifier)
                    // emit the layout node, or reuse it when recomposing
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeBlock.factory)
                    } else {
                        composer.useNode()
                    }
                    // These setters act on the node that was just created or reused, so they must
                    // follow startNode and creation. The measure policy and locals are applied
                    // before the modifier.
                    ComposerKt.set(composer, measurePolicy, ComposeBlock.setDensity)
                    ComposerKt.set(composer, localScope, ComposeBlock.setLocal)
                    val setCompositeKeyHash = ComposeBlock.setHash
                    // The hash is rewritten only when inserting or when the value stored at this
                    // slot differs from the current key, so an unchanged node skips the update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode) {
                        CompositeKeyUpdater.apply(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash)
                    }
                    ComposerKt.set(composer, dialogUiModifier, ComposeBlock.setModifier)
                    // The dialog's captured content is passed on with changed value 0, after all
                    // node properties are set.
                    HashMixer.content(0, composer, dialog.content as (Composer, Int) -> Unit, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = first as Composer
                val chTemp0 = (second as Number).toInt()
                if (composer.shouldExecute(chTemp0 and 1, chTemp0 and 3 != 2)) {
                    // Kinds 1 and 2 differ only in where the row content comes from, so a change
                    // to one must be mirrored in the other to keep them alike.
                    val rowContent = (captured as LayoutOwner).content
                    // The centered arrangement and horizontal alignment produce the measure policy
                    // that is set on the node below.
                    val scrollState = rememberBottomStripeController3(
                        Arrangement.Center,
                        Alignment.CenterHorizontally,
                        composer,
                        54
                    )
                    val compositeKeyHashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val scopeVerticalBar = composer.currentCompositionLocalMap
                    val dialogUiModifier = ComposedModifierFactory.compose(
                        composer,
                        ModifierCompanion.INSTANCE
                    )
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeBlock.factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.set(composer, scrollState, ComposeBlock.setDensity)
                    ComposerKt.set(composer, scopeVerticalBar, ComposeBlock.setLocal)
                    val setCompositeKeyHash = ComposeBlock.setHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode) {
                        CompositeKeyUpdater.apply(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash)
                    }
                    ComposerKt.set(composer, dialogUiModifier, ComposeBlock.setModifier)
                    // The content runs inside the open node with SpacerDefaults.INSTANCE as its
                    // receiver and changed value 6. endNode must come after it so the children
                    // attach to this node.
                    rowContent.invoke(SpacerDefaults.INSTANCE, composer, 6)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = first as Composer
                val chTemp0 = (second as Number).toInt()
                if (composer.shouldExecute(chTemp0 and 1, chTemp0 and 3 != 2)) {
                    val rowContent = (captured as FieldLayoutState).content
                    val scrollState = rememberBottomStripeController3(
                        Arrangement.Center,
                        Alignment.CenterHorizontally,
                        composer,
                        54
                    )
                    val compositeKeyHashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val scopeVerticalBar = composer.currentCompositionLocalMap
                    val dialogUiModifier = ComposedModifierFactory.compose(
                        composer,
                        ModifierCompanion.INSTANCE
                    )
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeBlock.factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.set(composer, scrollState, ComposeBlock.setDensity)
                    ComposerKt.set(composer, scopeVerticalBar, ComposeBlock.setLocal)
                    val setCompositeKeyHash = ComposeBlock.setHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode) {
                        CompositeKeyUpdater.apply(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash)
                    }
                    ComposerKt.set(composer, dialogUiModifier, ComposeBlock.setModifier)
                    rowContent.invoke(SpacerDefaults.INSTANCE, composer, 6)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = first as Composer
                val chTemp0 = (second as Number).toInt()
                if (composer.shouldExecute(chTemp0 and 1, chTemp0 and 3 != 2)) {
                    // Unlike kind 0, this semantics block has no key: it is built once per slot
                    // and then reused on every recomposition.
                    var localObj = composer.rememberedValue()
                    if (localObj === Composer.Empty) {
                        localObj = StaticSemantics(7)
                        composer.updateRememberedValue(localObj)
                    }
                    val onSemantics = localObj as Function1<Any?, Any?>
                    val contentModifier = SemanticsModifier.semantics(ModifierCompanion.INSTANCE, false, onSemantics)
                    // The composable is read from the state's value during composition, so storing
                    // a new lambda there recomposes this body with the new content. The value must
                    // be a function of the composer and an Int.
                    val content: State = captured as MutableState
                    val contentAlignment = TextDefaults.padding(Alignment.CENTER, false)
                    val compositeKeyHashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val scopeVerticalBar = composer.currentCompositionLocalMap
                    val dialogUiModifier = ComposedModifierFactory.compose(composer, contentModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeBlock.factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.set(composer, contentAlignment, ComposeBlock.setDensity)
                    ComposerKt.set(composer, scopeVerticalBar, ComposeBlock.setLocal)
                    val setCompositeKeyHash = ComposeBlock.setHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode) {
                        CompositeKeyUpdater.apply(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash)
                    }
                    ComposerKt.set(composer, dialogUiModifier, ComposeBlock.setModifier)
                    (content.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = first as Composer
                val chTemp0 = (second as Number).toInt()
                if (composer.shouldExecute(chTemp0 and 1, chTemp0 and 3 != 2)) {
                    // Draws the captured string with BasicText, passing zero, null or false for
                    // every styling argument.
                    BasicText(captured as String, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = first as Composer
                val i = (second as Number).toInt()
                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    // Only the text of the styled labels is drawn, so any styling they carry does
                    // not reach BasicText.
                    val styledLabels = (captured as PdfMetadata).styledLabels
                    BasicText(styledLabels.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 to 5 lands here, negatives included. This branch is not
                // composable and reads the event and the episode from the two arguments.
                val route = first as ProgressEvent
                val podcastEpisode = second as PodcastEpisode
                val onAction = captured as Function1<Any?, Any?>
                // A reset sends ResetProgress with the event's item id, and a bookmark sends
                // TogglePodcastEpisodeBookmark with the episode. Any other event type does
                // nothing.
                if (route is ProgressEvent.Reset) {
                    onAction.invoke(ResetProgress(route.itemId))
                } else if (route is ProgressEvent.Bookmark) {
                    onAction.invoke(TogglePodcastEpisodeBookmark(podcastEpisode))
                }
            }
        }
        // Every branch returns Unit, so callers cannot tell which branch ran or whether the body
        // was skipped.
        return Unit
    }
}
