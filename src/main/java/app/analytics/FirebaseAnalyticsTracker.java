/*
 * Turns app analytics events into Firebase Analytics events, each with its own event name and a
 * Bundle of string parameters. The constructor builds a private coroutine scope from the caller's
 * context and launches one background block on it. Events that arrive while the firebaseAnalytics
 * field is still null are logged and dropped. onEvent is a single chain of type checks: player
 * events are ignored without a log line, each supported type copies its fields into a Bundle and
 * calls logEvent at most once, and any other type only produces a debug log line. Referrer and
 * push-type values are turned into names through TrackingReferrers before being sent.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.action3.SuspendBlock;

import app.events4.EventListener;

import app.flow3.FollowRepository;

import app.pager.SettingsRepository;

import app.push.LoggingExceptionHandler;

import app.tracking2.AllBookmarksScreen;
import app.tracking2.AllShowsScreen;
import app.tracking2.AnalyticsEvent;
import app.tracking2.AppNewsEvent;
import app.tracking2.ArticleDetail;
import app.tracking2.ChangeRegionScreen;
import app.tracking2.CommutePlaylistScreen;
import app.tracking2.ContactScreen;
import app.tracking2.ContentId;
import app.tracking2.DomesticScreen;
import app.tracking2.EconomyScreen;
import app.tracking2.EmotionalReactionTextScreen;
import app.tracking2.EpisodeDetail;
import app.tracking2.FactFinderScreen;
import app.tracking2.ForMeScreen;
import app.tracking2.ForeignScreen;
import app.tracking2.ImprintScreen;
import app.tracking2.InvestigativeScreen;
import app.tracking2.KnowledgeScreen;
import app.tracking2.LatestScreen;
import app.tracking2.LicensesScreen;
import app.tracking2.MyAreaContentScreen;
import app.tracking2.MyRegionScreen;
import app.tracking2.NewsDetailOpened;
import app.tracking2.PersonalizationClicked;
import app.tracking2.PersonalizationViewed;
import app.tracking2.PlayerEvent;
import app.tracking2.PodcastDetail;
import app.tracking2.PodcastScreen;
import app.tracking2.PrivacyScreen;
import app.tracking2.PushChannelToggled;
import app.tracking2.PushOpened;
import app.tracking2.PushReceived;
import app.tracking2.RecommendationClicked;
import app.tracking2.RecommendationViewed;
import app.tracking2.ScreenView;
import app.tracking2.SearchScreen;
import app.tracking2.SettingsScreen;
import app.tracking2.SportScreen;
import app.tracking2.StoryClosed;
import app.tracking2.TopPageScreen;
import app.tracking2.VerticalVideosScreen;
import app.tracking2.VideoScreen;
import app.tracking2.VideoTabScreen;
import app.tracking2.WeatherScreen;

import text.StringOps;

import coroutines.ChannelResults;
import kotlinx.coroutines.CoroutineScope;

import app.time.ControlShape;


/**
 * Receives events as an EventListener; because the firebaseAnalytics field is public and mutable,
 * whatever code assigns it decides when tracking starts.
 */
public final class FirebaseAnalyticsTracker implements EventListener {
    public final SettingsRepository settings;
    public final FollowRepository config;
    public final CoroutineScope scope;
    /**
     * The constructor never assigns this, so it starts null and onEvent checks it before every
     * event.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * coroutineScope and settingsRepository are dereferenced up front, so null for either fails
     * here with a NullPointerException; followRepository is stored without a check.
     */
    public FirebaseAnalyticsTracker(CoroutineScope coroutineScope, SettingsRepository settingsRepository, FollowRepository followRepository) {
        coroutineScope.getClass();
        settingsRepository.getClass();
        this.settings = settingsRepository;
        this.config = followRepository;
        CoroutineExceptionHandler.Key exceptionHandler = CoroutineExceptionHandler.Key;
        // The new scope keeps the caller's context and adds a LoggingExceptionHandler built from
        // CoroutineExceptionHandler.Key and the value 6.
        CoroutineScope boundScope = ChannelResults.createScope(coroutineScope.getCoroutineContext().plus(new LoggingExceptionHandler(exceptionHandler, 6)));
        this.scope = boundScope;
        // The block starts as soon as the tracker is built, so it runs concurrently with any
        // onEvent calls that follow construction.
        ChannelResults.launch(boundScope, null, null, new SuspendBlock(this, null, 7), 3);
    }

    @Override
    public final void onEvent(AnalyticsEvent analyticsEvent) {
        // A null event fails here with a NullPointerException before anything is logged.
        analyticsEvent.getClass();
        // Player events are dropped before the initialization check, so they never produce even
        // the "not initialized" log line.
        if (analyticsEvent instanceof PlayerEvent) {
            return;
        }
        // Every other event needs the Firebase instance; without it the event is lost, not queued
        // for later.
        if (this.firebaseAnalytics == null) {
            Log.d(TrackingReferrers.TAG, "firebaseAnalytics not initialized - skipping event");
            return;
        }
        final String TAG = TrackingReferrers.TAG;
        Log.d(TAG, "TrackEvent: " + analyticsEvent);
        if (analyticsEvent instanceof RecommendationClicked) {
            // The field is read once into a local, so the same instance is used for the whole
            // branch even if the public field is reassigned meanwhile.
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                RecommendationClicked recommendationClicked = (RecommendationClicked) analyticsEvent;
                String articleId = recommendationClicked.articleId;
                // articleId is required; a null id throws here, before anything is put in the
                // Bundle or logged.
                articleId.getClass();
                bundle.putString("article_id", articleId);
                // The referrer is not sent as is; TrackingReferrers.referrerName turns it into the
                // string stored under "referrer".
                bundle.putString("referrer", TrackingReferrers.referrerName(recommendationClicked.referrer));
                analytics.logEvent("recommendation_clicked", bundle);
                return;
            }
            return;
        }
        if (analyticsEvent instanceof RecommendationViewed) {
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                RecommendationViewed recommendationViewed = (RecommendationViewed) analyticsEvent;
                String articleId = recommendationViewed.articleId;
                articleId.getClass();
                bundle.putString("article_id", articleId);
                bundle.putString("referrer", TrackingReferrers.referrerName(recommendationViewed.referrer));
                analytics.logEvent("recommendation_viewed", bundle);
                return;
            }
            return;
        }
        if (analyticsEvent instanceof NewsDetailOpened) {
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                NewsDetailOpened newsDetailOpened = (NewsDetailOpened) analyticsEvent;
                // Detail-opened events send two ids, item_id and external_id, and a null value in
                // either one aborts the event.
                String sophoraId = newsDetailOpened.sophoraId;
                sophoraId.getClass();
                bundle.putString("item_id", sophoraId);
                String externalId = newsDetailOpened.externalId;
                externalId.getClass();
                bundle.putString("external_id", externalId);
                bundle.putString("referrer", TrackingReferrers.referrerName(newsDetailOpened.referrer));
                analytics.logEvent("news_detail_opened", bundle);
                return;
            }
            return;
        }
        if (analyticsEvent instanceof StoryClosed) {
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                StoryClosed storyClosed = (StoryClosed) analyticsEvent;
                String storyId = storyClosed.storyId;
                storyId.getClass();
                bundle.putString("storyId", storyId);
                // Every Bundle value here is a string, so the numbers are converted with
                // String.valueOf; for example sceneNumber 3 and totalScenes 7 are sent as "3" and
                // "7".
                String sceneNumberStr = String.valueOf(storyClosed.sceneNumber);
                sceneNumberStr.getClass();
                bundle.putString("sceneNumber", sceneNumberStr);
                String totalScenesStr = String.valueOf(storyClosed.totalScenes);
                totalScenesStr.getClass();
                bundle.putString("totalScenes", totalScenesStr);
                // The target enum is sent by its constant name.
                String targetStr = storyClosed.target.name();
                targetStr.getClass();
                bundle.putString("target", targetStr);
                analytics.logEvent("story_closed", bundle);
                return;
            }
            return;
        }
        if (analyticsEvent instanceof PersonalizationViewed) {
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                // This event carries no parameters, so an empty Bundle is enough.
                analytics.logEvent("personalization_viewed", new Bundle());
                return;
            }
            return;
        }
        if (analyticsEvent instanceof PersonalizationClicked) {
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                PersonalizationClicked personalizationClicked = (PersonalizationClicked) analyticsEvent;
                // Three required string fields are sent along with the referrer name, and a null
                // in any of them aborts the event.
                String itemId = personalizationClicked.itemId;
                itemId.getClass();
                bundle.putString("item_id", itemId);
                String clickedStoryId = personalizationClicked.clickedStoryId;
                clickedStoryId.getClass();
                bundle.putString("clicked_story_id", clickedStoryId);
                String type = personalizationClicked.type;
                type.getClass();
                bundle.putString("type", type);
                bundle.putString("referrer", TrackingReferrers.referrerName(personalizationClicked.referrer));
                analytics.logEvent("personalization_clicked", bundle);
                return;
            }
            return;
        }
        if (analyticsEvent instanceof ScreenView) {
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                final String idString;
                Bundle bundle = new Bundle();
                // The screen is identified by a ContentId, not by a plain string.
                ContentId contentId = ((ScreenView) analyticsEvent).screenName;
                contentId.getClass();
                // Fixed screens are singletons compared with equals and mapped to constant names.
                // Article, podcast and episode detail screens send their own id instead, so an
                // ArticleDetail whose articleId is "abc" is logged with screen_name "abc".
                if (contentId.equals(TopPageScreen.INSTANCE))
                    idString = "toppage";
                else if (contentId.equals(AppNewsEvent.instance))
                    idString = "appnews";
                else if (contentId.equals(VideoTabScreen.INSTANCE))
                    idString = "appvideotab";
                else if (contentId.equals(CommutePlaylistScreen.INSTANCE))
                    idString = "commuteplaylist";
                else if (contentId.equals(PodcastScreen.INSTANCE))
                    idString = "apppodcast";
                else if (contentId.equals(MyAreaContentScreen.INSTANCE))
                    idString = "appmeinbereichinhalte";
                else if (contentId.equals(SettingsScreen.INSTANCE))
                    idString = "appeinstellungen";
                else if (contentId.equals(SearchScreen.INSTANCE))
                    idString = "appsuche";
                else if (contentId.equals(ChangeRegionScreen.INSTANCE))
                    idString = "appregionaendern";
                else if (contentId.equals(ImprintScreen.INSTANCE))
                    idString = "appimpressum";
                else if (contentId.equals(ContactScreen.INSTANCE))
                    idString = "appkontakt";
                else if (contentId.equals(PrivacyScreen.INSTANCE))
                    idString = "appdatenschutz";
                else if (contentId.equals(LicensesScreen.INSTANCE))
                    idString = "applizenzen";
                else if (contentId.equals(MyRegionScreen.INSTANCE))
                    idString = "appmeineregion";
                else if (contentId.equals(AllBookmarksScreen.INSTANCE))
                    idString = "appgemerktalle";
                else if (contentId.equals(AllShowsScreen.INSTANCE))
                    idString = "appsendungenalle";
                else if (contentId.equals(EmotionalReactionTextScreen.INSTANCE))
                    idString = "emotionalreactiontext";
                else if (contentId.equals(VerticalVideosScreen.INSTANCE))
                    idString = "appverticalvideos";
                else if (contentId.equals(ForMeScreen.INSTANCE))
                    idString = "appfuermich";
                else if (contentId.equals(LatestScreen.INSTANCE))
                    idString = "appneu";
                else if (contentId.equals(WeatherScreen.INSTANCE))
                    idString = "appwetter";
                else if (contentId.equals(DomesticScreen.INSTANCE))
                    idString = "appinland";
                else if (contentId.equals(ForeignScreen.INSTANCE))
                    idString = "appausland";
                else if (contentId.equals(InvestigativeScreen.INSTANCE))
                    idString = "appinvestigativ";
                else if (contentId.equals(EconomyScreen.INSTANCE))
                    idString = "appwirtschaft";
                else if (contentId.equals(KnowledgeScreen.INSTANCE))
                    idString = "appwissen";
                else if (contentId.equals(FactFinderScreen.INSTANCE))
                    idString = "appfaktenfinder";
                else if (contentId.equals(SportScreen.INSTANCE))
                    idString = "appsport";
                else if (contentId.equals(VideoScreen.INSTANCE))
                    idString = "appvideo";
                else if (contentId instanceof ArticleDetail)
                    idString = ((ArticleDetail) contentId).articleId;
                else if (contentId instanceof PodcastDetail)
                    idString = ((PodcastDetail) contentId).podcastId;
                else if (contentId instanceof EpisodeDetail)
                    idString = ((EpisodeDetail) contentId).episodeId;
                else {
                    // Any other ContentId reaches noMatchingBranch; if that call returns, the
                    // method exits without logging a screen view.
                    ControlShape.noMatchingBranch();
                    return;
                }
                // A detail screen whose id is null throws here rather than sending an empty screen
                // name.
                idString.getClass();
                bundle.putString("screen_name", idString);
                analytics.logEvent("screen_view", bundle);
                return;
            }
            return;
        }
        if (analyticsEvent instanceof PushChannelToggled) {
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                PushChannelToggled pushChannelToggled = (PushChannelToggled) analyticsEvent;
                String channelName = pushChannelToggled.channelName;
                final String propertyKey;
                // Only three channel names have a property key; for example "Premium-Push" with
                // enabled true yields r_premiumPush = "true".
                if (channelName.equals("Eilmeldungen"))
                    propertyKey = "r_breakingNews";
                else if (channelName.equals("Premium-Push"))
                    propertyKey = "r_premiumPush";
                else if (channelName.equals("Empfehlungen"))
                    propertyKey = "r_recommendedPush";
                else
                    propertyKey = null;
                // An unknown channel still logs push_registered, only with an empty Bundle.
                if (propertyKey != null) {
                    String valueStr = String.valueOf(pushChannelToggled.enabled);
                    valueStr.getClass();
                    bundle.putString(propertyKey, valueStr);
                }
                analytics.logEvent("push_registered", bundle);
                return;
            }
            return;
        }
        // Opened and received push events share the same URL and push-type handling and differ
        // only in the event name.
        boolean isOpened = analyticsEvent instanceof PushOpened;
        String pushChannel;
        if (isOpened) {
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                PushOpened pushOpened = (PushOpened) analyticsEvent;
                // The url goes through stripDelimiter with "/", and a result that isBlank reports
                // as blank is sent as "N/A" instead.
                String pushUrl = StringOps.stripDelimiter(pushOpened.url, "/");
                boolean isUrlEmpty = StringOps.isBlank(pushUrl);
                if (isUrlEmpty)
                    pushUrl = "N/A";
                bundle.putString("url", pushUrl);
                pushChannel = pushOpened.channelName;
                // The raw channel name is not sent; TrackingReferrers.fromPushType maps it to the
                // pushType value.
                bundle.putString("pushType", TrackingReferrers.fromPushType(pushChannel));
                analytics.logEvent("push_opened", bundle);
                return;
            }
            return;
        }
        if (analyticsEvent instanceof PushReceived) {
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                PushReceived pushReceived = (PushReceived) analyticsEvent;
                // Same URL handling as for opened pushes, including the "N/A" substitute for a
                // blank result.
                String pushUrl = StringOps.stripDelimiter(pushReceived.url, "/");
                boolean isUrlEmpty = StringOps.isBlank(pushUrl);
                if (isUrlEmpty)
                    pushUrl = "N/A";
                bundle.putString("url", pushUrl);
                pushChannel = pushReceived.channelName;
                bundle.putString("pushType", TrackingReferrers.fromPushType(pushChannel));
                analytics.logEvent("push_received", bundle);
            }
            return;
        }
        // Only event types that none of the branches above handle get here; they are logged
        // locally and never sent.
        Log.d(TAG, "Unsupported event type: " + analyticsEvent);
    }
}
