/*
 * Forwards the app's tracking calls to Firebase Analytics and keeps Firebase user properties in
 * step with stored settings. At construction it subscribes observers to the settings repository's
 * LiveData values, sets the store user property, and registers activity lifecycle callbacks that
 * remember the most recently started activity. The track overloads turn CustomEvent and
 * MediaTracking values into FirebaseEvent name/parameter pairs whose bundle is logged, while page
 * impressions become a screen name set on the remembered activity. A change to any of the three
 * push settings launches a coroutine that logs a push_registered event carrying all three current
 * flags, and enable gates collection by comparing a stored random value with the configured rate.
 */
package de.renvivex.android.fw.firebase.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import de.norrazo.entities.ConfigFeed
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.PageImpression
import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.interactor.tracking.TrackingHandler

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All subscriptions and the lifecycle callback are set up in init, so the handler starts reacting
 * to settings and activities as soon as it is built; LiveData.observeForever must be called on the
 * main thread, which makes that a requirement for constructing this class.
 */
internal class FirebaseTrackingHandler(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val settingsRepository: SettingsRepository,
    firebaseUserProperties: FirebaseUserProperties,
    application: Application
) : TrackingHandler {

    /**
     * Null until the first activity starts; the weak reference keeps the handler from holding a
     * finished activity in memory.
     */
    private var currentActivity: WeakReference<Activity>? = null
    /**
     * Gives the non-suspending LiveData callbacks a place to launch the suspending track call,
     * running on the Default dispatcher.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + Job())

    init {
        // Inside run, the observer factory calls and appData resolve against
        // firebaseUserProperties, so each setting's changes are handed to it.
        firebaseUserProperties.run {
            // LiveData delivers an already set value to a newly added observer, so user properties
            // are filled in right away for settings that have a value.
            settingsRepository.configFeed.observeForever(configFeedObserver())
            settingsRepository.pushBreakingNewsEnabled.observeForever(pushBreakingNewsObserver())
            settingsRepository.pushPremiumEnabled.observeForever(pushPremiumObserver())
            settingsRepository.startPage.observeForever(startPageObserver())
            settingsRepository.videoQuality.observeForever(videoQualityObserver())
            settingsRepository.autoStart.observeForever(autoStartObserver())
            settingsRepository.selectedRegions.observeForever(selectedRegionsObserver())
            settingsRepository.articleSorting.observeForever(articleSortingObserver())
            settingsRepository.fontSize.observeForever(fontSizeObserver())
            settingsRepository.selectedZipCode.observeForever(selectedZipCodeObserver())

            // The instance ID arrives asynchronously; the listener runs only once the Task
            // completes.
            firebaseAnalytics.appInstanceId.addOnCompleteListener(appInstanceIdListener())
            // store name by position of the app store in its enum
            val store = when (appData.appStore.ordinal) {
                0 -> "GOOGLE_PLAY"
                1 -> "AMAZON"
                2 -> "APP_GALLERY"
                else -> throw NoWhenBranchMatchedException()
            }
            firebaseAnalytics.setUserProperty("store", store)
        }

        // This is a second observer on the same setting as above, so each change both updates the
        // user property and logs a push_registered event.
        settingsRepository.pushBreakingNewsEnabled.observeForever {
            trackBreakingNewsPush(it)
        }

        settingsRepository.pushPremiumEnabled.observeForever {
            trackPremiumPush(it)
        }

        // Unlike the other two push settings, this one has no user-property observer here; only
        // the event is logged.
        settingsRepository.personalizedPushEnabled.observeForever {
            trackPersonalizedPush(it)
        }

        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(
                    activity: Activity,
                    savedInstanceState: Bundle?
                ) {
                }

                override fun onActivityStarted(activity: Activity) {
                    // Overwritten on every start, so after navigation it refers to the newest
                    // started activity; no other callback changes it.
                    currentActivity = WeakReference(activity)
                }

                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle
                ) {
                }

                override fun onActivityDestroyed(activity: Activity) {}
            }
        )
    }

    /**
     * Enables or disables the analytics collection. Collection is only enabled when [enable]
     * is set and the stored random value is below [ConfigFeed.firebaseTrackingRate].
     *
     * @param enable whether tracking is allowed at all
     */
    override fun enable(enable: Boolean) {
        // Example: gaRandom 0.3 with rate 0.5 gives 0.3 < 0.5, so collection is enabled; gaRandom
        // 0.7 disables it, and a rate of 0 disables it for every value.
        val calculatedEnable = if (enable) {
            // A missing random value counts as 0 and a missing config counts as rate 1, so with
            // neither set 0 < 1 and collection is enabled.
            val randomNumber = settingsRepository.gaRandom.value ?: 0f
            val trackingRate = settingsRepository.configFeed.value?.firebaseTrackingRate ?: 1f

            randomNumber < trackingRate
        } else {
            false
        }
        firebaseAnalytics.setAnalyticsCollectionEnabled(calculatedEnable)
    }

    override suspend fun track(event: CustomEvent) {
        // The when has no else branch, so adding a CustomEvent subtype requires a branch here;
        // OnboardingShown maps to null and is never logged, and a null story id is sent as an
        // empty string.
        val trackingEvent = when (event) {
            is CustomEvent.OnboardingShown -> null

            is CustomEvent.NewsDetailOpened -> FirebaseEvent(
                name = "news_detail_opened",
                values = mapOf(
                    "item_id" to (event.story.id ?: ""),
                    "referrer" to event.referrer.toString()
                )
            )

            is CustomEvent.StoryClosed -> FirebaseEvent(
                name = "story_closed",
                values = mapOf(
                    "item_id" to event.storyId,
                    "scene_number" to event.sceneNumber,
                    "total_scenes" to event.totalScenes,
                    "target" to event.target.name
                )
            )

            is CustomEvent.SceneStarted -> FirebaseEvent(
                name = "scene_change",
                values = mapOf(
                    "item_id" to (event.story.id ?: ""),
                    "scene_number" to event.sceneNumber,
                    "total_scenes" to event.totalScenes,
                    "trigger" to event.trigger.name
                )
            )

            is CustomEvent.PushReceived -> FirebaseEvent(
                name = "push_received",
                values = mapOf(
                    "url" to event.url,
                    "originForeignKey" to event.originForeignKey,
                    "pushTag" to event.pushType.tag
                )
            )

            is CustomEvent.PushOpened -> FirebaseEvent(
                name = "push_opened",
                values = mapOf(
                    "url" to event.url,
                    "originForeignKey" to event.originForeignKey,
                    "pushTag" to event.pushType.tag
                )
            )

            is CustomEvent.CommutePlaylistOpened -> FirebaseEvent(
                name = "commute_list_opened",
                values = mapOf(
                    "referrer" to event.referrerKeyString
                )
            )

            is CustomEvent.PushRegistered -> FirebaseEvent(
                name = "push_registered",
                values = mapOf(
                    "r_breakingNews" to event.breakingNewsEnabled.toString(),
                    "r_premiumPush" to event.premiumPushEnabled.toString(),
                    "r_personalisedPush" to event.personalizedPushEnabled.toString()
                )
            )

            is CustomEvent.RecommendationClicked -> FirebaseEvent(
                name = "recommendation_clicked",
                values = mapOf(
                    "item_id" to event.storyId
                )
            )

            is CustomEvent.StoryRecommendationsViewed -> FirebaseEvent(
                name = "recommendation_viewed",
                values = mapOf(
                    "article_id" to event.storyId
                )
            )

            is CustomEvent.PersonalizedArticlesViewed -> FirebaseEvent(
                name = "personalization_viewed",
                values = emptyMap()
            )

            is CustomEvent.PersonalizedArticleOpened -> FirebaseEvent(
                name = "personalization_clicked",
                values = mapOf(
                    "referrer" to "PERSONALIZATIONS",
                    "clicked_story_id" to event.storyId,
                    "type" to "ATIFOS_PERSONALIZATION",
                    "item_id" to event.storyId
                )
            )

            is CustomEvent.ZipCodeAdded -> FirebaseEvent(
                name = "zip_code_added",
                values = mapOf(
                    "addedZipCode" to event.zipCode
                )
            )
        }

        // Events that mapped to null are dropped without a call to Firebase.
        trackingEvent?.let { firebaseAnalytics.logEvent(it.name, it.bundle) }
    }

    override suspend fun track(impression: PageImpression, referrer: PIReferrer) {
        // setCurrentScreen has to run on the main thread, so the call switches there whatever
        // dispatcher the caller is on.
        withContext(Dispatchers.Main) {
            // If no activity has started yet or the last one has been collected, the impression is
            // not recorded; only pageId is used as the screen name.
            currentActivity?.get()?.let {
                firebaseAnalytics.setCurrentScreen(it, impression.pageId, null)
            }
        }
    }

    override suspend fun track(tracking: MediaTracking) {
        // Pause positions are converted from milliseconds to whole seconds, e.g. 12500 becomes 12,
        // and since the result is a Long the bundle stores it as the string "12".
        val name = when (tracking) {
            is MediaTracking.VideoPlay -> FirebaseEvent(
                name = "media_video_play",
                values = mapOf("item_id" to tracking.mediaId)
            )

            is MediaTracking.VideoPause -> FirebaseEvent(
                name = "media_video_pause",
                values = mapOf(
                    "item_id" to tracking.mediaId,
                    "position" to TimeUnit.MILLISECONDS.toSeconds(tracking.position)
                )
            )

            is MediaTracking.VideoStop -> FirebaseEvent(
                name = "media_video_stop",
                values = mapOf("item_id" to tracking.mediaId)
            )

            is MediaTracking.AudioPlay -> FirebaseEvent(
                name = "media_audio_play",
                values = mapOf("item_id" to tracking.mediaId)
            )

            is MediaTracking.AudioPause -> FirebaseEvent(
                name = "media_audio_pause",
                values = mapOf("item_id" to tracking.mediaId)
            )

            is MediaTracking.AudioStop -> FirebaseEvent(
                name = "media_audio_stop",
                values = mapOf("item_id" to tracking.mediaId)
            )

            is MediaTracking.VideoHeartbeat -> null

            is MediaTracking.VideoBuffering -> null

            else -> null
        }
        // Heartbeat, buffering and any other subtype give null and are not logged.
        name?.let { firebaseAnalytics.logEvent(it.name, it.bundle) }
    }

    private fun trackBreakingNewsPush(value: Boolean) {
        // Each of the three helpers sends the fresh value for its own setting and reads the other
        // two from the repository, treating a missing value as false, so every push_registered
        // event reports the full current state.
        coroutineScope.launch {
            CustomEvent.PushRegistered(
                breakingNewsEnabled = value,
                premiumPushEnabled = settingsRepository.pushPremiumEnabled.value ?: false,
                personalizedPushEnabled = settingsRepository.personalizedPushEnabled.value ?: false
            ).let {
                // The CustomEvent track overload maps this to push_registered, where each flag is
                // sent as the string "true" or "false".
                track(it)
            }
        }
    }

    private fun trackPremiumPush(value: Boolean) {
        coroutineScope.launch {
            CustomEvent.PushRegistered(
                breakingNewsEnabled = settingsRepository.pushBreakingNewsEnabled.value ?: false,
                premiumPushEnabled = value,
                personalizedPushEnabled = settingsRepository.personalizedPushEnabled.value ?: false
            ).let {
                track(it)
            }
        }
    }

    private fun trackPersonalizedPush(value: Boolean) {
        coroutineScope.launch {
            CustomEvent.PushRegistered(
                breakingNewsEnabled = settingsRepository.pushBreakingNewsEnabled.value ?: false,
                premiumPushEnabled = settingsRepository.pushPremiumEnabled.value ?: false,
                personalizedPushEnabled = value
            ).let {
                track(it)
            }
        }
    }

    /**
     * Pairs a Firebase event name with its parameters; the bundle is derived from values once,
     * when the instance is created.
     */
    data class FirebaseEvent(
        val name: String,
        val values: Map<String, Any>
    ) {
        val bundle: Bundle = Bundle().apply {
            // Only Int and Double keep a numeric type; every other value, including Long and
            // Boolean, is stored with toString, so a map entry with value 5L ends up as the string
            // "5".
            values.forEach { (key, value) ->
                when (value) {
                    is Int -> this.putInt(key, value)
                    is Double -> this.putDouble(key, value)
                    else -> this.putString(key, value.toString())
                }
            }
        }
    }
}
