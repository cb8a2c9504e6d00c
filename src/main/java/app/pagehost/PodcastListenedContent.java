/*
 * Draws one headline row: a remembered row layout with default spacing and vertical centring,
 * holding a spacer, a headline with subtitle, and another spacer. The row's modifier comes from
 * podcastId, and the headline's second argument comes from label. Variant 0 shows the
 * audio_last_listened string and any other variant shows audio_all_podcasts; the branches are
 * otherwise the same. When the composer reports that this pass should not run, the current group
 * is skipped instead.
 */
package app.pagehost;

import lang.Unit;

import intrinsic.RowLayoutPolicy;
import app.ui.intrinsic.RowMeasurePolicy;
import app.ui.intrinsic.Spacing;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import app.theme.AppDimensions;

import app.components.ComposablesKt;

import app.news.article.StringResources;

import de.norrazo.R;

import composition.Alignment;

import animation.AnimationDefaults;
import animation.AnimationSpec;

import provider.Alignments;
import provider.ComposedModifier;
import provider.Modifier2;

import app.story.ui.StoryCardStyle;

import functions.Function2;

public final class PodcastListenedContent implements Function2 {
    public final int variant;
    public final Modifier2 label;
    public final Modifier2 podcastId;

    /**
     * The first argument is stored in podcastId and the second in label, the reverse of the field
     * declaration order.
     */
    public PodcastListenedContent(Modifier2 modifier2, Modifier2 modifier22, int i) {
        this.variant = i;
        this.podcastId = modifier2;
        this.label = modifier22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // The second argument is an int of flags that decides whether this pass runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int i4 = intValue & 1;
                int i5 = intValue & 3;
                boolean z = false;
                // Passes bit 0 of the flags and whether the low two bits differ from 2. For flags
                // 2 the second value is false; for flags 3 it is true.
                if (composer.shouldRun(i4, i5 != 2)) {
                    RowLayoutPolicy rememberPolicy = RowMeasurePolicy.rememberPolicy(Spacing.Default, Alignments.CenterVertically, composer, 0);
                    int hashCode = Long.hashCode(composer.compositionKey);
                    Alignment currentAlignment = composer.currentAlignment();
                    // podcastId is materialised against this composer before the node is chosen,
                    // so the modifier set below is the composed one.
                    Modifier2 materialize = ComposedModifier.materialize(composer, this.podcastId);
                    AnimationSpec nodeFactory = AnimationDefaults.nodeFactory;
                    composer.startGroup();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run after the create-or-reuse choice, so they apply to that
                    // node.
                    ComposerKt.setValue(composer, rememberPolicy, AnimationDefaults.setArrangement);
                    ComposerKt.setValue(composer, currentAlignment, AnimationDefaults.setAlignment);
                    ComposerKt.setIntValue(composer, hashCode, AnimationDefaults.setHash);
                    ComposerKt.applyUpdate(composer, AnimationDefaults.initBlock);
                    ComposerKt.setValue(composer, materialize, AnimationDefaults.setModifier);
                    // The headline sits between two spacers of the spacingDefault taken from the
                    // AppDimensions consumed through StoryCardStyle.cornerExtraLarge.
                    ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacingDefault, null, composer, 0, 2);
                    ComposablesKt.HeadlineWithSubtitle(StringResources.getString(R.string.audio_last_listened, composer), this.label, z, null, null, composer, 0, 28);
                    ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacingDefault, null, composer, 0, 2);
                    // Closes the group opened by startGroup above, keeping the start and end calls
                    // balanced on this path.
                    composer.endGroup(true);
                } else {
                    // Nothing is emitted on this path; the current group is skipped as a whole.
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                if (!composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipCurrentGroup();
                } else {
                    RowLayoutPolicy rememberPolicy2 = RowMeasurePolicy.rememberPolicy(Spacing.Default, Alignments.CenterVertically, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compositionKey);
                    Alignment currentAlignment2 = composer.currentAlignment();
                    Modifier2 materialize2 = ComposedModifier.materialize(composer, this.podcastId);
                    AnimationSpec nodeFactory2 = AnimationDefaults.nodeFactory;
                    composer.startGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setValue(composer, rememberPolicy2, AnimationDefaults.setArrangement);
                    ComposerKt.setValue(composer, currentAlignment2, AnimationDefaults.setAlignment);
                    ComposerKt.setIntValue(composer, hashCode2, AnimationDefaults.setHash);
                    ComposerKt.applyUpdate(composer, AnimationDefaults.initBlock);
                    ComposerKt.setValue(composer, materialize2, AnimationDefaults.setModifier);
                    ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacingDefault, null, composer, 0, 2);
                    // Only the string resource differs from variant 0.
                    ComposablesKt.HeadlineWithSubtitle(StringResources.getString(R.string.audio_all_podcasts, composer), this.label, false, null, null, composer, 0, 28);
                    ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacingDefault, null, composer, 0, 2);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
        }
    }
}
