/*
 * Builds the events for one news teaser when invoked with no arguments, and variant chooses which
 * ones go to onEvent. Variant 0 opens the article tracked under the personalizations referrer.
 * Variant 2 sends a recommendation-click tracking event and then opens the article under the
 * recommendations referrer. Variant 3 only tracks a recommendation view. Variant 1 opens the
 * teaser's media, and any value above 3 opens just its teaser image. Each invocation builds fresh
 * event objects from the teaser's current getters.
 */
package app.feed;

import app.feed.actions.OpenArticleTracked;
import app.feed.actions.OpenMediaDirectly;

import kotlin.collections.CollectionsKt;

import de.norrazo.functionality.common.entities.TeaserImage;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.home3.OpenArticle;
import app.home3.TrackEvent;

import kotlin.Unit;

import app.entities.NewsStoryTeaser;

import app.tracking2.PersonalizationClicked;
import app.tracking2.RecommendationClicked;
import app.tracking2.RecommendationViewed;

import java.util.List;

public final class ReferrerTrackingAction implements Function0 {

    // Selects which of the bodies invoke runs
    public final int variant;

    public final Function1 onEvent;

    public final NewsStoryTeaser teaser;

    /**
     * The variant is passed in by the caller and is not checked, so any value outside 0 to 3 takes
     * the teaser-image path.
     */
    public ReferrerTrackingAction(Function1 onEvent, NewsStoryTeaser teaser, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.teaser = teaser;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                NewsStoryTeaser newsStoryTeaser = this.teaser;
                String detailUrl = newsStoryTeaser.getDetailUrl();
                TrackingEventReferrer.Personalizations trackingReferrer = TrackingEventReferrer.Personalizations.INSTANCE;
                String externalId = newsStoryTeaser.getExternalId();
                // The teaser's external id fills both of the first two arguments, and the same
                // personalizations referrer is also attached to the open event.
                PersonalizationClicked personalizationClicked = new PersonalizationClicked(externalId, externalId, trackingReferrer);
                OpenArticleTracked openArticle = new OpenArticleTracked(detailUrl, trackingReferrer, personalizationClicked);
                this.onEvent.invoke(openArticle);
                break;
            case 1:
                NewsStoryTeaser newsStoryTeaser2 = this.teaser;
                // Forwards the badge, the image list and the top medium exactly as the teaser
                // returns them.
                OpenMediaDirectly openMedia = new OpenMediaDirectly(newsStoryTeaser2.getBadge(), newsStoryTeaser2.getImages(), newsStoryTeaser2.getTopMedium());
                this.onEvent.invoke(openMedia);
                break;
            case 2:
                NewsStoryTeaser newsStoryTeaser3 = this.teaser;
                RecommendationClicked recommendationClicked = new RecommendationClicked(newsStoryTeaser3.getExternalId(), TrackingEventReferrer.Default.INSTANCE);
                TrackEvent trackEvent = new TrackEvent(recommendationClicked);
                Function1 function1 = this.onEvent;
                // The tracking event is sent before the open event, so any handler sees the click
                // recorded before navigation starts.
                function1.invoke(trackEvent);
                // The click is tracked with the default referrer, while the article is opened with
                // the recommendations referrer.
                function1.invoke(new OpenArticle(newsStoryTeaser3.getDetailUrl(), TrackingEventReferrer.Recommendations.INSTANCE));
                break;
            case 3:
                // Only a tracking event is sent here, and nothing is opened.
                RecommendationViewed recommendationViewed = new RecommendationViewed(this.teaser.getExternalId(), TrackingEventReferrer.Default.INSTANCE);
                this.onEvent.invoke(new TrackEvent(recommendationViewed));
                break;
            default:
                NewsStoryTeaser newsStoryTeaser4 = this.teaser;
                TeaserImage teaserImage = newsStoryTeaser4.getTeaserImage();
                // A teaser with no image yields a null list rather than an empty one; with an
                // image, the list holds exactly one entry.
                List images = teaserImage != null ? CollectionsKt.listOf(teaserImage) : null;
                // The top medium is always null on this path, unlike variant 1, which passes the
                // teaser's own.
                OpenMediaDirectly openMediaImages = new OpenMediaDirectly(newsStoryTeaser4.getBadge(), images, null);
                this.onEvent.invoke(openMediaImages);
                break;
        }
        return Unit.INSTANCE;
    }
}
