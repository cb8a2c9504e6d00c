/*
 * Composable body that lays out a vertically scrolling, horizontally padded column of audio teaser
 * cards, one for each podcast episode in the given list. It receives a dp value, the composer and
 * change flags, and first decides whether to run at all. When it runs, it opens a layout node with
 * a themed spacing policy. For each episode it then opens a group keyed by the episode id and
 * progress, builds remembered click and context handlers, and passes them to audioTeaserCard. The
 * optional podcast supplies the feeder id and a fallback teaser image.
 */
package app.pagehost;

import android.content.Context;

import lang.Unit;

import app.dispatch.ActionRunner;
import app.lambda2.MultiActionLambda;
import app.media2.ExternalId;
import app.story.ui.StoryCardStyle;
import app.sync2.PlayerEvents;
import app.theme.AppDimensions;
import app.theme.AppShapes;
import app.ui.intrinsic.AlignmentCompanion;
import app.ui.intrinsic.BoxMeasurePolicy;
import app.ui.intrinsic.RowColumnMeasureHelper;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.Spacing;
import app.ui.intrinsic.SpacingHolder;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import app.ui3.EmptyMarker;
import app.ui3.ProvidedValue;
import app.ui3.SlotTable;

import de.norrazo.functionality.common.entities.TeaserImage;

import app.format.DateFormatter;

import podcast.Podcast;
import podcast.PodcastEpisode;

import units.DimensionUtil;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import nodes.AnimationDefaults;
import nodes.AnimationSpec;

import modifier.Alignments;
import modifier.ComposedModifier;
import modifier.ModifierCompanion;
import modifier.Modifier2;

import locals.Alignment;

import foundation.ImageLoader;

import draw.BackgroundKt;

import java.util.List;

public final class TeaserBadgeList implements Function3 {
    public final Function2 $audioContent;
    public final Context $context;
    public final List $locatedCorrectionTags;
    public final Podcast $metadataCard;
    public final Function1 $dispatchCallback;
    public final PlayerEvents $guidedLessonDownloadCallback;
    public final Function1 $onContextEvent;
    public final boolean $fullScreenAudio;

    public TeaserBadgeList(List locatedCorrectionTags, Podcast metadataCard, Function1 dispatchCallback, PlayerEvents navigationEvent, Function1 onContextEvent, boolean fullScreenAudio, Context context, Function2 audioContent) {
        this.$locatedCorrectionTags = locatedCorrectionTags;
        this.$metadataCard = metadataCard;
        this.$dispatchCallback = dispatchCallback;
        this.$guidedLessonDownloadCallback = navigationEvent;
        this.$onContextEvent = onContextEvent;
        this.$fullScreenAudio = fullScreenAudio;
        this.$context = context;
        this.$audioContent = audioContent;
    }

    @Override
    public final Object invoke(Object dimensionUtil, Object composer, Object n) {
        DimensionUtil $dpi2 = (DimensionUtil) dimensionUtil;
        Composer $composer3 = (Composer) composer;
        int $composer2 = (Integer) n;

        // If the caller left bits 1 and 2 of the flags clear, the composer compares the dp value
        // and records 4 when it changed or 2 when it did not; for example, flags 0 with an
        // unchanged value become 2.
        if (($composer2 & 6) == 0) {
            $composer2 |= $composer3.changed($dpi2.value) ? 4 : 2;
        }

        // shouldExecute gets bit 0 of the flags and whether the bits under mask 0x13 differ from
        // 18. Flags 2 give 2, so true is passed; flags 18 give 18, so false is passed and the else
        // branch can skip to the group end.
        if ($composer3.shouldExecute($composer2 & 1, ($composer2 & 0x13) != 18)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;

            // Each modifier wraps the previous one, so the order weight, fill, vertical scroll,
            // then horizontal padding is part of the layout and must be kept when editing.
            Modifier2 weightModifier = AlignmentCompanion.weight(base, 1.0F);
            Modifier2 fillModifier = SizeModifiers.fill(weightModifier);

            // rememberScrollState runs on every execution so the composer can hand back the same
            // scroll state at this position across recompositions.
            Modifier2 scrollable = ImageLoader.verticalScroll(fillModifier, ImageLoader.rememberScrollState($composer3), false);

            float padding = $dpi2.value;
            // Horizontal padding comes from the dp argument, so the same value drives both the
            // change check above and the side insets.
            Modifier2 paddedModifier = SizeModifiers.paddingHorizontal(scrollable, padding, 0.0F, 2);

            SpacingHolder spacingHolder = Spacing.DEFAULT;
            // Child spacing is the theme's default spacing, read from the AppDimensions local
            // provided under StoryCardStyle.cornerExtraLarge, combined with CENTER alignment.
            AppDimensions theme = (AppDimensions) $composer3.consume(StoryCardStyle.cornerExtraLarge);
            RowColumnMeasureHelper policyResult = BoxMeasurePolicy.rememberBoxMeasurePolicy(Spacing.padding(theme.spacingDefault), Alignments.CENTER, $composer3, 0);

            // Compound key hash, current alignment and materialized modifier are read before the
            // node is opened, so they describe the position where the node is emitted.
            int compositeKey = Long.hashCode($composer3.compoundKeyHash);
            Alignment alignment = $composer3.getCurrentAlignment();
            Modifier2 materialized = ComposedModifier.materialize($composer3, paddedModifier);

            AnimationSpec animSpec = AnimationDefaults.ROOT;

            // Emit the layout node that hosts the episode list
            $composer3.startReusableNode();

            // A new node is created only while the composer is inserting fresh content; on
            // recomposition the existing node is reused.
            if ($composer3.inserting) {
                $composer3.createNode(animSpec);
            } else {
                $composer3.useNode();
            }

            // These setters run after create or use so each one targets the node just opened; init
            // comes between the compound key and the modifier.
            ComposerKt.set($composer3, policyResult, AnimationDefaults.SET_MEASURE_POLICY);
            ComposerKt.set($composer3, alignment, AnimationDefaults.SET_DENSITY);
            ComposerKt.setInt($composer3, compositeKey, AnimationDefaults.SET_COMPOUND_KEY_HASH);
            ComposerKt.init($composer3, AnimationDefaults.SET_INIT);
            ComposerKt.set($composer3, materialized, AnimationDefaults.SET_MODIFIER);

            // Replaceable group with a fixed key wraps the whole episode loop and is closed by the
            // first endGroup after the loop.
            $composer3.startReplaceableGroup(2141950228);

            List badges = $locatedCorrectionTags;
            Podcast metadataCard = $metadataCard;
            Function1 dispatchCallback = $dispatchCallback;
            PlayerEvents guidedLessonDownloadCallback = $guidedLessonDownloadCallback;
            Function1 onContextEvent = $onContextEvent;
            Context context = $context;
            Function2 audioContent = $audioContent;

            // index counts items; numberOfColumns is just index + 1 and becomes the next index.
            int index = 0;
            for (Object item : badges) {
                int numberOfColumns = index + 1;
                // A negative index can only come from int overflow after more than
                // Integer.MAX_VALUE items; throw null ends this path if throwIndexOverflow
                // returns.
                if (index < 0) {
                    DateFormatter.throwIndexOverflow();
                    throw null;
                }

                // Every list element must be a PodcastEpisode, and anything else fails here with
                // ClassCastException.
                PodcastEpisode episode = (PodcastEpisode) item;
                ExternalId externalId = new ExternalId(episode.externalId);
                // Progress percent is boxed and may be null; together with the external id it
                // forms the group key.
                Integer progressionPercent = episode.progress.percent;

                // Keyed group per episode; reuses the key object already stored in the slot when it matches
                SlotTable slotTable = $composer3.slotTable;
                // The stored slot is read only when the current group lies inside the table;
                // otherwise null is passed and findProvided has nothing to reuse.
                int currentGroup = slotTable.currentGroup;
                Object groupKey = ComposerKt.findProvided(
                        currentGroup < slotTable.groupCount ? slotTable.getSlot(slotTable.groups, currentGroup) : null,
                        externalId, progressionPercent);
                // When no stored key matches, a new ProvidedValue of id and percent becomes the
                // key, so both values identify the episode's group.
                if (groupKey == null) {
                    groupKey = new ProvidedValue(externalId, progressionPercent);
                }
                $composer3.startProvider(-488902705, groupKey);

                // Without a podcast the feeder id is null.
                String feederSophoraId = metadataCard != null ? metadataCard.sophoraId : null;

                // The episode's own teaser image wins and the podcast's image is the fallback, so
                // with neither the card gets null.
                TeaserImage teaserImage = episode.teaserImage;
                if (teaserImage == null) {
                    teaserImage = metadataCard != null ? metadataCard.teaserImage : null;
                }

                // Background uses the small shape from the AppShapes local under
                // StoryCardStyle.cornerLarge, applied to the bare base modifier rather than to the
                // list modifier.
                Modifier2 shapedModifier = BackgroundKt.background(base, ((AppShapes) $composer3.consume(StoryCardStyle.cornerLarge)).small);

                // The click handler is rebuilt only when dispatchCallback or the episode instance
                // changed, or when the remembered slot is still empty. The non-short-circuit |
                // makes both change checks run every time, which keeps the composer's slot reads
                // in step.
                boolean paramsChanged = $composer3.changed(dispatchCallback);
                boolean episodeChanged = $composer3.changedInstance(episode);
                Object onClickState = $composer3.rememberedValue();
                EmptyMarker empty = Composer.Companion.getEmpty();
                if (paramsChanged | episodeChanged || onClickState == empty) {
                    onClickState = new ActionRunner(21, dispatchCallback, episode);
                    $composer3.updateRememberedValue(onClickState);
                }

                // Clicks invoke the remembered handler for this episode on the shaped background.
                Modifier2 clickableModifier = ImageLoader.clickable(15, null, (Function0) onClickState, shapedModifier, false);

                // Same remember pattern for the context action: it is rebuilt when context,
                // audioContent or the episode changed, and all three checks always run because |
                // does not short-circuit.
                boolean contextChanged = $composer3.changedInstance(context);
                boolean combinedChanged = contextChanged | $composer3.changed(audioContent) | $composer3.changedInstance(episode);
                Object contextBridge = $composer3.rememberedValue();
                if (combinedChanged || contextBridge == empty) {
                    contextBridge = new MultiActionLambda(audioContent, episode, context, 2);
                    $composer3.updateRememberedValue(contextBridge);
                }
                Function1 onContextAction = (Function1) contextBridge;

                // Each episode is drawn by audioTeaserCard with the shared callbacks and the
                // fullScreenAudio flag; the final 0 is the changed-flags value passed to it.
                TeaserFrameKt.audioTeaserCard(
                    feederSophoraId, teaserImage, episode,
                    guidedLessonDownloadCallback,
                    onContextEvent,
                    clickableModifier,
                    $fullScreenAudio,
                    onContextAction,
                    $composer3, 0
                );

                // Closes the per-episode group opened by startProvider, keeping opens and closes
                // balanced on every iteration.
                $composer3.endGroup(false);

                index = numberOfColumns;
            }

            // Closes the list group and then the node group, in reverse order of opening.
            $composer3.endGroup(false);
            $composer3.endGroup(true);
        } else {
            // When not executing, the composer jumps past this whole group and keeps the output it
            // already has.
            $composer3.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
