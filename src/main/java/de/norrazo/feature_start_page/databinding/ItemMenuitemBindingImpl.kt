/*
 * Binds a MenuItem and a click listener to a menu row: a FrameLayout that takes the listener and a
 * TextView that shows the header. Pending changes are bits in mDirtyFlags: setVariable and the
 * change callbacks set bits under a lock, and executeBindings takes and clears them, then updates
 * only the views those bits cover. The item's selected LiveData is observed under local field id
 * 0, so its value changes come back through onFieldChange and schedule a new color and typeface.
 */
package de.norrazo.feature_start_page.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import de.norrazo.R
import de.norrazo.entities.assets.StringResource
import de.norrazo.feature_common.bindings.*
import de.norrazo.presentation.startpage.MenuItem

class ItemMenuitemBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemMenuitemBinding(root, bindingComponent) {
    /**
     * Starts with every bit set; the constructor then narrows it to 0x10 through invalidateAll.
     * The bits follow the mapping at the end of the class.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: FrameLayout
    val mboundView1: TextView

    init {
        // Collects the layout's two bound views by index and clears their tags once captured, then
        // tags root with this binding.
        val bindings: Array<Any?> = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        root.setTag(R.id.dataBinding, this)
        // Forces a full first bind.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x10 on its own matches every mask in executeBindings,
            // so all views are rebound.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // item
        if (5 == variableId) {
            // Accepts null or a MenuItem; any other type throws ClassCastException.
            mItem = variable as MenuItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(5)
            requestRebind()
        }
        // onClick
        else if (6 == variableId) {
            mOnClick = variable as View.OnClickListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(6)
            requestRebind()
        }
        // selected: only type-checked, not stored
        else if (11 == variableId) {
            variable as ObservableBoolean?
        }
        else {
            // Unknown ids return false, so the caller learns that this binding has no such
            // variable.
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItemSelectedLiveValue(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeSelected(`object` as ObservableBoolean?, fieldId)
            }
        }
        return false
    }
    private fun onChangeItemSelectedLiveValue(item_selectedLiveValue: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        // Only field id 0, the value change itself, marks the row dirty; any other id is ignored
        // and returns false.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    private fun onChangeSelected(selected: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0.toLong()
        }
        var itemSelectedLiveValueBoolean = false
        var colorTextColorTextSecondary = 0
        var item: MenuItem? = mItem
        var onClick: View.OnClickListener? = mOnClick
        // 0x15 covers the selected value, the item and a full rebind. Setting only the item gives
        // 0x4, which hits 0x15 and 0x14 but not 0x18, so style and header refresh while the click
        // listener is left as it is.
        val styleVistySelectedLiveBo = ((dirtyFlags and 0x15L) != 0L)

        var itemHeader: StringResource? = null
        // text style: 1 = bold, 2 = normal
        var styleVisty = 0

        if (styleVistySelectedLiveBo) {
            val selected =
                item?.selected
            // Points local field 0 at the current item's selected LiveData, so later value changes
            // reach onFieldChange.
            updateLiveDataRegistration(0, selected)

            // A missing item, a missing LiveData and a null value all count as not selected.
            itemSelectedLiveValueBoolean =
                if (selected != null) selected.value?: false else false
            if ((dirtyFlags and 0x15L) != 0L) {
                if (itemSelectedLiveValueBoolean) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            if ((dirtyFlags and 0x15L) != 0L) {
                if (itemSelectedLiveValueBoolean) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }

            // Selected rows get bold text in colorText; all others get normal text in
            // colorText_secondary.
            styleVisty = if (itemSelectedLiveValueBoolean) 1 else 2
            colorTextColorTextSecondary = if (itemSelectedLiveValueBoolean)
                ViewDataBinding.getColorFromResource(mboundView1, R.color.colorText)
            else
                ViewDataBinding.getColorFromResource(mboundView1, R.color.colorText_secondary)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            if (item != null) {
                // read item.header
                itemHeader = item.header
            }
        }

        // 0x18 covers a new listener or a full rebind; a null onClick is passed through as is.
        if ((dirtyFlags and 0x18L) != 0L) {
            mboundView0.setOnClickListener(onClick)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            bindStringAsset(mboundView1, itemHeader)
        }
        if ((dirtyFlags and 0x15L) != 0L) {
            mboundView1.setTextColor(colorTextColorTextSecondary)
            when (styleVisty) {
                1 -> {
                    mboundView1.setTypeface(null, android.graphics.Typeface.BOLD)
                }
                2 -> {
                    mboundView1.setTypeface(null, android.graphics.Typeface.NORMAL)
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.selected.liveValue
        flag 1 (0x2L): selected
        flag 2 (0x4L): item
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
