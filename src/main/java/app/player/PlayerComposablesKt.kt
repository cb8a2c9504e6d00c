/*
 * Compose entry points for video playback: a full-screen player layout with overlay controls, an
 * overlay switcher that can take over the back button, two ways of hosting EldeRioFragment through
 * AndroidFragment, and a listener that triggers picture-in-picture on API 30 and below when the
 * user leaves the app. PlayerWithAds shares two remembered Ref holders with PlayerEventListener
 * and PlayerSetup. PlayerSetup fills the player reference once the fragment's player is ready. The
 * listener writes the fullscreen flag, and that flag is reported back when the composable leaves
 * composition. PlayerWithArgs instead passes its configuration as JSON strings in the fragment's
 * argument Bundle.
 */
package app.player

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.galveren.PlayerSettingsListener
import app.galveren.PlayerSettingsLogger
import app.model.MediaCollection
import app.model.PlayerConfig
import app.playback2.BasePlayerView
import app.playback2.PlayerApplication
import app.playerui.LegacyPlayerCall
import app.theme.LocalAppColors
import app.sync2.TrackingMapper
import provider.EldeRioFragment
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json

@Composable
fun PlayerLayout(
    playerApplication: PlayerApplication,
    videoId: String,
    isCastActive: Boolean,
    isSheetVisible: Boolean,
    isPipActive: Boolean,
    settingsListener: PlayerSettingsListener,
    settingsLogger: PlayerSettingsLogger,
    playerEventHandler: () -> Unit,
    onPlayerPositioned: (LayoutCoordinates, Boolean, Rational) -> Unit,
    aspectRatio: Rational,
    modifier: Modifier = Modifier
) {
    // This runs on every recomposition. When the view's context is not itself an Activity, the
    // cast yields null and the navigation bar is left unchanged.
    val view = LocalView.current
    val activity: Activity? = view.context as? Activity
    val window: Window? = activity?.window
    if (window != null) {
        val controller = WindowInsetsControllerCompat(window, view)
        // The navigation bar gets the same dark color as the player background, and turning light
        // appearance off keeps its icons light against it.
        window.navigationBarColor = LocalAppColors.current.colorBasicDark.toArgb()
        controller.isAppearanceLightNavigationBars = false
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalAppColors.current.colorBasicDark,
                shape = RectangleShape
            )
            .systemBarsPadding(),
        propagateMinConstraints = false
    ) {
        // The player is centered at full width with a fixed width-to-height ratio of 1.7777778, so
        // a 1080 px wide slot gets about 608 px of height. Each layout pass reports the
        // coordinates to the caller together with the current PiP flag and aspect ratio.
        LegacyPlayerCall(
            modifier = modifier
                .onGloballyPositioned { coordinates ->
                    onPlayerPositioned(coordinates, isPipActive, aspectRatio)
                }
                .align(Alignment.Center)
                .fillMaxWidth()
                .aspectRatio(1.7777778f),
            playerApplication = playerApplication,
            settingsListener = settingsListener,
            settingsLogger = settingsLogger,
            isLegacyPipMigrated = true,
            isCastActive = isCastActive
        )
        // The close button and the video id label below it are both hidden while casting or while
        // the sheet is shown. The button has no alignment, so it sits at the Box's default
        // top-start corner.
        AnimatedVisibility(
            visible = !isCastActive && !isSheetVisible
        ) {
            IconButton(onClick = playerEventHandler) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
        AnimatedVisibility(
            visible = !isCastActive && !isSheetVisible,
            modifier = Modifier.align(Alignment.BottomStart)
        ) {
            Text(text = videoId)
        }
    }
}

@Composable
fun PlaybackOverlay(
    isAutoHideEnabled: Boolean,
    isAudioOnly: Boolean,
    actionEventHandler: () -> Unit,
    onFullscreenOverlay: @Composable () -> Unit,
    defaultOverlay: @Composable () -> Unit
) {
    // The back callback calls the latest handler without being registered again when the caller
    // passes a new lambda.
    val currentActionEventHandler by rememberUpdatedState(actionEventHandler)
    // Order matters here: audio-only wins over auto-hide, so when both are true the fullscreen
    // overlay is shown without intercepting back.
    when {
        isAudioOnly -> {
            onFullscreenOverlay()
        }
        isAutoHideEnabled -> {
            val activity = LocalActivity.current as? ComponentActivity
            val view = LocalView.current

            // The callback exists only while this branch is composed and is removed on dispose. It
            // is registered again if the view changes.
            DisposableEffect(view) {
                val backCallback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        currentActionEventHandler()
                    }
                }
                val lifecycleOwner = view.findViewTreeLifecycleOwner()
                // Without an activity or a lifecycle owner no callback is added, and back presses
                // keep their normal handling. With an owner, the dispatcher also drops the
                // callback when that lifecycle is destroyed.
                if (activity != null && lifecycleOwner != null) {
                    activity.onBackPressedDispatcher.addCallback(lifecycleOwner, backCallback)
                }
                onDispose {
                    backCallback.remove()
                }
            }

            onFullscreenOverlay()
        }
        else -> {
            defaultOverlay()
        }
    }
}

@Composable
fun PlayerWithAds(
    trackingId: String?,
    videoId: String?,
    videoTitle: String?,
    tags: List<String>?,
    onPlayerReady: (BasePlayerView) -> Unit,
    modifier: Modifier,
    onFullscreenChange: (Boolean) -> Unit,
    startPosition: Double,
    onTrackingEvent: (String) -> Unit
) {
    val fragmentManager = (LocalActivity.current as? FragmentActivity)?.supportFragmentManager

    // Both holders survive recomposition. PlayerEventListener and PlayerSetup are created anew on
    // each recomposition, but they read and write these same instances.
    val playerRef = remember { Ref.ObjectRef<BasePlayerView?>() }
    val fullscreenFlag = remember { Ref.BooleanRef() }
    val context = LocalContext.current
    // A player command runs only once PlayerSetup has stored a player. Before that, or after
    // dispose has cleared the reference, commands are silently dropped.
    val eventWrappingFunction: ((BasePlayerView, Context) -> Unit) -> Unit = { command ->
        playerRef.element?.let { player -> command(player, context) }
    }
    // On leaving composition, the last fullscreen state written by the listener is reported. The
    // player reference is then cleared so that later commands do nothing.
    DisposableEffect(Unit) {
        onDispose {
            onFullscreenChange(fullscreenFlag.element)
            playerRef.element = null
        }
    }

    val eventListener = PlayerEventListener(fullscreenFlag, eventWrappingFunction, fragmentManager)
    // The fragment gets an empty argument Bundle, because all configuration happens in PlayerSetup
    // once the player is available.
    val args = Bundle()
    val playerSetup = PlayerSetup(
        startPosition,
        videoId,
        videoTitle,
        trackingId,
        tags,
        playerRef,
        onPlayerReady,
        eventListener,
        onTrackingEvent
    )
    AndroidFragment<EldeRioFragment>(
        modifier = modifier,
        arguments = args,
        onUpdate = playerSetup
    )
}

@Composable
fun PlayerWithArgs(
    videoId: String,
    videoTitle: String?,
    trackingId: String?,
    tags: String?,
    clipIds: List<String>?,
    onPlayerReady: (BasePlayerView) -> Unit,
    modifier: Modifier = Modifier
) {
    val fragmentManager = (LocalActivity.current as? FragmentActivity)?.supportFragmentManager
    val trackingDataDi = PlayerArgsLambda(fragmentManager)

    // Null tags become an empty clip id and null clipIds an empty tag list. videoId is used both
    // as the media id and as the content id.
    val trackingData = TrackingMapper.buildTrackingData(
        mediaId = videoId,
        clipId = tags ?: "",
        trackingId = trackingId,
        title = videoTitle,
        contentId = videoId,
        shouldLogData = false,
        tags = clipIds ?: emptyList()
    )

    // Playback position
    val playbackPosition = TrackingMapper.createPlaybackPosition(
        autoStart = false,
        startPosition = 0.0
    )

    // Configuration reaches the fragment as JSON strings under fixed keys, plus flags that show
    // the fullscreen control and hide the cast control.
    val args = Bundle().apply {
        putString("ARDPF_E_PC", Json.encodeToString(PlayerConfig.serializer(), playbackPosition))
        putString("ARDPF_E_MC", Json.encodeToString(MediaCollection.serializer(), trackingData))
        putBoolean("ARDPF_SHOW_FULLSCREEN", true)
        putBoolean("ARDPF_SHOW_CAST", false)
        putBoolean("ARDPF_AUDIO_STICKY_LAYOUT", false)
    }

    // Null player views are ignored. The event handler is set before the caller's callback
    // receives the view.
    AndroidFragment<EldeRioFragment>(
        modifier = modifier,
        arguments = args,
        onUpdate = { fragment ->
            fragment.onPlayerReady = { view ->
                if (view != null) {
                    view.setPlayerEventHandler(trackingDataDi)
                    onPlayerReady(view)
                }
            }
        }
    )
}

@Composable
fun LegacyPipPlayer(
    isVisible: Boolean,
    onEventPipPlayer: () -> Unit
) {
    // Legacy PiP is only used below Android 12
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
        val activity = LocalActivity.current as? ComponentActivity
        val currentOnEventPipPlayer by rememberUpdatedState(onEventPipPlayer)
        val currentIsVisible by rememberUpdatedState(isVisible)

        // Keyed on the activity: if it changes, the listener is removed from the old activity and
        // added to the new one. A null activity registers nothing.
        DisposableEffect(activity) {
            // Both isVisible and the handler are kept current, even though the effect is created
            // once per activity.
            val userLeaveHintListener = Runnable {
                // Visibility is checked at the moment the user leaves, so a hidden player never
                // triggers PiP even though the listener stays registered.
                if (currentIsVisible) {
                    currentOnEventPipPlayer()
                }
            }
            activity?.addOnUserLeaveHintListener(userLeaveHintListener)

            onDispose {
                activity?.removeOnUserLeaveHintListener(userLeaveHintListener)
            }
        }
    } else {
        // On newer APIs nothing is registered, and this line logs on every composition of this
        // branch.
        Log.d("ArdPiPPlayerWrapper", "API does not support legacy PiP")
    }
}
