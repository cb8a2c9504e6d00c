/*
 * Tracks whether any component in a fixed list of accessibility services is enabled, and pushes
 * changes to registered BooleanCallback observers. addObserver creates the AccessibilityManager on
 * first use, runs checkState and registers one platform listener. checkState reads the secure
 * setting that lists enabled services, compares it with the list, and notifies observers only when
 * the result differs from the stored state. Every checkState ends in cleanup, which unregisters
 * the listeners and drops the manager and context once no non-null observer remains, so the next
 * addObserver starts from scratch.
 */
package app.elderio

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.accessibility.AccessibilityManager
import com.google.android.gms.internal.measurement.z3_2
import app.elderio.CompatHelpers as ToastUtilsHelper

object AccessibilityState {
    private const val TAG = "[MEDIA]A11Y"
    private var appContext: Context? = null
    private var accessibilityManager: AccessibilityManager? = null
    /**
     * Entries are matched by ComponentName equality after unflattening, so a short name with a
     * leading-dot class and the same name with the full class count as one component.
     */
    private val enabledServices = arrayListOf(
        ComponentName.unflattenFromString("com.google.android.marvin.talkback/.TalkBackService")
    )

    /**
     * Entries are nullable, and both the update path and cleanup drop null entries before using
     * the list.
     */
    var observers = listOf<BooleanCallback?>()
    private var stateListener: AccessibilityStateListener? = null
    private var servicesListener: ServicesStateListener? = null
    /**
     * Holds the last state sent to observers. cleanup does not reset it, so a later checkState
     * compares against the value from before the teardown.
     */
    private var isActive: Boolean = false

    @JvmStatic
    fun checkState() {
        Log.v(TAG, "checkState")
        val manager = accessibilityManager
        if (manager != null) {
            var activeState = false
            // A disabled manager, a missing context or a null settings value all leave activeState
            // false.
            if (manager.isEnabled && appContext != null) {
                Settings.Secure.getString(
                    appContext!!.contentResolver,
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                )
                    .let { enabledAccessibilityServices ->
                        if (enabledAccessibilityServices != null)
                            // The setting holds colon-separated flattened component names, and one
                            // match is enough for true.
                            enabledAccessibilityServices.splitToSequence(':').let { services ->
                                val x = services.any {
                                    if (enabledServices.any { service ->
                                            service == ComponentName.unflattenFromString(
                                                it
                                            )
                                        }
                                    ) {
                                        Log.v(TAG, "found active Service: $it")
                                        true
                                    } else {
                                        false
                                    }
                                }
                                activeState = x
                            }
                    }
            }
            // Observers hear only transitions, such as false to true; a repeated check with an
            // unchanged result notifies no one.
            if (activeState != isActive) {
                Log.v(
                    TAG,
                    "update state, active: $activeState"
                )
                isActive = activeState

                observers = observers.filterNotNull()
                observers.forEach { it?.onValueChanged(activeState) }
            }
        }
        cleanup()
    }

    fun cleanup() {

        observers = observers.filterNotNull()
        if (observers.isEmpty()) {
            Log.v(TAG, "no observers left - cleanup")
            if (stateListener != null)
                accessibilityManager?.removeAccessibilityStateChangeListener(stateListener!!)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                if (servicesListener != null && accessibilityManager != null)
                    ToastUtilsHelper.removeServicesStateListener(
                        accessibilityManager!!,
                        servicesListener!!
                    )
            accessibilityManager = null
            servicesListener = null
            stateListener = null
            appContext = null
        }

    }

    fun addObserver(context: Context, obs: BooleanCallback) {
        val safeCallback: BooleanCallback? by z3_2.c0(obs, null, null, 6)
        // The observer must be in the list before checkState runs, because checkState ends in
        // cleanup, which would otherwise tear down the manager just created.
        observers = observers.filterNotNull().plus(safeCallback)
        // If a manager already exists, the state is already known, so only the new observer
        // receives it. Otherwise checkState notifies observers only if the computed state differs
        // from isActive.
        if (accessibilityManager != null)
            obs.onValueChanged(isActive)
        else {
            appContext = context.applicationContext
            accessibilityManager = appContext!!.getSystemService(AccessibilityManager::class.java)
            checkState()
        }
        // Only one listener type is registered per API level, and cleanup uses the same check when
        // removing it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (servicesListener == null) {
                val listener = ServicesStateListener()
                accessibilityManager?.addAccessibilityServicesStateChangeListener(listener)
                servicesListener = listener
            }
        } else if (stateListener == null) {
            val listener = AccessibilityStateListener()
            accessibilityManager?.addAccessibilityStateChangeListener(listener)
            stateListener = listener
        }
    }
}
