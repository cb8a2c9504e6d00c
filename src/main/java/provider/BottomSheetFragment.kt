/*
 * Shows a DisplayList in a bottom sheet dialog whose Compose content is
 * PlayerComposables.DisplayListSheet in the style given by section. setList feeds a LiveData; w
 * seeds a Compose state from it and keeps it current through a forever observer, which x removes
 * while closing the list and running dismissCallback once. P sizes the dialog by section and
 * orientation, expands it for a focus request and copies the host window's fullscreen bit and
 * system UI visibility. dismissSheet closes the list and records the dismissal, so C calls N again
 * later.
 */
package provider

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.checkbox.serial.DisplayList
import app.common.AppUtils
import app.player.ui.DisplayListStyle
import app.player.ui.PlayerComposables
import app.player.ui.Title

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.norrazo.R

import m5.n0_2

import n5.a_2
import n5.c_2

import ne.d_2
import ne.e_2

import u2.h1_2
import u2.q1_2

import units.HttpRequests

internal class BottomSheetFragment(
    private val section: DisplayListStyle,
) : e_2() {

    /**
     * A fragment built without arguments, as when the framework re-creates it, falls back to the
     * Title style.
     */
    constructor() : this(section = Title)

    /**
     * When S is null, only c0 is set instead of passing this fragment to S.O.q.
     */
    init {
        Log.d(LOG_TAG_SHEET_FRAGMENT, "create instance")
        // Retain the instance across configuration changes
        c_2.b(a_2(this, "Attempting to set retain instance for fragment $this"))
        c_2.a(this)
        b0 = true
        val fragmentManager = S
        if (fragmentManager != null) {
            fragmentManager.O.q(this)
        } else {
            c0 = true
        }
    }

    private val listLiveDataHolder: Lazy<MutableLiveData<DisplayList?>> = lazy { MutableLiveData<DisplayList?>() }
    private val listLiveData get() = listLiveDataHolder.value
    /**
     * Reads the last applied value, so a list passed to setList shows up here only after the
     * posted update runs on the main thread.
     */
    val currentList get() = listLiveData.value

    /**
     * Always false, so in P only a non-blank focusRequest expands the sheet, and the composable
     * always receives false.
     */
    private val expandOnOpen = lazy { false }

    var dismissCallback: (() -> Unit)? = null // Callback for onDestroyView
    private var dismissed: Boolean = false // wether the dismiss function was called
    /**
     * Kept so w and x can unregister it; observeForever is not tied to a lifecycle.
     */
    private var listObserver: Observer<DisplayList?>? = null

    /**
     * Covers a dismissSheet call that returned early because p() was false.
     */
    override fun C() {
        e0 = true
        if (dismissed) {
            Log.w(LOG_TAG_SHEET_FRAGMENT, "resumed from dismissed state - dismissing")
            N()
        }
    }

    override fun P(): Dialog {
        val dialog = d_2(J(), B0).also {
            it.J = true
        }
        // set bottomsheet width
        if (dialog.F == null) dialog.g()
        // Title sheets get -1; any other style gets 640 dp converted to pixels and rounded.
        dialog.F.k =
            if (section == Title) {
                -1
            } else {
                AppUtils.roundFloat(HttpRequests.dpToPx(640))
            }
        val isLandscape = dialog.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            if (dialog.F == null) dialog.g()
            dialog.F.N(
                if (section == Title) {
                    AppUtils.roundFloat(HttpRequests.dpToPx(200))
                } else {
                    Resources.getSystem().displayMetrics.heightPixels
                }
            )
        }

        // Expand the sheet automatically when requested or when the list has a focus request
        if (expandOnOpen.value || currentList?.focusRequest.isNullOrBlank().not()) {
            if (dialog.F == null) dialog.g()
            dialog.F.O(BottomSheetBehavior.STATE_EXPANDED)
        }

        // Take over the host activity's fullscreen flag and system UI visibility
        T?.C?.window?.let { host ->
            dialog.window?.let { self ->
                self.setFlags(host.attributes.flags, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                self.decorView.systemUiVisibility = host.decorView.systemUiVisibility
            }
        }

        return dialog
    }

    fun dismissSheet() {
        Log.d(LOG_TAG_SHEET_FRAGMENT, "dismiss")
        val list = currentList
        list?.close()
        // Set before the p() check, so the flag survives the early return.
        dismissed = true

        if (!p()) {
            Log.w(LOG_TAG_SHEET_FRAGMENT, "dismiss called on non-added fragment")
            return
        }
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            N()
        } else {
            Handler(Looper.getMainLooper()).post { N() }
        }
    }

    /**
     * postValue may be called from any thread; of several posts before the main thread runs, only
     * the last is delivered.
     */
    fun setList(list: DisplayList?) {
        Log.d(LOG_TAG_SHEET_FRAGMENT, "setList")
        listLiveData.postValue(list)
    }

    override fun v(savedInstanceState: Bundle?) {
        super.v(savedInstanceState)
        // Normal style with the custom bottom sheet theme
        if (n0_2.L(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment $this to 0, 2131951918")
        }
        // B0 is the theme that P passes to d_2.
        A0 = 0
        B0 = R.style.CustomBottomSheetDialogTheme
    }

    override fun w(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val composeView = h1_2(J())
        // Track the list so the content recomposes whenever it changes
        val listState = mutableStateOf(currentList)
        // Drops an observer left by an earlier w call, so only one observer writes listState.
        listObserver?.let { this.listLiveData.removeObserver(it) }
        val observer = Observer<DisplayList?> { listState.value = it }
        listObserver = observer
        this.listLiveData.observeForever(observer)
        composeView.setViewCompositionStrategy(q1_2.A)
        composeView.setContent {
            PlayerComposables.DisplayListSheet(
                list = listState.value,
                isExpandOnOpen = expandOnOpen.value,
                displayListStyle = section
            )
        }

        return composeView
    }

    /**
     * Close the list and run and remove the callback when the view is destroyed
     */
    override fun x() {
        e0 = true
        // Removed before setList(null), so the posted null never reaches the destroyed view's
        // state.
        listObserver?.let { listLiveData.removeObserver(it) }
        listObserver = null
        val list = currentList
        list?.close()
        setList(null)
        dismissCallback?.invoke()
        // Cleared after invoking, so a second x call does not run the same callback again.
        dismissCallback = null
    }

    companion object {
        private const val LOG_TAG_SHEET_FRAGMENT = "[ARDP]" + "[SheetFragment]"
    }

}
