/*
 * Binds a ToolbarViewModel to a Toolbar: isVisible drives its visibility, isAlert its background
 * colour and toolbarText its title. Setters and LiveData callbacks only set bits in mDirtyFlags
 * (0x1 isVisible, 0x2 isAlert, 0x4 toolbarText, 0x8 view model, 0x10 everything) and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose mask they hit. In the same pass it re-registers observers on the LiveData it reads,
 * so a new view model moves observation to that model's fields.
 */
package de.norrazo.databinding

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import coil.network.EmptyNetworkObserver as Platform
import de.norrazo.BR
import de.norrazo.R
import de.norrazo.entities.assets.StringResource
import de.norrazo.feature_common.providers.ResourceProvider
import de.norrazo.presentation.toolbar.ToolbarViewModel

class AppBarBindingImpl : AppBarBinding {

    /**
     * mapBindings collects the tagged views into an array of one slot; slot 0 is the Toolbar
     * handed to the superclass as toolbar.
     */
    constructor(
        bindingComponent: DataBindingComponent?, root: View
    ) : super(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            1,
            null,
            null
        )[0] as Toolbar
    ) {
        this.toolbar.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f), so the next
            // pass refreshes all three views.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit means a pass is pending, including the -1 stored before the constructor
            // body runs.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // 15 is the view model's variable id, the same id notified in setViewModel. Any other id
        // returns false to report it is not handled here.
        if (15 == variableId) {
            setViewModel(variable as ToolbarViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(
        ViewModel: ToolbarViewModel?
    ) {
        mViewModel = ViewModel
        synchronized(this) {
            // 0x8 lies in all three masks, so a new view model makes each LiveData be read and
            // re-registered.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any,
        fieldId: Int
    ): Boolean {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 isVisible, 1 isAlert, 2
        // toolbarText.
        return when (localFieldId) {
            0 -> onChangeViewModelIsVisible(`object` as MutableLiveData<*>, fieldId)

            1 -> onChangeViewModelIsAlert(`object` as MutableLiveData<*>, fieldId)

            2 -> onChangeViewModelToolbarText(`object` as MutableLiveData<*>, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelIsAlert(
        ViewModelIsAlert: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-value change marks the bit; other field ids are reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsVisible(
        ViewModelIsVisible: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelToolbarText(
        ViewModelToolbarText: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Clearing under the lock means changes that arrive during this pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val ViewModel = mViewModel
        var ViewModelToolbarTextValue: StringResource? = null
        var booleanViewModelIsAlert = false
        var ViewModelIsVisibleValue: Boolean? = null
        var ViewModelIsVisible: LiveData<*>? = null
        var ViewModelToolbarText: LiveData<*>? = null
        var ViewModelIsAlertValue = 0
        var ViewModelIsAlert: LiveData<*>? = null
        if (dirtyFlags and 0x1fL != 0L) {
            if (dirtyFlags and 0x19L != 0L) { //read ViewModel.isVisible
                ViewModelIsVisible = if (ViewModel != null) ViewModel.isVisible else null
                // Moves the slot-0 observer to the current LiveData, or drops it when there is no
                // view model.
                updateLiveDataRegistration(0, ViewModelIsVisible)
                ViewModelIsVisibleValue = ViewModelIsVisible?.value as Boolean?
            }
            if (dirtyFlags and 0x1aL != 0L) { //read ViewModel.isAlert
                ViewModelIsAlert = if (ViewModel != null) ViewModel.isAlert else null
                updateLiveDataRegistration(1, ViewModelIsAlert)
                booleanViewModelIsAlert = ViewDataBinding.safeUnbox(ViewModelIsAlert?.value as Boolean?)
                if (dirtyFlags and 0x1aL != 0L) {
                    dirtyFlags = if (booleanViewModelIsAlert) {
                        dirtyFlags or 0x40L
                    } else {
                        dirtyFlags or 0x20L
                    }
                }
                // safeUnbox turns null into false. With isAlert true the background is alert_red;
                // with false, null or no view model it is colorPrimary.
                ViewModelIsAlertValue = ViewDataBinding.getColorFromResource(
                    toolbar, if (booleanViewModelIsAlert) R.color.alert_red else R.color.colorPrimary
                )
            }
            if (dirtyFlags and 0x1cL != 0L) { //read ViewModel.toolbarText
                ViewModelToolbarText = if (ViewModel != null) ViewModel.toolbarText else null
                updateLiveDataRegistration(2, ViewModelToolbarText)
                ViewModelToolbarTextValue = ViewModelToolbarText?.value as StringResource?
            }
        }
        if (dirtyFlags and 0x1aL != 0L) {
            toolbar.background = ColorDrawable(ViewModelIsAlertValue)
        }
        if (dirtyFlags and 0x1cL != 0L) {
            val toolbar = this.toolbar
            toolbar.title = ResourceProvider(toolbar.context).getString(ViewModelToolbarTextValue)
        }
        if (dirtyFlags and 0x19L != 0L) {
            Platform.setVisiblity(this.toolbar, ViewModelIsVisibleValue)
        }
    }

    var mDirtyFlags: Long

    init {
        // Runs before the constructor body, whose invalidateAll then narrows the value to 0x10.
        mDirtyFlags = -1L
    }
}
