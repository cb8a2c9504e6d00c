/*
 * Binds one headlines row. Setting the item marks bit 0x1, invalidateAll marks bit 0x2, and
 * executeBindings copies the item's newsItemAware text into headlinesText when either bit is set.
 * Nothing is observed, so onFieldChange reports no change and the row updates only when a new item
 * is set.
 */
package de.norrazo.feature_shows.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.norrazo.R;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.feature_shows.adapter.ShowsAdapter;

public final class RvItemHeadlinesBindingImpl extends RvItemHeadlinesBinding {

    public long mDirtyFlags;

    public RvItemHeadlinesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: 0 is the root LinearLayout and 1 is the headlines text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RvItemHeadlinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextViewWithResize) bindings[1]);
        this.mDirtyFlags = -1L;
        this.headlinesText.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        java.lang.String headlinesTextJavaLangObjectNewsItemAware = null;
        de.norrazo.feature_shows.adapter.ShowsAdapter.NewsHeadlinesItem item = this.mItem;

        // Mask 3 covers both bits; a null item sets the text to null.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                headlinesTextJavaLangObjectNewsItemAware = item.newsItemAware;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.headlinesText, headlinesTextJavaLangObjectNewsItemAware);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 and requests a rebind; bit 0x2 alone passes the mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the "item" id in the module's variable table; any other id returns false.
        if (5 == variableId) {
            this.mItem = (ShowsAdapter.NewsHeadlinesItem) variable;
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
}
