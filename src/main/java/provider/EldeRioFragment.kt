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
import androidx.lifecycle.v0_2
import bt.q_2
import app.cast.menu.CastRouterImpl
import com.google.android.gms.internal.measurement.c4_2
import core.PlayerFragmentStyleable
import d4.d_2
import de.briritra.elderio.lib.EldeRioStickyAudioBehaviour
import app.helpers.a_2
import kw.i_2
import m.b_2
import m5.w_2
import app.model.MediaCollection
import app.model.PlayerConfig
import app.jsbridge.ExoPlayerElement
import px.c_2
import theme.ThemeColor
import java.lang.ref.WeakReference

class EldeRioFragment : w_2(), BooleanCallback {
    var showCast = false
    var audioSticky = false
    var stickyAudioBehaviour: CastRouterImpl? = null

    var allowFullscreen = true
    var forceControlsVisible = false

    /**
     * Evaluated on first read, so J() must be usable by then. It is true only on devices reporting
     * the leanback feature.
     */
    val focusOnResume by lazy {
        J().packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    var activityContext: WeakReference<Context>? = null
    var onPlayerReady: ((ExoPlayerElement?) -> Unit)? = null
    var player: ExoPlayerElement? = null
    var container: FrameLayout? = null
    var argsApplied = false

    override fun B(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.B(context, attrs, savedInstanceState)
        Log.v("[ARDP]" + "[FRAGMENT_BASE]", "onInflate ")
        val ts =
            context.obtainStyledAttributes(attrs, PlayerFragmentStyleable.attributes)
        // Indices 0 to 2 follow the order of PlayerFragmentStyleable.attributes. The current field
        // value is the default when an attribute is absent.
        showCast = ts.getBoolean(0, showCast)
        allowFullscreen = ts.getBoolean(1, allowFullscreen).also {
            player?.allowFullscreen = it
        }
        audioSticky = ts.getBoolean(2, audioSticky)
        ts.recycle()
        // Values in the saved bundle override the XML attributes read above.
        readState(savedInstanceState)
    }

    override fun C() {
        super.C()
        if (focusOnResume) player?.let {
            Log.d("[ARDP]" + "[APlayer][FOCUS]", "requestFocus")
            it.webView.requestFocus()
        }

    }

    override fun D(outState: Bundle) {
        writeState(outState)
    }

    override fun E() {
        super.E()
        val ctx = activityContext?.get() ?: J()
        updateStickyBehaviour(ctx)
        Log.v("[ARDP]" + "[FRAGMENT]", "start => create? ($player)")
        val current = player
        if (current != null) {
            // The web view is resumed only once a config was loaded, but the player is marked
            // active in every case.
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
            val currentContext = activityContext?.get() ?: J()
            val themedContext = b_2(
                b_2(currentContext.applicationContext, currentContext.theme),
                de.norrazo.R.style.Theme_CastVideosTheme
            )
            // Any earlier cast router is finished before a new player may get its own.
            stickyAudioBehaviour?.endCasting()
            stickyAudioBehaviour = null
            ExoPlayerElement(themedContext).let { newPlayer ->
                newPlayer.activityContext = activityContext?.get()
                newPlayer.forceControlsVisible = forceControlsVisible
                newPlayer.allowFullscreen = allowFullscreen
                container?.addView(newPlayer)
                updateStickyBehaviour(themedContext)

                if (showCast) {
                    stickyAudioBehaviour = CastRouterImpl(
                        newPlayer,
                        v0_2.f(o0),
                        currentContext
                    )
                }

                // The callback runs before the field is assigned, so `player` still reads null
                // inside it.
                this@EldeRioFragment.onPlayerReady?.invoke(newPlayer)
                player = newPlayer
                // Must follow the assignment, since applyPendingArgs does nothing while player is
                // null.
                applyPendingArgs()
            }
        }
        player?.let { current ->
            I().a().a(this, current.onBackPressedCallback)
        }
    }

    override fun F() {
        super.F()
        player?.let {
            if (it.active && it.loadedConfig != null) {
                // Playback continues while a cast session is active or the service reports either
                // flag.
                if (!it.castState.sessionActive.value) {
                    val service = it.service
                    if (service == null || !service.B && !service.D) {
                        Log.i("[ARDP]" + "[APlayer]", "onStop")
                        it.pausePlayback()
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
            // Cleared on every path, so the next E call marks the player active again.
            it.active = false
        }
    }

    override fun M(bundle: Bundle?) {
        // Reset so that new arguments are applied even if earlier ones already were.
        argsApplied = false
        readState(bundle)
        // The bundle keeps its own flag values, and keys it lacks are filled from the current
        // fields. A null bundle makes both calls no-ops.
        writeState(bundle)
        try {
            super.M(bundle)
        } catch (e: IllegalStateException) {
            // merge into the existing arguments instead
            (E ?: Bundle()).putAll(bundle)
        }
        Log.v("[ARDP]" + "[FRAGMENT_BASE]", "got args $showCast, $allowFullscreen, $audioSticky ($bundle)")
        applyPendingArgs()
    }

    fun applyPendingArgs() {
        // Arguments are applied once per M call. If this is called before a player exists, they
        // stay pending until E creates one.
        if (argsApplied) return
        player?.let {
            argsApplied = true
            val ctx = activityContext?.get() ?: J()
            updateStickyBehaviour(ctx)
            E?.let { args ->
                val playerConfig = args.getString("ARDPF_E_PC", "")
                val mediaCollection = args.getString("ARDPF_E_MC", "")
                // If either string fails the check, nothing is set, but argsApplied stays true.
                if (!i_2.x0(playerConfig) && !i_2.x0(mediaCollection)) {
                    val pcs = c_2.d.a(playerConfig, a_2.D(PlayerConfig.serializer()))
                    val mcs = c_2.d.a(mediaCollection, a_2.D(MediaCollection.serializer()))
                    it.setConfig(mcs, pcs)
                }
            }
        }
    }

    fun readState(savedInstanceState: Bundle?) {
        // A null bundle or a missing key keeps the current value.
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

    override fun u(context: Context) {
        super.u(context)
        player?.activityContext = context
        // Held weakly here. The player's reference is cleared again in x and z.
        activityContext = WeakReference(context)
        AccessibilityState.addObserver(context, this)
    }

    override fun v(savedInstanceState: Bundle?) {
        Log.v("[ARDP]" + "[FRAGMENT_BASE]", "onCreate")
        super.v(savedInstanceState)
        readState(savedInstanceState)
    }

    override fun w(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        Log.v("[ARDP]" + "[FRAGMENT_BASE]", "onCreateView - instance $player")
        // The container is built once and reused. The player is added here only if it already
        // exists; otherwise E adds it.
        return this.container ?: let {
            FrameLayout(inflater.context).let {
                player?.let(it::addView)
                this@EldeRioFragment.container = it
                it
            }
        }
    }

    override fun x() {
        super.x()
        stickyAudioBehaviour?.endCasting()
        stickyAudioBehaviour = null
        // Listeners are told the player is gone before it is destroyed below.
        onPlayerReady?.invoke(null)
        activityContext = null
        player?.activityContext = null
        container?.removeAllViews()
        AccessibilityState.observers = q_2.q1(AccessibilityState.observers, this)
        AccessibilityState.cleanup()
        player?.destroy()
        player = null
    }

    /**
     * Same unhooking as x, but the player is kept so it can be reattached.
     */
    override fun z() {
        super.z()
        Log.v("[ARDP]" + "[FRAGMENT]", "detach")
        activityContext = null
        player?.activityContext = null
        container?.removeAllViews()
        AccessibilityState.observers = q_2.q1(AccessibilityState.observers, this)
        AccessibilityState.cleanup()
    }

    override fun onValueChanged(enabled: Boolean) {
        player?.forceControlsVisible = enabled
        // Stored so a player created later in E gets the same value.
        forceControlsVisible = enabled
    }

    fun updateStickyBehaviour(ctx: Context) {
        c4_2.Y("setBehaviour (audio: $audioSticky)")

        // The sticky behaviour needs d_2 layout params. When the container sits in a
        // FragmentContainerView, that parent's params are used instead.
        if (audioSticky) {
            val parent = container?.parent
            val existingParams = if (parent is FragmentContainerView) {
                parent.layoutParams
            } else {
                container?.layoutParams
            }
            if (existingParams !is d_2) {
                Log.e("[ARDP]" + "[FRAGMENT_BASE]", "Could not set sticky audio behaviour for non-coordinatorlayout parent view $existingParams")
                return
            }

            if (existingParams.a is EldeRioStickyAudioBehaviour<*>) {
                // Identity check: the player is rebound only when its controller is a different
                // behaviour.
                if (player?.layoutController !== existingParams.a) {
                    c4_2.Y("re-register existing behaviour")
                    (existingParams.a as EldeRioStickyAudioBehaviour<*>).also { sb ->
                        player?.let {
                            sb.W(it)
                            it.layoutController = sb
                        }
                    }
                } else {
                    c4_2.Y("behaviour already registered")
                }
            } else {
                c4_2.Y("create new behaviour")
                EldeRioStickyAudioBehaviour<View>(ctx, null).also { sb ->
                    player?.let {
                        sb.W(it)
                        it.layoutController = sb
                    }

                    (existingParams.a).let {
                        if (it !== sb) {
                            // The previous behaviour gets n() before it is replaced.
                            it?.n()
                            existingParams.a = sb
                            existingParams.b = true
                            sb.l(existingParams)
                        }
                    }
                    // fill the parent
                    existingParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    existingParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            container?.let { cv ->
                player?.theme
                cv.setBackgroundColor(ThemeColor.DarkColorPrimaryDark.getColor(ctx))
            }
        } else {
            // Without sticky audio, the player keeps no layout controller.
            player?.layoutController = null
        }
    }
}
