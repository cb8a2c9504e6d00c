/*
 * Runs one of three actions for a NewsStoryTeaser, chosen by variant. Variant 0 reports
 * RecommendationClicked, then sends OpenArticle with the detailsUrl, title and id. Variant 1
 * reports RecommendationViewed. Any other variant sends OpenMediaDirectly for the teaser's media
 * when there is media. The two-argument constructor fixes the variant at 2, the media branch.
 */
package app.article.ui;

import app.action2.OpenArticle;
import app.action2.OpenMediaDirectly;
import app.action2.TrackEvent;
import app.entities.BadgeConstants;
import app.entities.NewsStoryTeaser;
import app.tracking2.RecommendationClicked;
import app.tracking2.RecommendationViewed;

import kotlin.Unit;

import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$Default;

public final class TrackingAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final NewsStoryTeaser article;
    public final kotlin.jvm.functions.Function1 onEvent;

    /**
     * Always builds the media variant.
     */
    public TrackingAction(NewsStoryTeaser newsStoryTeaser, kotlin.jvm.functions.Function1 onEvent) {
        this.variant = 2;
        this.article = newsStoryTeaser;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    NewsStoryTeaser teaser;
                    String id;
                    TrackEvent trackEvent = new TrackEvent(
                            new RecommendationClicked(id = (teaser = article).id, TrackingEventReferrer$Default.INSTANCE));
                    kotlin.jvm.functions.Function1 handler = onEvent;
                    handler.invoke(trackEvent);
                    // The same id is used for the track event and for OpenArticle, and the track
                    // event is sent first.
                    handler.invoke(new OpenArticle(teaser.detailsUrl, teaser.title, id));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TrackEvent trackEvent = new TrackEvent(
                            new RecommendationViewed(article.id, TrackingEventReferrer$Default.INSTANCE));
                    onEvent.invoke(trackEvent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NewsStoryTeaser teaser = article;
                    BadgeConstants media = teaser.media;
                    // Without media nothing is sent, but Unit.INSTANCE is returned either way.
                    if (media != null) {
                        // Passes the teaser's mediaTitle and mediaTracking along with the media.
                        OpenMediaDirectly openMedia = new OpenMediaDirectly(media, teaser.mediaTitle,
                                teaser.mediaTracking);
                        onEvent.invoke(openMedia);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes onEvent first, the opposite order to the two-argument constructor.
     */
    public TrackingAction(kotlin.jvm.functions.Function1 onEvent, NewsStoryTeaser newsStoryTeaser, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.article = newsStoryTeaser;
    }
}
