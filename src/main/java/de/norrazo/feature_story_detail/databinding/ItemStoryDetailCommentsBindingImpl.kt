/*
 * Binds a StoryDetailCommentsItemViewModel to a comments section: the root is shown only while the
 * item's items LiveData holds a non-empty list, one text view shows the item's title, and a click
 * on another text view opens the item's url in a StoryWebView screen. The title and items LiveData
 * are observed under local ids 0 and 1; a change of either sets its dirty bit 0x1 or 0x2 via
 * onFieldChange, setItem sets 0x4 and invalidateAll sets 0x8. executeBindings takes the bits and
 * redoes only the parts whose masks they hit.
 */
package de.norrazo.feature_story_detail.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import coil.network.EmptyNetworkObserver as Platform

import de.norrazo.R
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.bindings.*
import de.norrazo.feature_common.ui.views.TextViewWithResize
import de.norrazo.feature_story_detail.generated.callback.OnClickListener
import de.norrazo.presentation.detail.items.StoryDetailCommentsItemViewModel

class ItemStoryDetailCommentsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ItemStoryDetailCommentsBinding(bindingComponent, root, bindings[3] as RecyclerView), OnClickListener.Listener {
    /**
     * Four views are mapped; sViewsWithIds places the recycler view at index 3.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    /**
     * Overwritten with 0x8 by invalidateAll in init before the first binding.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextViewWithResize = bindings[1] as TextViewWithResize
    private val mboundView2: TextViewWithResize = bindings[2] as TextViewWithResize
    private val mCallback5: OnClickListener

    companion object {
        /**
         * The recycler view has no binding expression, so it is found by its id and handed to the
         * base class from index 3.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.story_detail_comments_recycler_view, 3)
        }
    }

    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback5 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so it redoes everything, including the
            // click listener.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // These local ids match the updateLiveDataRegistration calls: 0 for title, 1 for items.
        when (localFieldId) {
            0 -> return onChangeItemTitle(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeItemItems(`object` as MutableLiveData<*>?, fieldId)
        }

        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // 5 is the id of the "item" variable
        if (5 == variableId) {
            item = value as StoryDetailCommentsItemViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: StoryDetailCommentsItemViewModel?) {
        mItem = Item
        synchronized(this) {
            // 0x4 reloads both LiveData values of the new item but does not reattach the listener.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun executeBindings() {
        var itemsGetValueSize = 0
        var itemsGetValue: List<*>? = null
        var titleGetValue: StringResource? = null
        var booleanTrue = false
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = mItem
        // 0xF is any bit at all.
        if ((dirtyFlags and 0xFL) != 0L) {
            // 0xE is items change, new item or full rebind. Example: a title-only change sets 0x1,
            // and 0x1 and 0xE is 0, so the list is not read again.
            if ((dirtyFlags and 0xEL) != 0L) {
                var itemsObserable: LiveData<*>? = null
                if (item != null) {
                    itemsObserable = item.items
                }
                // Registering under id 1 replaces the LiveData observed before, so switching items
                // drops the old list and follows the new one.
                updateLiveDataRegistration(1, itemsObserable)
                if (itemsObserable != null) {
                    itemsGetValue = itemsObserable.value as List<*>?
                }
                itemsGetValueSize = if (itemsGetValue != null)
                    itemsGetValue.size
                else
                    0
                // Example: a list of 3 gives true and shows the section; a null or empty list
                // gives size 0 and false.
                booleanTrue = itemsGetValueSize > 0
            }
            if ((dirtyFlags and 0xDL) != 0L) {
                var titleObserable: LiveData<*>? = null
                if (item != null) {
                    titleObserable = item.title
                }
                updateLiveDataRegistration(0, titleObserable)
                if (titleObserable != null) {
                    titleGetValue = titleObserable.value as StringResource?
                }
            }
        }
        // batch finished
        if ((dirtyFlags and 0xEL) != 0L) {
            // api target 1
            Platform.setVisiblity(mboundView0, booleanTrue)
        }
        // 0xD is title change, new item or full rebind.
        if ((dirtyFlags and 0xDL) != 0L) {
            // api target 4
            bindStringAsset(mboundView1, titleGetValue)
        }
        // Attached only on a full rebind, since the callback reads mItem at click time.
        if ((dirtyFlags and 0x8L) != 0L) {
            mboundView2.setOnClickListener(mCallback5)
        }
    }

    /**
     * Wenn die URL nicht leer ist, navigiere zu url
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        // localize variables for thread safety
        val item = this.mItem
        if (item != null) {
            // The url LiveData is read at click time, so a null or blank value at that moment
            // skips navigation.
            val urlNotEmpty = !item.url.value.isNullOrBlank()

            if (urlNotEmpty) {
                // The same url is passed as the first two arguments of Screen.StoryWebView.
                item.navigationCommand.postValue(
                    Screen.StoryWebView(
                        item.url.value!!,
                        item.url.value!!,
                        false
                    )
                )
            }
        }
    }

    // field id 0 is BR._all
    private fun onChangeItemItems(item: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only field id 0 marks the items bit 0x2; any other id leaves the flags unchanged and
        // returns false.
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2
            }
            true
        } else false
    }

    private fun onChangeItemTitle(item: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Same as onChangeItemItems, but it sets the title bit 0x1.
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1
            }
            true
        } else false
    }
}
