/*
 * Binds a StoryDetailHeadlineItemViewModel, set as variable id 5, to a root that is a single
 * TextViewWithResize. On rebind, the item's content and linkMovementMethod are handed to
 * TextViewBindings.bindHtmlText. No fields are observed, so only setVariable and invalidateAll
 * mark it dirty, and executeBindings then clears the flags and rebinds.
 */
package de.norrazo.feature.staticpages.databinding;

import android.view.View;

import de.norrazo.databinding.FragmentRatingDialogBinding;

public final class ItemStaticPageHeadlineBindingImpl extends FragmentRatingDialogBinding {

    public final de.norrazo.feature_common.ui.views.TextViewWithResize mboundView0;

    public ItemStaticPageHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has a size of 1 because the root view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemStaticPageHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(de.norrazo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag (flag 1).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is "item" in the module's variable table; the view model is stored in the inherited
        // mViewModel field.
        if (5 == variableId) {
            this.mViewModel = (de.norrazo.presentation.detail.items.StoryDetailHeadlineItemViewModel) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContent = null;
        android.text.method.LinkMovementMethod vmLinkMovementMethod = null;
        de.norrazo.presentation.detail.items.StoryDetailHeadlineItemViewModel vm = (de.norrazo.presentation.detail.items.StoryDetailHeadlineItemViewModel) mViewModel;

        // The mask 0x3 covers both flags, so a new item or an invalidateAll both trigger a rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both values stay null and are still passed to bindHtmlText.
                if (vm != null) {
                    // read vm.content
                    vmContent = vm.content;
                    // read vm.linkMovementMethod
                    vmLinkMovementMethod = vm.linkMovementMethod;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.norrazo.feature_common.bindings.TextViewBindings.bindHtmlText(this.mboundView0, vmContent, vmLinkMovementMethod);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
