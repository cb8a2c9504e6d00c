/*
 * Hosts an ExoPlayerElement, a view exposing a webView, inside a FrameLayout that the fragment
 * builds once and reuses when its view is recreated. Three flags control it: cast, fullscreen and
 * sticky audio layout. They come from XML attributes in onInflate, then from saved state or
 * arguments, and readState and writeState share the same three bundle keys. The player is created
 * lazily in onStart, after which pending arguments are decoded and passed to setConfig. onStop
 * pauses the player unless a cast session or a service keeps it playing. onDetach drops context
 * links but keeps the player, while onDestroy destroys it.
 */
package provider

import app.elderio.AccessibilityState
import app.elderio.BooleanCallback
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import app.cast.menu.CastRouterImpl
import core.PlayerFragmentStyleable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import de.briritra.elderio.lib.EldeRioStickyAudioBehaviour
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import app.model.MediaCollection
import app.model.PlayerConfig
import app.jsbridge.ExoPlayerElement
import kotlinx.serialization.json.Json
import app.player.ui.ThemeColor
import java.lang.ref.WeakReference

class EldeRioFragment : Fragment(), BooleanCallback {
    var showCast = false
    var audioSticky = false
    /**
     * Holds the CastRouterImpl built in onStart only when showCast is true; it is ended and
     * cleared before a new player is made and again in onDestroy.
     */
    var stickyAudioBehaviour: CastRouterImpl? = null

    var allowFullscreen = true
    var forceControlsVisible = false

    /**
     * Evaluated on first read, so requireContext() must be usable by then. It is true only on devices reporting
     * the leanback feature.
     */
    val focusOnResume by lazy {
        requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    /**
     * Every reader falls back to requireContext() when this is null or the context has been
     * collected.
     */
    var activityContext: WeakReference<Context>? = null
    /**
     * Called with the new player before that player is stored in the player field, and called with
     * null in onDestroy.
     */
    var onPlayerReady: ((ExoPlayerElement?) -> Unit)? = null
    var player: ExoPlayerElement? = null
    var container: FrameLayout? = null
    /**
     * Reset by setArguments and set only once a player exists, so one bundle is decoded and
     * applied at most once per player.
     */
    var argsApplied = false
    /** Arguments set after the state was saved, when the fragment had none to merge them into. */
    var lateArguments: Bundle? = null

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        Log.v("[ARDP]" + "[FRAGMENT_BASE]", "onInflate ")
        // Attributes are read by index 0, 1 and 2, so their order in
        // PlayerFragmentStyleable.attributes must stay cast, fullscreen, sticky. The current field
        // values are the defaults, so an absent attribute changes nothing.
        val ts =
            context.obtainStyledAttributes(attrs, PlayerFragmentStyleable.attributes)
        showCast = ts.getBoolean(0, showCast)
        allowFullscreen = ts.getBoolean(1, allowFullscreen).also {
            player?.allowFullscreen = it
        }
        audioSticky = ts.getBoolean(2, audioSticky)
        ts.recycle()
        // Runs after the attributes, so values from saved state override those from XML.
        readState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The lazy focusOnResume is first evaluated here, while the fragment is attached.
        if (focusOnResume) player?.let {
            Log.d("[ARDP]" + "[APlayer][FOCUS]", "requestFocus")
            it.webView.requestFocus()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        writeState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The first call runs before any player exists on a fresh start, so it can only set up the
        // layout params; the call at the new player binds it.
        val ctx = activityContext?.get() ?: requireContext()
        updateStickyBehaviour(ctx)
        Log.v("[ARDP]" + "[FRAGMENT]", "start => create? ($player)")
        val current = player
        if (current != null) {
            // Timers and updates are resumed only once a config has been loaded; an unconfigured
            // player is just marked active.
            if (current.loadedConfig != null) {
                Log.i("[ARDP]" + "[APlayer]", "onStart")
                current.webView.onResume()
                current.webView.evaluateJavascript(
                    "try { elderio.Player.resumeTimers() } catch (e) {console.error(e) }",
                    null
                )
                current.resumeUpdates()
            }
            current.active = true
        } else {
            val currentContext = activityContext?.get() ?: requireContext()
            // The player's context is the application context with the activity theme and then the
            // cast theme layered on; the activity itself reaches the player only through
            // activityContext.
            val themedContext = ContextThemeWrapper(
                ContextThemeWrapper(currentContext.applicationContext, currentContext.theme),
                de.norrazo.R.style.Theme_CastVideosTheme
            )
            stickyAudioBehaviour?.endCasting()
            stickyAudioBehaviour = null
            ExoPlayerElement(themedContext).let { newPlayer ->
                newPlayer.activityContext = activityContext?.get()
                newPlayer.forceControlsVisible = forceControlsVisible
                newPlayer.allowFullscreen = allowFullscreen
                container?.addView(newPlayer)
                // Called again now that a player exists, so the sticky behaviour can bind to it
                // and set its layoutController.
                updateStickyBehaviour(themedContext)

                if (showCast) {
                    stickyAudioBehaviour = CastRouterImpl(
                        newPlayer,
                        lifecycleScope,
                        currentContext
                    )
                }

                this@EldeRioFragment.onPlayerReady?.invoke(newPlayer)
                player = newPlayer
                // Applies arguments that arrived before the player existed.
                applyPendingArgs()
            }
        }
        player?.let { current ->
            current.onBackPressedCallback.remove()
            requireActivity().onBackPressedDispatcher.addCallback(this, current.onBackPressedCallback)
        }
    }

    override fun onStop() {
        super.onStop()
        player?.let {
            if (it.active && it.loadedConfig != null) {
                // An active cast session keeps playback going, so nothing is paused.
                if (!it.castState.sessionActive.value) {
                    val service = it.service
                    // Pauses only when there is no service or the service does not keep playing.
                    if (service == null || !service.keepsPlaying) {
                        Log.i("[ARDP]" + "[APlayer]", "onStop")
                        it.pausePlayback()
                        // Posted to the player's handler, so the state sync runs after
                        // pausePlayback returns.
                        it.handler.post { it.syncPlaybackState() }
                        it.pauseUpdates()
                        it.webView.evaluateJavascript(
                            "try { elderio.Player.pauseTimers() } catch (e) {console.error(e) }",
                            null
                        )
                        it.webView.onPause()
                    } else {
                        Log.i("[ARDP]" + "[APlayer]", "ignoring onStop - active service or cast session")
                    }
                } else {
                    Log.i("[ARDP]" + "[APlayer]", "ignoring onStop - active service or cast session")
                }
            } else {
                Log.i("[ARDP]" + "[APlayer]", "ignoring onStop - not currently active")
            }
            // Cleared on every path, so the next onStart marks the player active again.
            it.active = false
        }
    }

    override fun setArguments(bundle: Bundle?) {
        // Cleared so the new bundle is applied even if an earlier one already was.
        argsApplied = false
        readState(bundle)
        // Writes the three flags back, so the bundle always carries all of them; a bundle holding
        // only the config strings gains the current cast, fullscreen and sticky values.
        writeState(bundle)
        try {
            // Fragment throws IllegalStateException here once its state has been saved.
            super.setArguments(bundle)
        } catch (e: IllegalStateException) {
            // merge into the existing arguments instead, or keep the bundle when there are none
            arguments?.putAll(bundle) ?: run { lateArguments = bundle }
        }
        Log.v("[ARDP]" + "[FRAGMENT_BASE]", "got args $showCast, $allowFullscreen, $audioSticky ($bundle)")
        // Does nothing until a player exists.
        applyPendingArgs()
    }

    fun applyPendingArgs() {
        // Arguments are applied once per M call. If this is called before a player exists, they
        // stay pending until onStart creates one.
        if (argsApplied) return
        player?.let {
            argsApplied = true
            val ctx = activityContext?.get() ?: requireContext()
            updateStickyBehaviour(ctx)
            (arguments ?: lateArguments)?.let { args ->
                val playerConfig = args.getString("ARDPF_E_PC", "")
                val mediaCollection = args.getString("ARDPF_E_MC", "")
                if (!playerConfig.isBlank() && !mediaCollection.isBlank()) {
                    val pcs = Json.decodeFromString(PlayerConfig.serializer(), playerConfig)
                    val mcs = Json.decodeFromString(MediaCollection.serializer(), mediaCollection)
                    it.setConfig(mcs, pcs)
                }
            }
        }
    }

    fun readState(savedInstanceState: Bundle?) {
        // A null bundle or a missing key leaves the current value in place.
        showCast = savedInstanceState?.getBoolean("ARDPF_SHOW_CAST", showCast) ?: showCast
        allowFullscreen = (savedInstanceState
            ?.getBoolean("ARDPF_SHOW_FULLSCREEN", allowFullscreen)
            ?: allowFullscreen)
            .also { player?.allowFullscreen = it }
        audioSticky = savedInstanceState?.getBoolean("ARDPF_AUDIO_STICKY_LAYOUT", audioSticky) ?: audioSticky
    }

    fun writeState(outState: Bundle?) {
        outState?.putBoolean("ARDPF_SHOW_CAST", showCast)
        outState?.putBoolean("ARDPF_SHOW_FULLSCREEN", allowFullscreen)
        outState?.putBoolean("ARDPF_AUDIO_STICKY_LAYOUT", audioSticky)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A player is present here only when the fragment is reattached after onDetach.
        player?.activityContext = context
        // Held weakly here. The player's reference is cleared again in onDestroy and onDetach.
        activityContext = WeakReference(context)
        // Registers this fragment as the BooleanCallback whose onValueChanged sets
        // forceControlsVisible.
        AccessibilityState.addObserver(context, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v("[ARDP]" + "[FRAGMENT_BASE]", "onCreate")
        super.onCreate(savedInstanceState)
        readState(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.v("[ARDP]" + "[FRAGMENT_BASE]", "onCreateView - instance $player")
        // The container is built once and reused. The player is added here only if it already
        // exists; otherwise onStart adds it.
        this.container?.let { cached ->
            player?.takeIf { it.parent == null }?.let(cached::addView)
        }
        // The first call builds the FrameLayout and caches it, so later calls return the same
        // instance.
        return this.container ?: let {
            FrameLayout(inflater.context).let {
                player?.let(it::addView)
                this@EldeRioFragment.container = it
                it
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stickyAudioBehaviour?.endCasting()
        stickyAudioBehaviour = null
        // Listeners get null so they drop their reference to the player that is about to be
        // destroyed.
        onPlayerReady?.invoke(null)
        activityContext = null
        player?.activityContext = null
        container?.removeAllViews()
        // Removes this fragment from the observers that onAttach added it to, before cleanup.
        AccessibilityState.observers = AccessibilityState.observers - this
        AccessibilityState.cleanup()
        player?.destroy()
        // Cleared so the next onStart builds a fresh player.
        player = null
    }

    /**
     * Same unhooking as onDestroy, but the player is kept so it can be reattached.
     */
    override fun onDetach() {
        super.onDetach()
        Log.v("[ARDP]" + "[FRAGMENT]", "detach")
        activityContext = null
        // Clears the player's activity link while the player itself is kept for reattachment.
        player?.activityContext = null
        container?.removeAllViews()
        AccessibilityState.observers = AccessibilityState.observers - this
        AccessibilityState.cleanup()
    }

    override fun onValueChanged(enabled: Boolean) {
        player?.forceControlsVisible = enabled
        // Stored so a player created later in onStart gets the same value.
        forceControlsVisible = enabled
    }

    fun updateStickyBehaviour(ctx: Context) {
        Log.v("[ARDP]" + "[FRAGMENT_BASE]", "setBehaviour (audio: $audioSticky)")

        // The sticky behaviour needs CoordinatorLayout layout params. When the container sits in a
        // FragmentContainerView, that parent's params are used instead.
        if (audioSticky) {
            val parent = container?.parent
            val existingParams = if (parent is FragmentContainerView) {
                parent.layoutParams
            } else {
                container?.layoutParams
            }
            // Returns without touching the player when the params are not CoordinatorLayout
            // params, so any earlier layoutController stays.
            if (existingParams !is CoordinatorLayout.LayoutParams) {
                Log.e("[ARDP]" + "[FRAGMENT_BASE]", "Could not set sticky audio behaviour for non-coordinatorlayout parent view $existingParams")
                return
            }

            // An existing behaviour on the params is reused and bound to the current player,
            // unless that player already uses it, checked by identity.
            if (existingParams.behavior is EldeRioStickyAudioBehaviour<*>) {
                if (player?.layoutController !== existingParams.behavior) {
                    Log.v("[ARDP]" + "[FRAGMENT_BASE]", "re-register existing behaviour")
                    (existingParams.behavior as EldeRioStickyAudioBehaviour<*>).also { sb ->
                        player?.let {
                            sb.bindSheet(it)
                            it.layoutController = sb
                        }
                    }
                } else {
                    Log.v("[ARDP]" + "[FRAGMENT_BASE]", "behaviour already registered")
                }
            } else {
                Log.v("[ARDP]" + "[FRAGMENT_BASE]", "create new behaviour")
                // Created with null attributes and bound to the player before it is installed on
                // the params.
                EldeRioStickyAudioBehaviour<View>(ctx, null).also { sb ->
                    player?.let {
                        sb.bindSheet(it)
                        it.layoutController = sb
                    }

                    (existingParams.behavior).let {
                        if (it !== sb) {
                            // Setting the behaviour detaches the previous one before it is replaced
                            // and attaches the new one to the params.
                            existingParams.behavior = sb
                        }
                    }
                    // fill the parent
                    existingParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    existingParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            container?.let { cv ->
                player?.theme
                // Gives the container a dark primary background whenever the sticky layout is set
                // up.
                cv.setBackgroundColor(ThemeColor.DarkColorPrimaryDark.getColor(ctx))
            }
        } else {
            // With the sticky layout off, the player has no layout controller.
            player?.layoutController = null
        }
    }
}
