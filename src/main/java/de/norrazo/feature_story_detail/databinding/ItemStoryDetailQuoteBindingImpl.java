/*
 * Binds a quote item to two resizable text views. The model's author and content are shown as
 * HTML, both using the model's link movement method, and the author view also gets the hasAuthor
 * flag. Setting the model sets bit 0x1 and invalidateAll sets 0x2. When either bit is set,
 * executeBindings redoes all three calls, falling back to null text and false when no model is
 * set.
 */
package de.norrazo.feature_story_detail.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.feature_common.bindings.TextViewBindings;
import de.norrazo.feature_common.ui.views.FixedTextView;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.feature_onboarding.databinding.FragmentStep2Binding;
import de.norrazo.presentation.detail.items.StoryDetailQuoteItemViewModel;

public final class ItemStoryDetailQuoteBindingImpl extends FragmentStep2Binding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the quotation icon into slot 3 of the four-slot bindings array; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.quotation_icon, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemStoryDetailQuoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemStoryDetailQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] and bindings[1] go to the superclass. The tag clearing and binding below
        // reach the two text views through the inherited onboardingAnimationView and
        // onboardingDot2 fields.
        super(bindingComponent, root
            , (TextViewWithResize) bindings[2]
            , (TextViewWithResize) bindings[1]
            );
        FixedTextView quotationIcon = (FixedTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextViewWithResize) this.onboardingAnimationView).setTag(null);
        ((TextViewWithResize) this.onboardingDot2).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Stored in the inherited mViewModel field and read back with a cast in
            // executeBindings.
            mViewModel = (StoryDetailQuoteItemViewModel) variable;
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
            // Clearing under the lock means that a concurrent setVariable sets its bit afterwards,
            // and the next pass picks it up.
            mDirtyFlags = 0;
        }
        boolean viewModelHasAuthor = false;
        StoryDetailQuoteItemViewModel viewModel = (StoryDetailQuoteItemViewModel) mViewModel;
        String viewModelAuthor = null;
        long viewModelChanged = dirtyFlags & 0x3L;
        String viewModelContent;
        LinkMovementMethod viewModelLinkMovementMethod;

        // A model with hasAuthor false still has its author string read and bound; only the flag
        // given to setVisiblity differs.
        if (viewModelChanged != 0 && viewModel != null) {
            viewModelAuthor = viewModel.author;
            viewModelHasAuthor = viewModel.hasAuthor;
            viewModelContent = viewModel.content;
            viewModelLinkMovementMethod = viewModel.linkMovementMethod;
        } else {
            viewModelContent = null;
            viewModelLinkMovementMethod = null;
        }
        if (viewModelChanged != 0) {
            // onboardingAnimationView receives the author and the hasAuthor flag, and
            // onboardingDot2 receives the quote content; both use the same movement method.
            EmptyNetworkObserver.setVisiblity((TextViewWithResize) this.onboardingAnimationView, viewModelHasAuthor);
            TextViewBindings.bindHtmlText((TextViewWithResize) this.onboardingAnimationView, viewModelAuthor, viewModelLinkMovementMethod);
            TextViewBindings.bindHtmlText((TextViewWithResize) this.onboardingDot2, viewModelContent, viewModelLinkMovementMethod);
        }
    }
}
