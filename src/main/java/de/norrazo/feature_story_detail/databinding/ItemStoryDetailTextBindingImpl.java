/*
 * Binds a story text item whose root view is a single resizable text view that receives the view
 * model's HTML content and link movement method. setVariable stores the view model in the
 * inherited mViewModel and sets bit 0x1, and invalidateAll sets the initial bit 0x2.
 * executeBindings copies and clears the flags under the lock and, when either bit is set, calls
 * TextViewBindings.bindHtmlText.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import de.norrazo.R;
import de.norrazo.databinding.FragmentRatingDialogBinding;
import de.norrazo.feature_common.bindings.TextViewBindings;

public final class ItemStoryDetailTextBindingImpl extends FragmentRatingDialogBinding {

    // views
    public final de.norrazo.feature_common.ui.views.TextViewWithResize mboundView0;

    public ItemStoryDetailTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot only: bindings[0] is the root, which is the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemStoryDetailTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        // Tags the root with this binding so it can be recovered from the view.
        view.setTag(R.id.dataBinding, this);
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
        if (5 == variableId) {
            // Any object passed under id 5 is cast to StoryDetailTextItemViewModel; other ids
            // return false and change nothing.
            this.mViewModel = (de.norrazo.presentation.detail.items.StoryDetailTextItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setVariable and invalidateAll cause rebinds.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContent = null;
        android.text.method.LinkMovementMethod viewModelLinkMovementMethod = null;
        de.norrazo.presentation.detail.items.StoryDetailTextItemViewModel viewModel = (de.norrazo.presentation.detail.items.StoryDetailTextItemViewModel) mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves content and movement method null, and bindHtmlText is
                // still called with them.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                    // read viewModel.linkMovementMethod
                    viewModelLinkMovementMethod = viewModel.linkMovementMethod;
                }
        }
        // Example: right after construction only 0x2 is set, so the text is bound once with nulls;
        // after setVariable(5, vm) the 0x1 bit binds vm.content.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindings.bindHtmlText(this.mboundView0, viewModelContent, viewModelLinkMovementMethod);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
