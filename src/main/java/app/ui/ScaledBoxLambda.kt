/*
 * Composes a clickable box. It builds one modifier chain from the stored fields, emits a layout
 * node with a centered measure policy, and passes the content lambda on inside it. All of its
 * inputs are constructor fields fixed per instance, and invoke skips to the group end when
 * shouldExecute declines.
 */
package app.ui

import app.clickable.ClickableModifier
import app.foundation.Border
import app.graphics.GraphicsLayer
import app.interaction.ButtonState
import app.keys.CompositeKeyUpdater
import app.menu.HashMixer
import app.platform.PlatformLocals
import app.resources.ComposeResources
import app.ui.core.Alignment
import app.ui.core.ComposedModifierFactory
import app.ui.core.Modifier
import app.ui.intrinsic.TextDefaults
import app.ui.node.ComposeBlock
import androidx.compose.runtime.Composer
import app.ui3.ComposerKt
import app.unit.Density

class ScaledBoxLambda(
    @JvmField val scale: Modifier,
    @JvmField val state: GraphicsLayer,
    @JvmField val level: Long,
    @JvmField val cornerRadius: Float,
    @JvmField val muted: Border,
    @JvmField val enabled: Boolean,
    @JvmField val resId: ButtonState,
    @JvmField val label: Boolean,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val height: Float,
    @JvmField val content: (Composer, Int) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            val interactiveLocal = ComposeConstants.modifierLocal
            val base = scale.then(StreamMedia.INSTANCE)
            // The chain is built in order: the base modifier, then styling with the colour
            // ComposeStyles.elevatedColor computes from level and cornerRadius, the muted border,
            // and height converted to pixels with the current density. Click handling with
            // enabled, resId, a ripple, label and onClick comes next, and
            // ComposeResources.decorate wraps the result last.
            val interactionModifier = ComposeResources.decorate(
                ClickableModifier(
                    ComposeStyles.applyPadding(
                        base,
                        state,
                        ComposeStyles.elevatedColor(level, cornerRadius, composer),
                        muted,
                        (composer.consume(PlatformLocals.localDensity) as Density).toPx(height)
                    ),
                    enabled,
                    resId,
                    RippleDefaults.ripple(0.0f, 7, false),
                    label,
                    null,
                    onClick
                )
            )
            val boxPadding = TextDefaults.padding(Alignment.CENTER, true)
            val composite = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val scope = composer.currentCompositionLocalMap
            val opaqueFinal = ComposedModifierFactory.compose(composer, interactionModifier)
            // emit the layout node, or reuse it when recomposing
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(ComposeBlock.factory)
            } else {
                composer.useNode()
            }
            ComposerKt.set(composer, boxPadding, ComposeBlock.setDensity)
            ComposerKt.set(composer, scope, ComposeBlock.setLocal)
            val hasher = ComposeBlock.setHash
            // The composite key hash is rewritten only on insertion or when the value stored at
            // this slot differs from the current key.
            if (composer.inserting || composer.rememberedValue() != composite) {
                CompositeKeyUpdater.apply(composite, composer, composite, hasher)
            }
            ComposerKt.set(composer, opaqueFinal, ComposeBlock.setModifier)
            // Content is passed on with changed value 0, after every node property has been set.
            HashMixer.content(0, composer, content, true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
