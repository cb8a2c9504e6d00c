/*
 * Turns each requested Screen into an in-app navigation through a NavController, a system intent
 * (email, browser, share, store page), or a change to the video player's state. navigateTo is the
 * only entry point: it drops calls that come within 100 ms of the last accepted one, records the
 * referrer for page-impression tracking and mutes story sound for most screens. Only then does it
 * dispatch on the screen type to one private helper. The commute playlist branch also sends a
 * tracking event that depends on which app screen it was opened from.
 */
package de.norrazo.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import de.renvivex.logger.Logger
import de.norrazo.R
import de.norrazo.entities.AppData
import de.norrazo.entities.AppStore
import de.norrazo.entities.enums.StaticPage
import de.norrazo.entities.navigation.NavigationHandler
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.feature.staticpages.StaticPageGraphDirections
import de.norrazo.feature_common.providers.ResourceProvider
import de.norrazo.interactor.storyplayer.StorySoundUseCase
import de.norrazo.interactor.tracking.CommutePlaylistTrackingUseCase
import de.norrazo.interactor.tracking.PageImpressionTrackingUseCase
import de.norrazo.interactor.tracking.StoryTrackingUseCase
import de.norrazo.interactor.video.VideoPlayerUseCase

import kotlin.NoWhenBranchMatchedException

/**
 * Dispatches Screen requests. Shares one throttle timestamp across all calls, and uses the Context
 * both for starting activities and for reading chooser titles.
 */
class NavComponentsNavigationHandler(
    private val context: Context,
    private val navController: NavController,
    private val storyTrackingUseCase: StoryTrackingUseCase,
    private val pageImpressionTrackingUseCase: PageImpressionTrackingUseCase,
    private val storySoundUseCase: StorySoundUseCase,
    private val videoPlayerUseCase: VideoPlayerUseCase,
    private val appData: AppData,
    private val commutePlaylistTrackingUseCase: CommutePlaylistTrackingUseCase
) : NavigationHandler {

    /**
     * Time in milliseconds of the last accepted navigation. It starts at 0, so the first call
     * always passes the throttle.
     */
    private var lastNavigationTime: Long = 0L

    /**
     * Supplies the localized chooser titles for the email and browser intents.
     */
    private val ressourceProvider = ResourceProvider(context)

    /**
     * Entry point for every navigation. Referrer registration and the sound change run before
     * dispatch, so they also apply to external intents and to story details that end up navigating
     * nowhere.
     */
    override fun navigateTo(screen: Screen, referrer: Referrer) {
        // Throttle check. If the last accepted call was at 1000 ms, a call at 1050 is dropped
        // because 1100 > 1050, while a call at 1100 goes through. A dropped call does not update
        // the timestamp, so the window is never extended by rejected calls.
        if (lastNavigationTime + 100 > System.currentTimeMillis()) {
            Logger.w("next navigation to $screen was to fast", "NavComponentsNavigationHandler")
            return
        } else {
            // Stamped before dispatching, so a branch that ends up doing nothing still blocks the
            // next 100 ms.
            lastNavigationTime = System.currentTimeMillis()
        }

        pageImpressionTrackingUseCase.registerNextReferrer(referrer)
        setStorySound(screen)
        when {
            screen is Screen.StartPage -> navigateToStartscreen()
            screen is Screen.AllNews -> navigateToAllnews(screen)
            screen is Screen.Search -> navigateToSearch()
            screen is Screen.MyArea -> navigateToMyArea()
            screen is Screen.MyRegionSelection -> navigateToMyRegions()
            screen is Screen.LocationSelection -> navigateToLocationPick()
            screen is Screen.Settings -> navigateToSettings()
            screen is Screen.MachineLearningInfo -> navigateToMachineLearningInfo()
            screen is Screen.Privacy -> navigateToStaticPage(StaticPage.PRIVACY)
            screen is Screen.Contact -> navigateToStaticPage(StaticPage.CONTACT)
            screen is Screen.Imprint -> navigateToStaticPage(StaticPage.IMPRINT)
            screen is Screen.StoryDetail -> navigateToStoryDetail(screen, referrer)
            screen is Screen.Shows -> navigateToShows()
            screen is Screen.ImageGallery -> navigateToImageGallery()
            screen is Screen.VideoPlayer -> navigateToVideoPlayer(screen)
            screen is Screen.Webview -> navigateToWebview(screen)
            screen is Screen.Email -> openEmail(screen)
            screen is Screen.ExternalBrowser -> openExternalBrowser(screen.url)
            screen is Screen.AppStore -> navigateToAppStore()
            screen is Screen.ShareLink -> shareLink(screen)
            screen is Screen.StoryWebView -> navigateToStoryWebview(screen)
            screen is Screen.Favorites -> navigateToFavorites()
            screen is Screen.Onboarding -> navigateToOnboarding()
            screen is Screen.FromOnBoardingToStartPageAction -> navigateToStartscreenFromOnboarding()
            screen is Screen.AllPodcasts -> navigateToAllPodcasts()
            screen is Screen.AudioPlayer -> navigateToAudioPlayer()
            // The playlist always opens. The tracking event needs an AppScreen referrer whose
            // screen is AllNews or StartPage. Opening it from StartPage sends "TOP_COMMUTE".
            // Opening it from any other screen or a non-app referrer sends no event.
            screen is Screen.CommutePlaylist -> {
                navigateToCommutePlaylist()
                if (referrer !is Referrer.AppScreen) {
                    return@navigateTo
                }

                val referrerScreen = referrer.screen
                val identifier = when (referrerScreen) {
                    is Screen.AllNews -> "NEWS_COMMUTE"
                    is Screen.StartPage -> "TOP_COMMUTE"
                    else -> null
                }
                identifier?.let {
                    commutePlaylistTrackingUseCase.track(
                        CustomEvent.CommutePlaylistOpened(referrerKeyString = it)
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Story detail, start page and share keep whatever sound state they had. Every other screen
     * switches sound off. postValue delivers the change asynchronously on the main thread.
     */
    private fun setStorySound(screen: Screen) {
        if (screen !is Screen.StoryDetail && screen !is Screen.StartPage && screen !is Screen.ShareLink) {
            storySoundUseCase.shouldHaveSound.postValue(false)
        }
    }

    /**
     * popBackStack with inclusive=true removes the existing start page and everything above it
     * before it is navigated to again, so repeated calls do not pile up copies on the back stack.
     */
    private fun navigateToStartscreen() {
        storyTrackingUseCase.topReferrer = "NEWS_ALL"
        navController.popBackStack(R.id.startPageFragment, true)
        navController.navigate(R.id.action_startPageFragment, null)
    }

    private fun navigateToStartscreenFromOnboarding() {
        navController.navigate(R.id.action_onboardingFragment_to_startPageFragment, null)
    }

    /**
     * Uses the same pop-then-navigate pattern as the start page. The target news id is handed to
     * the topics destination under the key "topNewsPosition".
     */
    private fun navigateToAllnews(screen: Screen.AllNews) {
        navController.popBackStack(R.id.topicsOverviewFragment, true)
        navController.navigate(
            R.id.action_topicsFragment,
            bundleOf("topNewsPosition" to screen.targetNewsId)
        )
    }

    private fun navigateToSearch() {
        navController.navigate(R.id.searchFragment, null)
    }

    private fun navigateToMyArea() {
        navController.navigate(R.id.myAreaFragment, null)
    }

    private fun navigateToMyRegions() {
        navController.navigate(R.id.myRegionsFragment, null)
    }

    private fun navigateToLocationPick() {
        navController.navigate(R.id.locationPickFragment, null)
    }

    private fun navigateToSettings() {
        navController.navigate(R.id.settingsFragment, null)
    }

    private fun navigateToMachineLearningInfo() {
        navController.navigate(R.id.machineLearningInfoFragment, null)
    }

    /**
     * Privacy, contact and imprint all share one static-page destination and differ only in the
     * StaticPage argument.
     */
    private fun navigateToStaticPage(page: StaticPage) {
        navController.navigate(
            StaticPageGraphDirections.actionStaticPageFragment(page)
        )
    }

    /**
     * A non-blank url wins, and id is sent along with it. A blank url with a non-blank id sends a
     * null detailUrl. If both are blank, nothing navigates and the tracking referrer stays
     * unchanged.
     */
    private fun navigateToStoryDetail(screen: Screen.StoryDetail, nextNewsDetailOpenedReferrer: Referrer) {
        // prefer the detail url, fall back to the story id
        if (!screen.url.isNullOrBlank()) {
            storyTrackingUseCase.nextNewsDetailOpenedReferrer = nextNewsDetailOpenedReferrer
            navController.navigate(
                R.id.action_storyDetailFragment,
                bundleOf(
                    "detailUrl" to screen.url,
                    "id" to screen.id
                )
            )
        } else if (!screen.id.isNullOrBlank()) {
            storyTrackingUseCase.nextNewsDetailOpenedReferrer = nextNewsDetailOpenedReferrer
            navController.navigate(
                R.id.action_storyDetailFragment,
                bundleOf(
                    "detailUrl" to null,
                    "id" to screen.id
                )
            )
        }
    }

    private fun navigateToShows() {
        navController.navigate(R.id.showsFragment, null)
    }

    private fun navigateToImageGallery() {
        navController.navigate(R.id.imageGalleryFragment, null)
    }

    /**
     * playFromStart is stored even on the permission path, so it is already set for whatever
     * playback comes next.
     */
    private fun navigateToVideoPlayer(screen: Screen.VideoPlayer) {
        videoPlayerUseCase.playFromStart = screen.playFromStart

        // A null hasExternalPiP value counts as false. When PiP is requested without the
        // permission, only the permission request is made, and the current video data and playback
        // type stay as they are.
        if (screen.isPip
            && videoPlayerUseCase.hasExternalPiP.value == true
            && !videoPlayerUseCase.permissionController.hasPermission()) {
            videoPlayerUseCase.permissionController.requestPermission()
        } else {
            // The stop event for the video currently loaded must be sent before setVideoData
            // replaces it. It uses the player's current position, or 0 when the position is
            // unknown.
            videoPlayerUseCase.videoData?.also {
                val currentPlayingDuration = videoPlayerUseCase.player.getPosition().value ?: 0L
                it.videoTrackingData?.let { videoTrackingData ->
                    videoPlayerUseCase.trackingUseCase.trackMedia(
                        MediaTracking.VideoStop(
                            trackingData = videoTrackingData,
                            duration = currentPlayingDuration
                        )
                    )
                }
            }
            videoPlayerUseCase.setVideoData(screen.videoData)
            videoPlayerUseCase.setPlaybackType(
                if (screen.isPip) VideoPlayerUseCase.PlaybackType.PIP
                else VideoPlayerUseCase.PlaybackType.FULLSCREEN
            )
        }
    }

    private fun navigateToWebview(screen: Screen.Webview) {
        navController.navigate(
            R.id.action_global_webviewFragment,
            bundleOf("url" to screen.url)
        )
    }

    private fun openEmail(emailScreen: Screen.Email) {
        val recipients = arrayOf(emailScreen.toAddress)
        val subject = emailScreen.subject
        val body = emailScreen.text

        // ACTION_SENDTO with a bare "mailto:" URI limits the handlers to email apps. Recipient,
        // subject and body travel as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, recipients)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }

        // With no matching app the failure is only logged, and the user sees nothing.
        try {
            context.startActivity(
                Intent.createChooser(
                    emailIntent,
                    ressourceProvider.getString(R.string.contact_mail_chooser)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // cant handle this intent
            Logger.e("Couldn't resolve an activity for $emailIntent")
        }
    }

    /**
     * A null url is a silent no-op. Any other string is parsed as-is, with no validation, and
     * shown through a chooser.
     */
    private fun openExternalBrowser(url: String?) {
        if (url == null) {
            return
        }

        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }

        try {
            context.startActivity(
                Intent.createChooser(
                    browserIntent,
                    ressourceProvider.getString(R.string.browser_chooser)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // cant handle this intent
            Logger.e("Could resolve an activity for $browserIntent")
        }
    }

    /**
     * Picks the store page from appData.appStore. Each case builds a store-specific URI, from a
     * string resource or from the app's package name, and reuses the browser path for it,
     * including its chooser and error handling.
     */
    private fun navigateToAppStore() {
        when (appData.appStore) {
            AppStore.G -> openExternalBrowser(context.getString(R.string.store_link))
            AppStore.A -> openExternalBrowser("amzn://apps/android?p=${context.packageName}")
            AppStore.H -> openExternalBrowser("appmarket://details?id=${context.packageName}")
        }
    }

    private fun shareLink(screen: Screen.ShareLink) {
        val title = screen.title
        val message = screen.link
        // FLAG_ACTIVITY_NEW_TASK lets the share start even when the context is not an Activity.
        // The title is used both as the subject extra and as the chooser title.
        val getIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, message)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // A missing share target is swallowed without logging.
        try {
            context.startActivity(Intent.createChooser(getIntent, title))
        } catch (e: ActivityNotFoundException) {
            // no app available to share with
        }
    }

    /**
     * Null URLs are passed as empty strings, so both "detailsUrl" and "url" always hold a String
     * in the bundle.
     */
    private fun navigateToStoryWebview(screen: Screen.StoryWebView) {
        navController.navigate(
            R.id.action_global_StoryWebviewFragment,
            bundleOf(
                "detailsUrl" to (screen.detailsUrl ?: ""),
                "url" to (screen.url ?: ""),
                "supportDarkMode" to screen.isDarkModeSupported
            )
        )
    }

    private fun navigateToFavorites() {
        navController.navigate(R.id.favoritesFragment, null)
    }

    private fun navigateToOnboarding() {
        navController.navigate(R.id.onboardingFragment, null)
    }

    /**
     * Goes through navigation actions rather than destination ids, so any popping or animation
     * defined on those actions in the graph applies here.
     */
    private fun navigateToAllPodcasts() {
        navController.navigate(R.id.action_allPodcastsFragment, null)
    }

    private fun navigateToAudioPlayer() {
        navController.navigate(R.id.action_audioPlayerFragment, null)
    }

    /**
     * Plain navigation only. The referrer-based tracking for this screen happens in navigateTo
     * after this call returns.
     */
    private fun navigateToCommutePlaylist() {
        navController.navigate(R.id.commutePlaylistFragment, null)
    }
}
