/*
 * Binds a headline item view model to a single resizable text view. The view shows the model's
 * content as HTML, using the model's link movement method. setVariable stores the model and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags under a lock and
 * rebinds the text when either bit is set.
 */
package de.norrazo.feature_story_detail.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.databinding.FragmentForceUpdateDialogBinding;
import de.norrazo.feature_common.bindings.TextViewBindings;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.detail.items.StoryDetailHeadlineItemViewModel;

public final class ItemStoryDetailHeadlineBindingImpl extends FragmentForceUpdateDialogBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2
     * straight away.
     */
    public long mDirtyFlags = -1L;
    public final TextViewWithResize mboundView0;

    public ItemStoryDetailHeadlineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemStoryDetailHeadlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (TextViewWithResize) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the data binding framework can find the binding again
        // from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any earlier 0x1 bit is dropped; both bits lead
            // to the same rebind anyway.
            mDirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is handled; any other id returns false and leaves the model and the
        // flags untouched.
        if (5 == variableId) {
            mViewModel = (StoryDetailHeadlineItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means that a setVariable call racing with this pass sets
            // its bit afterwards, and the next pass picks it up.
            mDirtyFlags = 0;
        }
        StoryDetailHeadlineItemViewModel viewModel = (StoryDetailHeadlineItemViewModel) mViewModel;
        String viewModelContent = null;
        LinkMovementMethod viewModelLinkMovementMethod = null;
        long viewModelChanged = dirtyFlags & 0x3L;

        // A null model still rebinds the text, with null content and a null movement method. For
        // example, the first pass has flags 0x2 and no model, so viewModelChanged is 2 and nulls
        // are bound.
        if (viewModelChanged != 0 && viewModel != null) {
            viewModelContent = viewModel.content;
            viewModelLinkMovementMethod = viewModel.linkMovementMethod;
        }
        if (viewModelChanged != 0) {
            TextViewBindings.bindHtmlText(this.mboundView0, viewModelContent, viewModelLinkMovementMethod);
        }
    }
}
