/*
 * Turns an incoming Intent into a tracking event and a navigation call. A push extra is tracked
 * first, whatever the action; then the action picks the branch. ACTION_VIEW resolves a URL, web
 * details and referrer from the "INTENT_TYPE" extra or the Intent data, and opens a story screen.
 * "ACTION_VIDEO" looks up a show by id in a background coroutine and opens the player. A boolean
 * extra written onto the Intent marks it as handled, so the same Intent object is not processed
 * twice.
 */
package de.norrazo.navigation

import android.content.Intent
import de.norrazo.entities.navigation.NavigationHandler
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.settings.IntentType
import de.norrazo.entities.story.Story
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.feature_common.handlers.IntentHandler
import de.norrazo.interactor.ShowsUseCase
import de.norrazo.interactor.tracking.PushTrackingUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IntentHandlerImpl(
    val navigationHandler: NavigationHandler,
    val pushTrackingUseCase: PushTrackingUseCase,
    val showsUseCase: ShowsUseCase
) : IntentHandler {
    override fun handleIntent(intent: Intent) {
        // Only the two branches below set this flag, so an Intent with any other action is never
        // marked and is handled again on every call.
        if (intent.getBooleanExtra("consumed_by_IntentHandlerImpl", false)) {
            return
        }

        val intentType = intent.getSerializableExtra("INTENT_TYPE")
        // Push tracking runs before the action is checked, so it happens for any action, including
        // ones with no matching branch below.
        if (intentType is IntentType.Push) {
            pushTrackingUseCase.track(
                CustomEvent.PushOpened(
                    intentType.detailsUrl,
                    intentType.originForeignKey,
                    intentType.pushType
                )
            )
        }

        when (intent.action) {
            Intent.ACTION_VIEW -> {
                // If no type extra exists but the Intent carries data, the data URI is treated as
                // a deeplink, so plain VIEW links still get a URL.
                var intentType = intent.getSerializableExtra("INTENT_TYPE") as IntentType?
                if (intentType == null && intent.data != null) {
                    intentType = IntentType.Deeplink(intent.data.toString())
                }
                val url: String?
                val detailsWeb: String?
                val referrer: Referrer
                when (intentType) {
                    is IntentType.Push -> {
                        url = intentType.detailsUrl
                        // Push type ordinals 1 and 2 map to the premium and personalized referrers
                        referrer =
                            when (intentType.pushType.ordinal) {
                                1 -> Referrer.PremiumPush
                                2 -> Referrer.PersonalizedPush
                                else -> Referrer.Push
                            }
                        detailsWeb = null
                    }

                    is IntentType.Widget -> {
                        url = intentType.detailsUrl
                        detailsWeb = intentType.detailsWeb
                        referrer = Referrer.Widget
                    }

                    is IntentType.Deeplink -> {
                        url =
                            intentType.detailsUrl.replace(
                                "https://www.norrazo.de/",
                                "https://www.norrazo.de/api2u/",
                            ).replace(
                                "http://www.norrazo.de/",
                                "https://www.norrazo.de/api2u/",
                            )
                        detailsWeb = null
                        referrer = Referrer.Deeplink
                    }

                    else -> {
                        // An unknown or missing type still navigates, but with a null URL and the
                        // Unknown referrer.
                        url = null
                        referrer = Referrer.Unknown
                        detailsWeb = null
                    }
                }

                // The flag is set only after the type has been resolved, and before navigation.
                intent.putExtra("consumed_by_IntentHandlerImpl", true)
                val storyType = intent.getSerializableExtra("STORY_TYPE") as Story.StoryType?
                val screen =
                    if (storyType == Story.StoryType.WEBVIEW) {
                        Screen.StoryWebView(
                            url,
                            detailsWeb,
                            false,
                        )
                    } else {
                        Screen.StoryDetail(url, null)
                    }
                navigationHandler.navigateTo(screen, referrer)
            }

            "ACTION_VIDEO" -> {
                // The Intent is marked as consumed before the id is read, so an Intent without
                // "CHANNEL_ID" is still treated as handled and returns here.
                intent.putExtra("consumed_by_IntentHandlerImpl", true)
                val showId = intent.getStringExtra("CHANNEL_ID") ?: return
                GlobalScope.launch {
                    // Only the repository's current latest value is searched. If it is null or
                    // holds no show with the id, nothing is navigated.
                    val shows = showsUseCase.channelRepository.getShows().latestValue
                    val show = shows?.find { it.id == showId }

                    show?.let {
                        navigationHandler.navigateTo(
                            Screen.VideoPlayer(it, false, false),
                            Referrer.Widget,
                        )
                    }
                }
            }
        }
    }
}
