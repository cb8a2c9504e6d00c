/*
 * Binds the regional info box to its item and sends both region buttons to the location selection
 * screen. Availability and text come from two LiveData fields observed in slots 0 and 1. Changes
 * to them, a new item and a full invalidation each set one bit in mDirtyFlags, and executeBindings
 * updates only the views that depend on the set bits. Availability decides which button shows:
 * change region plus the warning when it is true, and pick region when it is not.
 */
package de.norrazo.feature_story_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.norrazo.R;
import de.norrazo.entities.assets.StringResource;
import de.norrazo.entities.navigation.Screen;
import de.norrazo.feature_story_detail.generated.callback.OnClickListener;
import de.norrazo.presentation.detail.items.StoryDetailCoronaBoxItemViewModel;

public final class ItemStoryDetailCoronaBoxBindingImpl extends ItemStoryDetailCoronaBoxBinding implements OnClickListener.Listener {

    /**
     * Views that have ids but no bound expressions. They take indices 5 to 8 after the root and
     * the four bound views, which gives the array size of 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dividerTop, 5);
        sViewsWithIds.put(R.id.corona_icon, 6);
        sViewsWithIds.put(R.id.dividerBottom, 7);
        sViewsWithIds.put(R.id.buttonsBarrier, 8);
    }
    /**
     * Bits: 0x1 availability changed, 0x2 text changed, 0x4 item replaced, 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;
    // OnClickListeners for views
    public final OnClickListener mCallback10;
    /**
     * Ids 1 and 2 only tell the two buttons apart; both lead to the same navigation.
     */
    public final OnClickListener mCallback11;

    public ItemStoryDetailCoronaBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemStoryDetailCoronaBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.changeRegionButton.setTag(null);
        this.coronaInfo.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.pickRegionButton.setTag(null);
        this.warning.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        // Runs last, after the views and both callbacks are assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below, so the first bind sets all views and both click
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            mItem = (StoryDetailCoronaBoxItemViewModel) variable;
            synchronized(this) {
                // 0x4 is in masks 0xd and 0xe, so a new item reads both LiveData fields again but
                // leaves the listeners unchanged.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is availability and slot 1 is the text, matching the updateLiveDataRegistration
        // calls.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsDataAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemText((MutableLiveData<StringResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsDataAvailable(MutableLiveData<Boolean> ItemIsDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemText(MutableLiveData<StringResource> ItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<StringResource> ItemText = null;
        StringResource ItemTextGetValue = null;
        LiveData<Boolean> ItemIsDataAvailable = null;
        Boolean ItemIsDataAvailableGetValue = null;
        boolean notItemIsDataAvailable = false;
        StoryDetailCoronaBoxItemViewModel Item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (Item != null) {
                            ItemIsDataAvailable = Item.isDataAvailable;
                        }

                    // Registering on each pass keeps the observer on the current item's LiveData.
                    // A null item clears slot 0.
                    updateLiveDataRegistration(0, ItemIsDataAvailable);

                        if (ItemIsDataAvailable != null) {
                            ItemIsDataAvailableGetValue = ItemIsDataAvailable.getValue();
                        }


                            // safeUnbox maps a null or unset value to false. With no data yet, the
                            // negation is true and the pick region button is shown.
                            notItemIsDataAvailable = !androidx.databinding.ViewDataBinding.safeUnbox(ItemIsDataAvailableGetValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Item != null) {
                            ItemText = Item.text;
                        }

                    updateLiveDataRegistration(1, ItemText);

                    if (ItemText != null) {
                        ItemTextGetValue = ItemText.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.changeRegionButton.setOnClickListener(mCallback10);
            this.pickRegionButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Change region and the warning take the boxed value, which is null before the
            // LiveData has one; pick region takes its unboxed negation.
            coil.network.EmptyNetworkObserver.setVisiblity(this.changeRegionButton, ItemIsDataAvailableGetValue);
            coil.network.EmptyNetworkObserver.setVisiblity(this.pickRegionButton, notItemIsDataAvailable);
            coil.network.EmptyNetworkObserver.setVisiblity(this.warning, ItemIsDataAvailableGetValue);
        }
        // Example: a text update sets 0x2. 0x2 & 0xe is nonzero and 0x2 & 0xd is zero, so only the
        // info text is bound again.
        if ((dirtyFlags & 0xeL) != 0) {

            de.norrazo.feature_common.bindings.TextViewBindings.bindStringAsset(this.coronaInfo, ItemTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        StoryDetailCoronaBoxItemViewModel item = mItem;
        // item != null
        boolean javaLangBooleanItem = false;



        // Both sources post the same LocationSelection screen to the item's navigation command.
        // Nothing is posted when no item is bound.
        switch(sourceId) {
            case 1: {
                javaLangBooleanItem = (item) != (null);
                if (javaLangBooleanItem) {

                    item.navigationCommand.postValue(Screen.LocationSelection.INSTANCE);

                }
                break;
            }
            case 2: {
                javaLangBooleanItem = (item) != (null);
                if (javaLangBooleanItem) {

                    item.navigationCommand.postValue(Screen.LocationSelection.INSTANCE);

                }
                break;
            }
        }
    }
}
