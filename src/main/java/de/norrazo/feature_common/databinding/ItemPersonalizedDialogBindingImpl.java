/*
 * Binds the three buttons of the personalization prompt to a PersonalizedInfoInteraction.
 * setVariable stores the interactions object and marks bit 0x1, while invalidateAll sets the
 * full-rebind bit 0x2; executeBindings attaches the three click listeners only when 0x2 is set.
 * Every click goes through _internalCallbackOnClick, which reads mInteractions at click time and
 * calls the method for the pressed button, so replacing the interactions object takes effect
 * without new listeners.
 */
package de.norrazo.feature_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature_common.generated.callback.OnClickListener;
import de.norrazo.presentation.topics.CompactStoryItemPresenter;

public final class ItemPersonalizedDialogBindingImpl extends ItemPersonalizedDialogBinding implements OnClickListener.Listener {

    /**
     * Views that have ids but no bound expressions: info_icon and info_text go into slots 4 and 5
     * of the six-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final OnClickListener mCallback16;
    public final OnClickListener mCallback14;
    public final OnClickListener mCallback15;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.info_icon, 4);
        sViewsWithIds.put(R.id.info_text, 5);
    }

    public ItemPersonalizedDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemPersonalizedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the info button, slot 3 the no button, slot 1 the yes button, and slot 0 the
        // ConstraintLayout root.
        super(bindingComponent, root
                , (ImageButton) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[1]
                );
        this.infoBtn.setTag(null);
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        this.noBtn.setTag(null);
        this.yesBtn.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // link callbacks
        mCallback16 = new OnClickListener(this, 3);
        // Source ids are 1 for yes, 2 for info and 3 for no, matching both the listener assignment
        // in executeBindings and the dispatch in _internalCallbackOnClick.
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 3 is the only one accepted; any other id returns false without touching
        // state.
        if (3 == variableId) {
            this.mInteractions = (CompactStoryItemPresenter.PersonalizedInfoInteraction) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners; a pass with just 0x1 set, after a new
        // interactions object, changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.infoBtn.setOnClickListener(mCallback15);
            this.noBtn.setOnClickListener(mCallback16);
            this.yesBtn.setOnClickListener(mCallback14);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // mInteractions
        CompactStoryItemPresenter.PersonalizedInfoInteraction interactions = mInteractions;

        // Clicks are ignored until an interactions object is set.
        if (interactions == null) {
            return;
        }
        // Example: tapping the yes button sends source 1 and calls changeToPersonalFeed; info (2)
        // opens the info dialog and no (3) hides the prompt.
        if (sourceId == 1) {
            interactions.changeToPersonalFeed();
        }
        else if (sourceId == 2) {
            interactions.openPersonalizationInfoDialog();
        }
        else if (sourceId == 3) {
            interactions.hidePersonalizationInfo();
        }
    }
}
