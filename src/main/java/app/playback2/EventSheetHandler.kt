package app.playback2

import android.app.PendingIntent
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager

/**
 * What the player's host provides: the sheet, the fragment manager that shows it, the intent that
 * reopens the player, and the fullscreen and dismiss callbacks.
 */
interface EventSheetHandler {
    fun createDefaultSheet(): PlayerSheet? = null

    fun getFragmentManager(): FragmentManager? = null

    fun getPendingIntent(): PendingIntent? = null

    /** Run when the player leaves fullscreen by the sheet's back action; null for none. */
    fun getStateHolder(): Function0<Any?>? = null

    fun onDismiss() {}

    fun onFullscreenChange(isFullscreen: Boolean) {}

    fun showRecommendations() {}

    /** Switches picture in picture at the web player's request; null where the host has none. */
    val pipController: PipController?
        get() = null

    /** The artwork at url for the playback notification; null without one. */
    suspend fun loadBitmap(url: String?): Bitmap? = null
}
