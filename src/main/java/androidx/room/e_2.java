/*
 * Adapts a single callback value into the event a delegate expects, with the adaptation chosen by
 * the case index z fixed at construction. Most cases wrap the argument in a new event object and
 * pass it to A, for example a String into OnUrlClick or an AnalyticsEvent into a TrackEvent. Some
 * cases forward the argument unchanged. Case 7 translates playback item events into audio
 * commands, and case 0 returns the result of RoomRawQuery.b instead of Unit.
 */
package androidx.room;

import actions.MetadataEvent;
import actions.PauseAudio;
import app.feed.actions.PlayAudio;
import app.feed.actions.PlayerAction;
import actions.PlayerActionWrapper;

import article.OpenLink;
import app.action2.TopMediumClick;

import app.podcast.ProgressEvent;

import app.emotion2.EmotionalReactionCoordinates;

import app.entities.TeaserMetadata;

import app.time.ControlShape;

import app.events2.OnEmotionalReactionSelected;
import app.events2.OnImageGalleryClick;
import app.events2.OnTrackingEvent;
import app.events2.OnUrlClick;
import app.events2.OpenEmotionSelector;
import app.events2.OpenEmotionalReactionResults;

import kotlin.jvm.functions.Function1;
import app.home2.ItemEvent;
import home.ItemStopped;
import app.home2.PlayLiveStream;
import app.home2.PlayableItem;

import kotlin.Unit;
import app.media2.TopMedium;

import sqlite.SqlStatement;

import app.teaser.TrackPlayerEvent;

import app.tracking2.AnalyticsEvent;

import video.VideoEvent;

import java.util.List;

public final class e_2 implements Function1 {
    public final int z;
    /**
     * Receiver of the adapted events; only the default case and cases 16, 17 and 18 test it for
     * null before calling it.
     */
    public final Function1 A;

    /**
     * The delegate comes first and the case index second.
     */
    public e_2(final Function1 delegate, final int caseIndex) {
        this.z = caseIndex;
        this.A = delegate;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.z) {
            // Any index not listed below, including values above 28, lands here and forwards the
            // AnalyticsEvent unchanged; it does nothing when no delegate was given.
            default: {
                final Function1 delegate5 = this.A;
                if (delegate5 != null) {
                    delegate5.invoke((AnalyticsEvent)p);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // The list argument becomes the payload of an OnImageGalleryClick.
                final OnImageGalleryClick onImageGalleryClick = new OnImageGalleryClick((List)p);
                this.A.invoke(onImageGalleryClick);
                return Unit.INSTANCE;
            }
            case 27: {
                // Cases 19, 20, 22, 26 and 27 share this body: the string is wrapped in
                // OnUrlClick.
                final OnUrlClick onUrlClick = new OnUrlClick((String)p);
                this.A.invoke(onUrlClick);
                return Unit.INSTANCE;
            }
            case 26: {
                final OnUrlClick onUrlClick2 = new OnUrlClick((String)p);
                this.A.invoke(onUrlClick2);
                return Unit.INSTANCE;
            }
            case 25: {
                // Cases 23 to 25 wrap the same EmotionalReactionCoordinates in three different
                // events: OpenEmotionalReactionResults, OnEmotionalReactionSelected and
                // OpenEmotionSelector.
                final OpenEmotionalReactionResults openEmotionalReactionResults = new OpenEmotionalReactionResults((EmotionalReactionCoordinates)p);
                this.A.invoke(openEmotionalReactionResults);
                return Unit.INSTANCE;
            }
            case 24: {
                final OnEmotionalReactionSelected onEmotionalReactionSelected = new OnEmotionalReactionSelected((EmotionalReactionCoordinates)p);
                this.A.invoke(onEmotionalReactionSelected);
                return Unit.INSTANCE;
            }
            case 23: {
                final OpenEmotionSelector openEmotionSelector = new OpenEmotionSelector((EmotionalReactionCoordinates)p);
                this.A.invoke(openEmotionSelector);
                return Unit.INSTANCE;
            }
            case 22: {
                final OnUrlClick onUrlClick3 = new OnUrlClick((String)p);
                this.A.invoke(onUrlClick3);
                return Unit.INSTANCE;
            }
            case 21: {
                // The AnalyticsEvent is wrapped in OnTrackingEvent.
                final OnTrackingEvent onTrackingEvent = new OnTrackingEvent((AnalyticsEvent)p);
                this.A.invoke(onTrackingEvent);
                return Unit.INSTANCE;
            }
            case 20: {
                final OnUrlClick onUrlClick4 = new OnUrlClick((String)p);
                this.A.invoke(onUrlClick4);
                return Unit.INSTANCE;
            }
            case 19: {
                final OnUrlClick onUrlClick5 = new OnUrlClick((String)p);
                this.A.invoke(onUrlClick5);
                return Unit.INSTANCE;
            }
            case 18: {
                // Cases 16 to 18 forward the argument unchanged after the type cast, and do
                // nothing when the delegate is null.
                final Function1 delegate = this.A;
                if (delegate != null) {
                    delegate.invoke((ProgressEvent)p);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final Function1 delegate2 = this.A;
                if (delegate2 != null) {
                    delegate2.invoke((AnalyticsEvent)p);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final Function1 delegate3 = this.A;
                if (delegate3 != null) {
                    delegate3.invoke((AnalyticsEvent)p);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Cases 15, 14, 12 and 10 build TrackEvent types from the main, startpage and
                // article packages, each from the same AnalyticsEvent argument.
                final main.TrackEvent trackEvent = new main.TrackEvent((AnalyticsEvent)p);
                this.A.invoke(trackEvent);
                return Unit.INSTANCE;
            }
            case 14: {
                final startpage.TrackEvent trackEvent2 = new startpage.TrackEvent((AnalyticsEvent)p);
                this.A.invoke(trackEvent2);
                return Unit.INSTANCE;
            }
            case 13: {
                // Here the string goes into the startpage OpenLink, while case 9 uses the article
                // OpenLink.
                final startpage.OpenLink openLink = new startpage.OpenLink((String)p);
                this.A.invoke(openLink);
                return Unit.INSTANCE;
            }
            case 12: {
                final article.TrackEvent trackEvent3 = new article.TrackEvent((AnalyticsEvent)p);
                this.A.invoke(trackEvent3);
                return Unit.INSTANCE;
            }
            case 11: {
                final TopMediumClick topMediumClick = new TopMediumClick((TopMedium)p);
                this.A.invoke(topMediumClick);
                return Unit.INSTANCE;
            }
            case 10: {
                final article.TrackEvent trackEvent4 = new article.TrackEvent((AnalyticsEvent)p);
                this.A.invoke(trackEvent4);
                return Unit.INSTANCE;
            }
            case 9: {
                final OpenLink openLink2 = new OpenLink((String)p);
                this.A.invoke(openLink2);
                return Unit.INSTANCE;
            }
            case 8: {
                // The delegate receives the PlayerAction inside a PlayerActionWrapper.
                final PlayerActionWrapper playerActionWrapper = new PlayerActionWrapper((PlayerAction)p);
                this.A.invoke(playerActionWrapper);
                return Unit.INSTANCE;
            }
            case 7: {
                final ItemEvent itemEvent = (ItemEvent)p;
                // getClass() throws NullPointerException on a null event before any branch runs.
                itemEvent.getClass();
                final Function1 delegate4 = this.A;
                // A PlayableItem becomes a PlayAudio carrying its audio progress item, and
                // ItemStopped becomes the shared PauseAudio instance. PlayLiveStream forwards
                // nothing but still returns Unit.
                if (itemEvent instanceof PlayableItem) {
                    delegate4.invoke(new PlayAudio(((PlayableItem)itemEvent).getAudioProgressItem()));
                }
                else if (itemEvent instanceof ItemStopped) {
                    delegate4.invoke(PauseAudio.INSTANCE);
                }
                else if (!(itemEvent instanceof PlayLiveStream)) {
                    // Any other ItemEvent subtype calls ControlShape.unexpectedBranch and returns
                    // null rather than Unit.
                    ControlShape.unexpectedBranch();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final MetadataEvent metadataEvent = new MetadataEvent((TeaserMetadata)p);
                this.A.invoke(metadataEvent);
                return Unit.INSTANCE;
            }
            case 5: {
                final ProgressEvent progressEvent = (ProgressEvent)p;
                // Cases 3 to 5 null-check the argument with getClass() and pass the same object
                // through.
                progressEvent.getClass();
                this.A.invoke(progressEvent);
                return Unit.INSTANCE;
            }
            case 4: {
                final VideoEvent videoEvent = (VideoEvent)p;
                videoEvent.getClass();
                this.A.invoke(videoEvent);
                return Unit.INSTANCE;
            }
            case 3: {
                final VideoEvent videoEvent2 = (VideoEvent)p;
                videoEvent2.getClass();
                this.A.invoke(videoEvent2);
                return Unit.INSTANCE;
            }
            case 2: {
                final AnalyticsEvent analyticsEvent = (AnalyticsEvent)p;
                analyticsEvent.getClass();
                // Cases 1 and 2 each null-check the event and wrap it in TrackPlayerEvent.
                final TrackPlayerEvent tracking = new TrackPlayerEvent(analyticsEvent);
                this.A.invoke(tracking);
                return Unit.INSTANCE;
            }
            case 1: {
                final AnalyticsEvent analyticsEvent2 = (AnalyticsEvent)p;
                analyticsEvent2.getClass();
                final TrackPlayerEvent tracking2 = new TrackPlayerEvent(analyticsEvent2);
                this.A.invoke(tracking2);
                return Unit.INSTANCE;
            }
            case 0: {
                // Case 0 hands the delegate and the statement to RoomRawQuery.b and returns
                // whatever that call returns.
                return RoomRawQuery.b(this.A, (SqlStatement)p);
            }
        }
    }
}
