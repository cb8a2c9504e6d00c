/*
 * Draws one of two pieces of episode detail for an AudioItem, chosen by the kind fixed at
 * construction. Kind 0 shows the podcast title as a single text. Any other kind lays out a group
 * holding an optional publication date with a bullet separator, followed by an audio progress
 * indicator fed by the item's progress and playing state. Both bodies cast item to
 * EpisodeDetailItem, so any other AudioItem, NoAudioItem included, throws ClassCastException.
 * SettingsBottomBarContent wraps each kind in a FillableRow.
 */
package app.audiosettings;

import androidx.compose.runtime.Composer;
import app.ui.ja_2;

import app.audioprogress.AudioProgressItem;
import ri.Dispatcher;
import app.components.ComposablesKt;
import app.formatting.DateFormatter;
import app.measurement.AppLaunchTracker;
import app.story.ui.StoryCardStyle;
import app.theme.AppColors;
import app.theme.AppDimensions;
import app.theme.AppTypography;

import kotlin.Unit;

import app.ui.intrinsic.m1_2;
import app.ui.intrinsic.n1_2;
import app.ui.intrinsic.r1_2;

import de.norrazo.R;

import androidx.compose.ui.text.TextStyle;

import app.ui3.y2_2;
import androidx.compose.ui.ComposedModifierKt;

public final class SettingsScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the title body; every other value, negative ones included, selects the date and
     * progress body.
     */
    public final int kind;
    public final AudioItem item;

    public SettingsScreenContent(AudioItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The flag word is the second argument here, so the compare masks 3 and tests
                    // against 2: 2 & 3 = 2 gives false, and 3 & 3 = 3 gives true.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        String podcastTitle = ((EpisodeDetailItem) this.item).podcastTitle;
                        TextStyle textStyle = ((AppTypography) composer.k(StoryCardStyle.cornerMedium)).heading.title;
                        long textColor = ((AppColors) composer.k(StoryCardStyle.cornerSmall)).textPrimary;
                        // The title uses the heading.title style and the textPrimary colour, read
                        // from the AppTypography and AppColors that composer.k returns for
                        // StoryCardStyle.cornerMedium and cornerSmall.
                        ja_2.b(podcastTitle, r1_2.c(androidx.compose.ui.Modifier.Companion, 1.0F), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier modifier = r1_2.c(modifierCompanion, 1.0F);
                        u1.i_2 verticalAlignment = u1.c_2.J;
                        // u1.c_2.J and d0.i_2.a go into m1_2.a to build the measure policy for the
                        // group that holds the date, separator and progress.
                        n1_2 measurePolicy = m1_2.a(d0.i_2.a, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        n1.h_2 localMap = composer.m();
                        androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        kotlin.jvm.functions.Function0 nodeFactory = t2.h_2.b;
                        // From composer.g0 to the last f1.t_2.I the group is set up. The
                        // composer.S field picks composer.l with the node factory or composer.p0,
                        // then the measure policy, local map, hash of composer.T and materialized
                        // modifier are written in that order; composer.r(true) at the end pairs
                        // with this start.
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        f1.t_2.I(composer, measurePolicy, t2.h_2.f);
                        f1.t_2.I(composer, localMap, t2.h_2.e);
                        f1.t_2.y(composer, hashCode, t2.h_2.g);
                        f1.t_2.E(composer, t2.h_2.h);
                        f1.t_2.I(composer, materialized, t2.h_2.d);
                        EpisodeDetailItem episodeDetailItem = (EpisodeDetailItem) this.item;
                        // A null publicationDate drops both the date and the bullet, leaving the
                        // progress indicator alone in the group.
                        if (episodeDetailItem.publicationDate != null) {
                            // Each branch opens with composer.c0 under its own key and ends with
                            // composer.r(false), so the calls stay balanced whichever branch runs.
                            composer.c0(274559312);
                            // The resolved audio_date_today string is handed to
                            // DateFormatter.format together with the date.
                            String date = DateFormatter.format(episodeDetailItem.publicationDate, y9.i_2.d(R.string.audio_date_today, composer));
                            y2_2 typography = StoryCardStyle.cornerMedium;
                            TextStyle dateStyle = ((AppTypography) composer.k(typography)).label.meta;
                            y2_2 colors = StoryCardStyle.cornerSmall;
                            ja_2.b(date, null, ((AppColors) composer.k(colors)).mediumEmphasisText, 0L, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0,
                                    131066);
                            y2_2 dimensions = StoryCardStyle.cornerExtraLarge;
                            ComposablesKt.HorizontalSpacer(((AppDimensions) composer.k(dimensions)).inlineSpacing, null, composer, 0);
                            TextStyle separatorStyle = ((AppTypography) composer.k(typography)).label.meta;
                            // The bullet has an inline spacer on each side, so a dated episode
                            // reads as date, spacer, bullet, spacer, then progress.
                            ja_2.b(" \u2022 ", null, ((AppColors) composer.k(colors)).mediumEmphasisText, 0L, 0L, null, 0L, 0, false, 0, 0, separatorStyle, composer, 6,
                                    0, 131066);
                            ComposablesKt.HorizontalSpacer(((AppDimensions) composer.k(dimensions)).inlineSpacing, null, composer, 0);
                            composer.r(false);
                        } else {
                            composer.c0(275581816);
                            composer.r(false);
                        }
                        boolean isPlaying = episodeDetailItem.isPlaying;
                        AudioProgressItem audioProgressItem = episodeDetailItem.progressItem;
                        // progressModifier comes from d0.c_2.u with 0 and goes in as the third
                        // argument of drawAudioProgress.
                        androidx.compose.ui.Modifier progressModifier = d0.c_2.u(modifierCompanion, 0);
                        Object rememberedValue = composer.N();
                        // A Dispatcher(10) is created only when N() returns the Composer.Companion.getEmpty() marker,
                        // and it is then handed to m0. While N() keeps returning that stored
                        // value, drawAudioProgress gets the same instance on later passes.
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new Dispatcher(10);
                            composer.m0(rememberedValue);
                        }
                        // The remembered Dispatcher is passed where a Function1 is expected, next
                        // to the item's progressItem and isPlaying flag.
                        AppLaunchTracker.drawAudioProgress(audioProgressItem, (kotlin.jvm.functions.Function1) rememberedValue, progressModifier, null, false, isPlaying, null, composer, 432, 88);
                        composer.r(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
