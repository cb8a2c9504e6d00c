package gallery.ui;

import kotlin.Unit;

import composable.CompositionLocalMap;

import de.norrazo.functionality.common.entities.TeaserImage;

import kotlin.jvm.functions.Function3;

import layout.ColumnMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.intrinsic.Spacing;

import node.AnimationDefaults;
import node.AnimationHolder;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import provider.Alignments;
import provider.ModifierCompanion;
import androidx.compose.ui.Modifier;
import provider.Modifiers;

public final class TeaserImageContent implements Function3 {
    public final int $variant;
    public final TeaserImage $teaserImage;

    public TeaserImageContent(TeaserImage teaserImage, int variant) {
        this.$variant = variant;
        this.$teaserImage = teaserImage;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.$variant;
        TeaserImage teaserImage = this.$teaserImage;
        switch (variant) {
            case 0:
                // Only the second argument, the composer, is used; the first and third are
                // ignored.
                Composer composer = (Composer) obj2;
                ColumnMeasurePolicy columnMeasurePolicy = MeasurePolicy.create(Spacing.top, Alignments.start, composer, 0);
                int hashCodeLong = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap density = composer.getDensity();
                Modifier materializedModifier = Modifiers.materialize(composer, ModifierCompanion.INSTANCE);
                AnimationHolder.Companion.getClass();
                Function0 node = AnimationDefaults.Node;
                // Standard node sequence: reuse or create the node, then apply the measure policy,
                // locals map, key, effect and modifier. The endNode below closes it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, columnMeasurePolicy, AnimationDefaults.SetMeasurePolicy);
                ComposerKt.set(composer, density, AnimationDefaults.SetDensity);
                ComposerKt.setCompositeKey(composer, hashCodeLong, AnimationDefaults.SetCompositeKey);
                ComposerKt.applyBlock(composer, AnimationDefaults.SetEffect);
                ComposerKt.set(composer, materializedModifier, AnimationDefaults.SetModifier);
                String title = teaserImage.title;
                // The null and non-null branches use distinct group keys, so the composer can tell
                // which branch ran on the previous pass.
                if (title == null) {
                    composer.startReplaceableGroup(-1689984333);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1689984332);
                    // The title is shown with Integer.MAX_VALUE as the second argument here,
                    // versus 4 in variant 1; that is the only difference in how the title is
                    // drawn.
                    GalleryScreenKt.showImage(title, Integer.MAX_VALUE, composer, 48);
                    composer.endReplaceGroup();
                }
                String copyright = teaserImage.copyright;
                if (copyright == null) {
                    composer.startReplaceableGroup(-1689761474);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1689761473);
                    GalleryScreenKt.showText(copyright, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj2;
                // No node is opened here, so the title goes directly into whatever layout the
                // caller has open.
                String title2 = teaserImage.title;
                if (title2 == null) {
                    composer2.startReplaceableGroup(2049652314);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceableGroup(2049652315);
                    GalleryScreenKt.showImage(title2, 4, composer2, 48);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
