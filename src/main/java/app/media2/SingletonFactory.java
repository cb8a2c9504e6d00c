/*
 * Lazy initializers share one Function0 class, and the integer code chosen at construction picks
 * what invoke() builds. Most codes return serializer objects: c2_2 values made from a qualified
 * name and either enum values or a single instance, or wrappers made from a companion's serializer
 * and the string serializer. The other codes return Compose state, a color setup, a boxed flag or
 * float, a scheduled executor or a media-type value. Nothing is cached here. Every call builds its
 * result again unless the caller, such as a lazy delegate, keeps it.
 */
package app.media2;

import b2.v_2;

import com.google.android.gms.internal.measurement.z3_2;

import de.norrazo.functionality.common.entities.ImageAspectRatio$_9x16;
import de.norrazo.functionality.common.entities.TeaserImage;
import de.norrazo.functionality.common.entities.TopMedium$Audio;
import de.norrazo.functionality.common.entities.TopMedium$Video;
import de.norrazo.functionality.common.entities.TrackingType;
import de.norrazo.functionality.common.entities.TrackingType$AVPiano;
import de.norrazo.functionality.common.entities.TrackingType$Piano;
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailRoute;
import de.norrazo.ui.tabs.content.bookmarks.BookmarksRoute;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import app.ui3.t_2;
import app.ui3.y2_2;

import java.lang.annotation.Annotation;
import java.util.concurrent.Executors;

import app.playback2.c2_2;

import ox.d0_2;
import kotlinx.serialization.internal.StringSerializer;

import s.s_2;

import app.anim.w_2;

import app.emotion2.ReactionModel;

import tx.p_2;

public final class SingletonFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Read on each invoke() and fixed at construction. Any code without a matching case, including
     * a negative one, goes to the default branch.
     */
    public final int type;

    /**
     * The 16:9 and 1:1 size enums pass codes 0 and 1 here for their serializer delegates.
     */
    public SingletonFactory(int i) {
        this.type = i;
    }

    // always selects case 23
    public SingletonFactory(w_2 source) {
        this.type = 23;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Codes 0, 1 and 17 pass a whole values() array with the name. Codes 2 and 19 pass
                // one instance plus an empty annotation array.
                return new c2_2("de.norrazo.functionality.common.entities.ImageAspectRatio._16x9", ImageSize16x9.values());
            case 1:
                return new c2_2("de.norrazo.functionality.common.entities.ImageAspectRatio._1x1", ImageSize1x1.values());
            case 2:
                return new c2_2("de.norrazo.functionality.common.entities.ImageAspectRatio._9x16", ImageAspectRatio$_9x16.INSTANCE, new Annotation[0]);
            case 3:
                // Reading the nested Companion field initializes its owning class first, and
                // getClass() fails fast if that field is null.
                TeaserImage.Companion.getClass();
                // Pairs the aspect-ratio companion's serializer with the string serializer.
                return new d0_2(ImageAspectRatio.Companion.serializer(), StringSerializer.INSTANCE, 1);
            case 4:
                TopMedium$Audio.Companion.getClass();
                // Codes 4 to 9, 11 to 13 and 18 wrap either the tracking-type serializer or the
                // string serializer in ox.d_2, each time with 0 as the second argument.
                return new ox.d_2(TrackingType.Companion.serializer(), 0);
            case 5:
                TopMedium$Video.Companion.getClass();
                return new ox.d_2(StringSerializer.INSTANCE, 0);
            case 6:
                TopMedium$Video.Companion.getClass();
                return new ox.d_2(TrackingType.Companion.serializer(), 0);
            case 7:
                TrackingType$AVPiano.AVContent.Companion.getClass();
                return new ox.d_2(StringSerializer.INSTANCE, 0);
            case 8:
                TrackingType$AVPiano.AVContent.Companion.getClass();
                return new ox.d_2(StringSerializer.INSTANCE, 0);
            case 9:
                TrackingType$AVPiano.AVContent.Companion.getClass();
                return new ox.d_2(StringSerializer.INSTANCE, 0);
            case 10:
                TrackingType$AVPiano.AVPianoConfig.Companion.getClass();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Code 10 is the only tracking case using d0_2, with the string serializer on both
                // sides.
                return new d0_2(stringSerializer, stringSerializer, 1);
            case 11:
                TrackingType$AVPiano.AVPianoConfig.Companion.getClass();
                return new ox.d_2(StringSerializer.INSTANCE, 0);
            case 12:
                TrackingType$Piano.Companion.getClass();
                return new ox.d_2(StringSerializer.INSTANCE, 0);
            case 13:
                TrackingType$Piano.Companion.getClass();
                return new ox.d_2(StringSerializer.INSTANCE, 0);
            case 14:
                // A Compose int state starting at 350. Each invoke returns a new state object, so
                // callers share it only through their own holder.
                return SnapshotIntStateKt.mutableIntStateOf(350);
            case 15:
                return t_2.B(Boolean.TRUE);
            case 16:
                return Float.valueOf(0.0f);
            case 17:
                // Builds the reaction-model serializer source from the values() array and the
                // qualified name given.
                return new c2_2("de.norrazo.functionality.emotional.reaction.entities.EmotionQuadrant", ReactionModel.values());
            case 18:
                EpisodeDetailRoute.Companion.getClass();
                return new ox.d_2(TrackingType.Companion.serializer(), 0);
            case 19:
                return new c2_2("de.norrazo.ui.tabs.content.bookmarks.BookmarksRoute", BookmarksRoute.INSTANCE, new Annotation[0]);
            case 20:
                return new ss.c_2();
            case 21:
                return new s_2(50);
            case 22: {
                float initialValue = ss.e_2.a;
                long color = v_2.i;
                // a color of 16L is left as it is; any other gets 70% of its alpha
                ss.t_2 dimmed = new ss.t_2(color != 16L ? v_2.b(v_2.d(color) * 0.7F, color) : color);
                float value = ss.e_2.a;
                return new ss.r_2(color, dimmed, value, 16);
            }
            case 23:
                return Boolean.FALSE;
            case 24: {
                ProvidableCompositionLocal local = t0.f_2.a;
                return null;
            }
            case 25: {
                y2_2 local = t1.e_2.a;
                return null;
            }
            case 26: {
                y2_2 local = t1.g_2.a;
                return null;
            }
            case 27:
                // Each call starts a new single-thread scheduled executor. Its thread keeps
                // running until whoever received the executor shuts it down.
                return Executors.newSingleThreadScheduledExecutor();
            case 28: {
                kw.g_2 contentType = p_2.e;
                // Builds its value from the JSON media type with a UTF-8 charset.
                return z3_2.B("application/json; charset=UTF-8");
            }
            default:
                // An unknown code returns the shared ub.c_2.a value rather than throwing.
                return ub.c_2.a;
        }
    }
}
