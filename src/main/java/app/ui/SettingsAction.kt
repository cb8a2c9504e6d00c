/*
 * Dispatches on kind to one of four single-argument callbacks. Kind 0 writes slider semantics: a
 * disabled flag, the value as text and a SetProgress action. Kind 1 passes enabled to an e.h_2
 * callback and returns an e.e_2. Kind 2 loads the URL only when enabled and different from the
 * WebView's current URL. Any other kind returns a Boolean from the SDK level and the two values'
 * types.
 */
package app.ui

import android.os.Build
import android.webkit.WebView
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.math.roundToInt

class SettingsAction(
    private val kind: Int,
    private val target: Any?,
    private val enabled: Boolean
) : (Any?) -> Any? {
    /**
     * Fixes kind to 1, so the callback always reaches the e.h_2 branch.
     */
    constructor(callback: e.h_2, enabled: Boolean) : this(1, callback, enabled)

    override operator fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val slider = target as a1.h8_2
            val semantics = receiver as SemanticsPropertyReceiver
            if (!enabled) {
                semantics.set(SemanticsProperties.Disabled, Unit)
            }
            // Value rounded to two decimals
            val progress = ((slider.d.h() * 100).roundToInt() / 100.0f).toString()
            semantics.set(SemanticsProperties.StateDescription, progress)
            semantics.set(SemanticsActions.SetProgress, AccessibilityAction(null, a1.u7_2(slider, 1)))
            Unit
        }

        1 -> {
            val callback = target as e.h_2
            val effectScope = receiver as i6.c_2
            callback.r(enabled)
            e.e_2(effectScope, callback, 1)
        }

        2 -> {
            val w = receiver as WebView
            val url = target as String
            if (enabled && w.url != url) w.loadUrl(url)
            Unit
        }

        else -> {
            // Example: when enabled on SDK 30 the result is true for any candidate; on SDK 33 it
            // is true only if the candidate is q5.b_2 and current is not p5.n_2.
            val current = target as p5.m_2
            val candidate = receiver as p5.s_2
            (enabled && Build.VERSION.SDK_INT <= 30) ||
                (candidate is q5.b_2 && (current !is p5.n_2 || Build.VERSION.SDK_INT < 31))
        }
    }
}
