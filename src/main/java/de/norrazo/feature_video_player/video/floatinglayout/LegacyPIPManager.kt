/*
 * Shows a floating picture-in-picture view through WindowManager on devices below API 26. The view
 * becomes a system overlay when the external feature is on and overlay drawing is allowed.
 * Otherwise it is a panel tied to the host activity's window token. makeViewMovable connects a
 * gesture detector and a touch listener that share the window params, so drags move the window and
 * fast horizontal flings remove it.
 */
package de.norrazo.feature_video_player.video.floatinglayout

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.GestureDetector
import android.view.View
import android.view.WindowManager
import de.renvivex.logger.Logger

class LegacyPIPManager(
    val context: Context,
    val view: View,
    val onShow: () -> Unit,
    val onRemove: () -> Unit,
    val externalPiPFeatureEnabled: Boolean
) {

    init {
        // Construction fails on API 26 and above, so callers must choose another mode there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            throw IllegalStateException("Do not use this PIP mode on SDK Level 26 or above")
        }
    }

    val windowManager: WindowManager? =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?

    fun removeView() {
        // Serialises removal, since a fling and another caller may both try to remove the view.
        synchronized(this) {
            try {
                windowManager?.removeView(view)
                onRemove()
            } catch (e: IllegalArgumentException) {
                Logger.e("Could not remove PIP view", e)
            }
        }
    }

    /**
     * The flags keep the window from taking focus and let touches outside it reach the windows
     * beneath.
     */
    var params: WindowManager.LayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (drawOutsideApp) {
            WindowManager.LayoutParams.TYPE_PHONE
        } else {
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        },
        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED or
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    )

    fun addViewToWindow(token: IBinder?) {

        // Only an in-app panel needs the window token of the host activity
        if (!drawOutsideApp) {
            params.token = token
        }

        try {
            // addView returns a value, so the elvis operator fires only when there is no window
            // manager. That failure and any addView failure are logged, not rethrown.
            windowManager?.addView(view, params) ?: throw IllegalStateException("window manager is null")
        } catch (e: Exception) {
            Logger.e("Could not add PIP view", e)
        }
    }

    /**
     * Lets the user drag the floating view, and fling it away, through the given window params.
     */
    fun makeViewMovable(view: View, params: WindowManager.LayoutParams) {
        val detector = GestureDetector(context, MovableGestureListener(this))
        view.setOnTouchListener(MovableTouchListener(detector, params, this))
    }

    /**
     * The getter has no backing field, so params can read it during construction, and it is
     * re-evaluated on every read. Below API 23 only the feature flag decides.
     */
    val drawOutsideApp: Boolean
        get() = externalPiPFeatureEnabled
            && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context))
}
