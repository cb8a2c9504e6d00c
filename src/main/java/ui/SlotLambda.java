/*
 * Adapts a composable content function taking composer and flags into a three-argument slot of
 * scope, composer and flags, choosing its layout by kind. Kind 0, which SettingsCard passes, emits
 * a Box layout node padded by spacingSmall and calls content inside it. Any other kind hands
 * content to ContentHost.render. In both paths the body is skipped through skipToGroupEnd when the
 * flags allow it.
 */
package ui;

import kotlin.Unit;

import composition.Alignment;

import kotlin.jvm.functions.Function2;
import functions.Function3;

import layout.BlockScope;
import layout.ItemScope;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.TextDefaults;

import measure.BoxMeasurePolicy;

import modifier.Alignments;
import modifier.ComposedModifier;
import androidx.compose.ui.Modifier;


import node.AnimationDefaults;
import node.AnimationHolder;
import node.AnimationSpec;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import app.story.ui.StoryCardStyle;

import app.theme.AppDimensions;

import widgets.ContentHost;

public final class SlotLambda implements Function3 {
    public final int kind;

    public final Function2 content;

    public SlotLambda(int kind, Function2 function2) {
        this.kind = kind;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        switch (kind) {
            case 0:
                ItemScope item = (ItemScope) param1;
                Composer $composer = (Composer) param2;
                int flags = (Integer) param3;
                item.getClass();
                // The body is skipped only when bit 4 is set and bit 0 is clear. For example,
                // flags 16 skips, while 0 or 17 runs.
                if ($composer.shouldExecute(((flags & 17) != 16), flags & 1)) {
                    float spacing = ((AppDimensions) $composer.consume(StoryCardStyle.cornerExtraLarge)).spacingSmall;
                    // A single padding of spacingSmall is applied, with 11 marking the other three
                    // sides as defaulted.
                    Modifier modifier = SizeModifiers.padding(Modifier.Companion, 0f, 0f, spacing, 0f, 11);
                    BoxMeasurePolicy boxMeasurePolicy = TextDefaults.boxMeasurePolicy(Alignments.boxAlignment, false);
                    // Steps from here to endNode emit one Box node: it is created on insertion or
                    // reused, then the measure policy, locals, key hash and modifier are set in a
                    // fixed order.
                    int anon = Long.hashCode($composer.getCompositeKeyHashCode());

                    Alignment alignment = $composer.getCurrentCompositionLocalMap();
                    Modifier combinedModifier = ComposedModifier.materialize($composer, modifier);

                    AnimationHolder.companion.getClass();
                    AnimationSpec animationSpec = AnimationDefaults.factory;
                    $composer.startReusableNode();

                    if ($composer.getInserting()) {
                        $composer.createNode(animationSpec);
                    } else {
                        $composer.useNode();
                    }

                    ComposerKt.set($composer, boxMeasurePolicy, AnimationDefaults.setMeasurePolicy);
                    ComposerKt.set($composer, alignment, AnimationDefaults.setLocals);
                    ComposerKt.updateKeyHash($composer, anon, AnimationDefaults.setKeyHash);
                    ComposerKt.reconcile($composer, AnimationDefaults.reconciler);
                    ComposerKt.set($composer, combinedModifier, AnimationDefaults.setModifier);

                    Integer version = 0;
                    // Content runs inside the open node, so whatever it emits becomes the box's
                    // child. The flags of 0 give it no precomputed change bits.
                    this.content.invoke($composer, version);
                    // Closes the node opened by startReusableNode; content must be called before
                    // this point.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // This path never reads the scope parameter, and no null check is made on it.
                BlockScope it = (BlockScope) param1;
                Composer $composer2 = (Composer) param2;
                int flags2 = (Integer) param3;
                if ($composer2.shouldExecute(((flags2 & 17) != 16), flags2 & 1)) {
                    // Content is rendered with flags 0, without any wrapping layout node.
                    ContentHost.render(this.content, $composer2, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
