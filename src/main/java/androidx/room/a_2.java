/*
 * Implements a three-argument function whose behaviour is picked by the case index z, which is
 * fixed at construction. B and C hold two captured objects and A holds an int. Case 0 unpacks its
 * arguments and passes them to AmbiguousColumnResolver.b. Every other case emits a Compose row for
 * a podcast: a padded, full-width, clickable row holding an optional teaser image, a spacer, a
 * column with the title and an optional description, and a trailing spacer. The composer passed as
 * the second argument carries all of this layout state, so the start and end calls below must stay
 * paired and in this order.
 */
package androidx.room;

import com.google.android.gms.internal.measurement.f5_2;

import app.components.ComposablesKt;

import de.norrazo.functionality.common.entities.TeaserImage;

import dimension.DimensionUtil;

import app.dispatch.ActionRunner;

import draw.ShapeClip;

import app.feed.ui.ValueMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import gesture.ImageLoader;

import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.intrinsic.SizeModifiers;
import layout.Sizing;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui.BasicText;

import de.norrazo.functionality.common.entities.ImageAspectRatio;

import androidx.compose.ui.node.ComposeUiNode.Companion;
import node.SetterEntry;
import node.ValueSetter;

import podcast.Podcast;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.story.ui.StoryCardStyle;

import support.HashCombiner;

import androidx.compose.ui.text.TextStyle;
import app.theme.AppColors;
import app.theme.AppDimensions;
import app.theme.AppShapes;
import app.theme.AppTypography;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class a_2 implements Function3 {
    /**
     * Case selector read by invoke: 0 picks the column-resolver branch and any other value picks
     * the podcast row.
     */
    public final int z;
    /**
     * First captured object: a String array in case 0, otherwise the Podcast, which may be null.
     */
    public final Object B;
    /**
     * Second captured object: an ArrayList in case 0, otherwise the ValueMapper handed to the
     * click action.
     */
    public final Object C;
    /**
     * Int capture: passed through to AmbiguousColumnResolver.b in case 0, otherwise fed to f5_2.C
     * to size the description.
     */
    public final int A;

    /**
     * Parameter order differs from field order: the int capture comes first and the case index
     * second, so new a_2(7, 0, names, list) builds case 0 with A = 7.
     */
    public a_2(int intCapture, int caseIndex, Object firstCapture, Object secondCapture) {
        this.z = caseIndex;
        this.B = firstCapture;
        this.C = secondCapture;
        this.A = intCapture;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        switch (this.z) {
            case 0:
                final String[] strings = (String[]) this.B;
                final ArrayList bindingsList = (ArrayList) this.C;
                // The first two arguments are unboxed, so a null Integer here throws
                // NullPointerException before the resolver is reached.
                final int columnCount = (Integer) first;
                final int rowCount = (Integer) second;
                final List newColumnNames = (List) third;
                return AmbiguousColumnResolver.b(strings, bindingsList, this.A, columnCount, rowCount, newColumnNames);
            default:
                final Podcast podcast = (Podcast) this.B;
                final ValueMapper valueMapper = (ValueMapper) this.C;
                final DimensionUtil dimensionUtil = (DimensionUtil) first;
                final Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                // Marks whether the padding value changed unless the caller already did
                if ((changedFlags & 6) == 0) {
                    changedFlags |= (composer.changedFloat(dimensionUtil.value) ? 4 : 2);
                }
                // Skipping is offered only when the masked bits equal 0x12. Incoming flags 0x10
                // with an unchanged padding become 0x12, which makes the second argument false.
                // Flags 0x14 (already marked) or 0x00 (which becomes 0x02) make it true, so the
                // row is composed.
                if (composer.shouldExecute(changedFlags & 0x1, (changedFlags & 0x13) != 0x12)) {
                    // A null podcast still opens and closes its own replace group, which keeps the
                    // group structure balanced; the two branches use different keys so the
                    // composer can tell them apart.
                    if (podcast == null) {
                        composer.startReplaceGroup(-219495821);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-219495820);
                        final Modifier.Companion companion = Modifier.Companion.INSTANCE;
                        // The row fills the full width and is padded with dimensionUtil.value, the
                        // same float whose change was checked above.
                        final Modifier modifier2 = SizeModifiers.padding(Sizing.fillMaxWidth(companion, 1.0f), dimensionUtil.value, 0.0f, 2);
                        // The non-short-circuit | makes both changed checks run on every pass. A
                        // new ActionRunner is built when either input changed or the remembered
                        // slot is still empty; otherwise the stored one is reused, so clickable
                        // receives the same callback object.
                        final boolean forward = composer.changed(valueMapper) | composer.changedInstance(podcast);
                        final Object remembered = composer.rememberedValue();
                        Object object;
                        if (forward || remembered == Composer.Companion.getEmpty()) {
                            object = new ActionRunner(20, valueMapper, podcast);
                            composer.updateRememberedValue(object);
                        }
                        else {
                            object = remembered;
                        }
                        final Modifier modifier3 = ImageLoader.clickable(15, null, (Function0)object, modifier2, false);
                        final Arrangement probability = Arrangement.start;
                        // Row layout: children are placed from the start and centred vertically.
                        final MeasurePolicy boxContent = MeasurePolicy.of(probability, Alignment.Companion.centerVertically, composer, 0);
                        // The key hash, the local map and the materialized modifier are read
                        // before the node starts, because the update calls below write them into
                        // the new or reused node.
                        final int keyHash = Long.hashCode(composer.compoundKeyHash);
                        final CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        final Modifier materialized = ComposedModifierKt.materialize(composer, modifier3);
                        Companion.companion.getClass();
                        final Function0 animationSpec = Companion.factory;
                        // While inserting, a fresh node comes from the factory held in
                        // animationSpec; otherwise the existing node is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(animationSpec);
                        }
                        else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: measure policy, composition locals,
                        // key hash followed by the reconcile entry, then the modifier. The column
                        // below repeats the same sequence.
                        final ValueSetter setValue = Companion.measurePolicySetter;
                        ComposerKt.update(composer, boxContent, setValue);
                        final ValueSetter setValue2 = Companion.localMapSetter;
                        ComposerKt.update(composer, localMap, setValue2);
                        final ValueSetter setValue3 = Companion.keyHashSetter;
                        final Integer value = keyHash;
                        ComposerKt.updateKey(composer, value, setValue3);
                        final SetterEntry reconcile = Companion.reconcile;
                        ComposerKt.applyUpdate(composer, reconcile);
                        final ValueSetter setValue4 = Companion.modifierSetter;
                        ComposerKt.update(composer, materialized, setValue4);
                        // With no teaser image only an empty group is emitted, and the spacer
                        // follows directly.
                        final TeaserImage teaserImage = podcast.teaserImage;
                        if (teaserImage == null) {
                            composer.startReplaceGroup(-1594991644);
                            composer.end(false);
                        }
                        else {
                            composer.startReplaceGroup(-1594991643);
                            final ImageAspectRatio._1x1 small = ImageAspectRatio._1x1.small;
                            // The image URL is the imageVariants entry for the small 1x1 aspect
                            // ratio.
                            final String orDefaultString = (String)teaserImage.imageVariants.get(small);
                            final String altText = teaserImage.altText;
                            // The image is sized 56 and clipped to the small shape taken from the
                            // theme's shapes.
                            final Modifier modifier4 = ShapeClip.clip(Sizing.size(companion, 56), ((AppShapes)composer.consume(StoryCardStyle.localShapes)).small);
                            ComposablesKt.ActionSheetItem(orDefaultString, altText, modifier4, null, composer, 0, 8);
                            composer.end(false);
                        }
                        // This spacer uses the theme's imageSpacing and is emitted whether or not
                        // an image was drawn.
                        final AppDimensions appDimensions = (AppDimensions)composer.consume(StoryCardStyle.localDimensions);
                        ComposablesKt.Spacer(appDimensions.imageSpacing, null, composer, 0);
                        // The column stacks its children from the top, start-aligned, with a bare
                        // modifier.
                        final MeasurePolicy columnArrangement = MeasurePolicy.of(Arrangement.top, Alignment.Companion.start, composer, 0);
                        final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        final CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                        final Modifier columnModifier = ComposedModifierKt.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(animationSpec);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposerKt.update(composer, columnArrangement, setValue);
                        ComposerKt.update(composer, columnLocalMap, setValue2);
                        // Performs, as one call with the same setter and reconcile entry, the
                        // key-hash update and reconcile step that the row does in two calls.
                        HashCombiner.updateKeyHash(columnKeyHash, composer, setValue3, composer, reconcile);
                        ComposerKt.update(composer, columnModifier, setValue4);
                        final String title = podcast.title;
                        final ProvidableCompositionLocal typographyKey = StoryCardStyle.localTypography;
                        final AppTypography appTypography = (AppTypography)composer.consume(typographyKey);
                        final TextStyle titleStyle = appTypography.heading.medium;
                        final ProvidableCompositionLocal colorsKey = StoryCardStyle.localColors;
                        final AppColors appColors = (AppColors)composer.consume(colorsKey);
                        final long textPrimary = appColors.textPrimary;
                        final Modifier modifier7 = companion;
                        final Modifier modifier8 = Sizing.fillMaxWidth(modifier7, 1.0f);
                        final Modifier modifier9 = modifier7;
                        // The title fills the width in the primary text colour, using the medium
                        // heading style.
                        BasicText.render(title, modifier8, textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131064);
                        final String description = podcast.description;
                        if (description == null) {
                            composer.startReplaceGroup(83677810);
                            composer.end(false);
                        }
                        else {
                            composer.startReplaceGroup(83677811);
                            // The description reuses the typography and colour locals that the
                            // title read, but takes the small body style and the medium-emphasis
                            // colour; its width comes from f5_2.C applied to A.
                            final TextStyle descriptionStyle = ((AppTypography)composer.consume(typographyKey)).body.small;
                            final long mediumEmphasisText = ((AppColors)composer.consume(colorsKey)).mediumEmphasisText;
                            BasicText.render(description, Sizing.width(modifier9, f5_2.C(this.A, composer)), mediumEmphasisText, 0L, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composer, 0, 24960, 110584);
                            composer.end(false);
                        }
                        // These two end(true) calls balance the column's and the row's
                        // startReusableNode calls, innermost first.
                        composer.end(true);
                        composer.end(true);
                        // The trailing spacer uses the theme's trailingSpacing and is emitted
                        // before the podcast branch's replace group closes.
                        ComposablesKt.HorizontalSpacer(((AppDimensions)composer.consume(StoryCardStyle.localDimensions)).trailingSpacing, null, composer, 0, 2);
                        composer.end(false);
                    }
                }
                else {
                    // When the composer declines to execute, the whole group is skipped and Unit
                    // is still returned.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
