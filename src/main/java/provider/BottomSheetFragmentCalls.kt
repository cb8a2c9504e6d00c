package provider

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import app.checkbox.serial.DisplayList
import app.common.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.norrazo.R

/*
 * BottomSheetFragment as the app calls it (the same class), over the material and fragment
 * libraries' public API where BottomSheetFragment.kt sets the fragment's and the dialog's fields
 * by their short names (retain-instance bookkeeping, the behaviour's width and height, the
 * fragment manager's retained set). It keeps the Title layout of the no-argument constructor:
 * the other styles' class (app.player.ui.DisplayListStyle) and the list's composable
 * (PlayerComposables.DisplayListSheet) are not used here, so the sheet holds no view of its own.
 */
internal class BottomSheetFragment : BottomSheetDialogFragment() {

    init {
        Log.d(LOG_TAG_SHEET_FRAGMENT, "create instance")
        // Retain the instance across configuration changes
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    private val listLiveDataHolder: Lazy<MutableLiveData<DisplayList?>> = lazy { MutableLiveData<DisplayList?>() }
    private val listLiveData get() = listLiveDataHolder.value
    /**
     * Because setList uses postValue, this can still hold the previous list until the main thread
     * applies the posted value.
     */
    val currentList get() = listLiveData.value

    private val expandOnOpen = lazy { false }

    var dismissCallback: (() -> Unit)? = null // Callback for onDestroyView
    private var dismissed: Boolean = false // wether the dismiss function was called

    /**
     * A dismiss requested while the fragment was not added leaves dismissed set, so the dismissal
     * happens here instead.
     */
    override fun onResume() {
        super.onResume()
        if (dismissed) {
            Log.w(LOG_TAG_SHEET_FRAGMENT, "resumed from dismissed state - dismissing")
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The Title layout spans the full width (-1)
        dialog.behavior.maxWidth = -1
        val isLandscape = dialog.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            // In landscape, Title is limited to 200 dp
            dialog.behavior.maxHeight = AppUtils.roundFloat(200 * dialog.context.resources.displayMetrics.density)
        }

        // Expand the sheet automatically when requested or when the list has a focus request
        if (expandOnOpen.value || currentList?.focusRequest.isNullOrBlank().not()) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Take over the host activity's fullscreen flag and system UI visibility
        activity?.window?.let { host ->
            dialog.window?.let { self ->
                self.setFlags(host.attributes.flags, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                @Suppress("DEPRECATION")
                self.decorView.systemUiVisibility = host.decorView.systemUiVisibility
            }
        }

        return dialog
    }

    fun dismissSheet() {
        Log.d(LOG_TAG_SHEET_FRAGMENT, "dismiss")
        val list = currentList
        list?.close()
        // The list is closed and the flag set before the added check, so the early return below
        // still leaves a pending dismissal for onResume().
        dismissed = true

        if (!isAdded) {
            Log.w(LOG_TAG_SHEET_FRAGMENT, "dismiss called on non-added fragment")
            return
        }
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            dismiss()
        } else {
            Handler(Looper.getMainLooper()).post { dismiss() }
        }
    }

    /** The sheet's callback (SheetCallback) hides it when the sheet is swiped away. */
    fun hideSheet() = dismissSheet()

    fun setList(list: DisplayList?) {
        Log.d(LOG_TAG_SHEET_FRAGMENT, "setList")
        // postValue may be called from any thread, but delivery is asynchronous.
        listLiveData.postValue(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Normal style with the custom bottom sheet theme
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Close the list and run and remove the callback when the view is destroyed
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val list = currentList
        list?.close()
        // Posted, so currentList keeps returning the closed list until the null is applied.
        setList(null)
        dismissCallback?.invoke()
        dismissCallback = null
    }

    companion object {
        private const val LOG_TAG_SHEET_FRAGMENT = "[ARDP]" + "[SheetFragment]"
    }
}
