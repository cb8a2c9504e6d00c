package app.measurement

import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composer
import de.norrazo.R
import f1.c0
import f1.r
import fc.r_2

/**
 * The members that the app's screens and lists call on AppLaunchTracker (AppLaunchTracker.kt, a
 * merged class whose other members copy library internals: the Nielsen SDK's launch
 * measurement, Compose, collection and crash-reporting helpers): the
 * component of a holder as an entry point, an index search in an int range, a region's name and
 * the haptic click; their bodies as AppLaunchTracker.kt holds them, under the names that their
 * callers call.
 */
abstract class AppLaunchTracker {
    companion object {
        /**
         * The component of [holder] (the application or an activity, each an
         * [app.provider.Provider]) as the entry point [entryPoint], which the component implements.
         */
        @JvmStatic
        fun unwrapComponent(holder: Any, entryPoint: Class<*>): Any =
            entryPoint.cast((holder as app.provider.Provider).component())

        @JvmStatic
        fun indexOf(array: IntArray, target: Int, start: Int, end: Int): Int {
            // end is exclusive, and the result is -1 when target is absent.
            for (index in start until end) {
                if (array[index] == target) {
                    return index
                }
            }
            return -1
        }

        @JvmStatic
        fun getRegionName(region: Int, composer: Composer): String {
            return when (region) {
                1 -> r_2.g(composer, 1853548222, R.string.regions_baden_wurttemberg, composer, false)
                2 -> r_2.g(composer, 1853550260, R.string.regions_bavaria, composer, false)
                3 -> r_2.g(composer, 1853551987, R.string.regions_berlin, composer, false)
                4 -> r_2.g(composer, 1853553688, R.string.regions_brandenburg, composer, false)
                5 -> r_2.g(composer, 1853555539, R.string.regions_bremen, composer, false)
                6 -> r_2.g(composer, 1853557236, R.string.regions_hamburg, composer, false)
                7 -> r_2.g(composer, 1853558963, R.string.regions_hessen, composer, false)
                8 -> r_2.g(composer, 1853560675, R.string.regions_mecklenburg_vorpommern, composer, false)
                9 -> r_2.g(composer, 1853562873, R.string.regions_lower_saxony, composer, false)
                10 -> r_2.g(composer, 1853564803, R.string.regions_north_rhine_westphalia, composer, false)
                11 -> r_2.g(composer, 1853567041, R.string.regions_rhineland_palatinate, composer, false)
                12 -> r_2.g(composer, 1853569205, R.string.regions_saarland, composer, false)
                13 -> r_2.g(composer, 1853570995, R.string.regions_saxony, composer, false)
                14 -> r_2.g(composer, 1853572730, R.string.regions_saxony_anhalt, composer, false)
                15 -> r_2.g(composer, 1853574687, R.string.regions_schleswig_holstein, composer, false)
                16 -> r_2.g(composer, 1853577046, R.string.regions_thuringia, composer, false)
                else -> {
                    composer.c0(1626370866)
                    composer.r(false)
                    ""
                }
            }
        }

        // Skipped while touch exploration is on, so accessibility users get no extra vibration.
        @JvmStatic
        fun performHapticClick(view: View) {
            val context = view.context
            val systemService = context.getSystemService("accessibility") as AccessibilityManager?
            if (systemService?.isTouchExplorationEnabled == true) {
                return
            }
            // Enabled on the view first, so the view's own setting cannot suppress the feedback.
            view.isHapticFeedbackEnabled = true
            view.performHapticFeedback(1, 2)
        }
    }
}
