/*
 * Binds one entry of a story detail list to a clickable resizable text view. The entry's text is
 * shown as HTML without a link movement method. A click asks the entry's HTML provider for a
 * screen that matches its URL and type, then posts that screen to the entry's navigation command.
 * Bit 0x1 marks a new entry; bit 0x2 marks a full invalidation, which also attaches the click
 * listener.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.entities.navigation.Screen;
import de.norrazo.feature_common.bindings.TextViewBindings;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.feature_story_detail.generated.callback.OnClickListener;
import de.norrazo.presentation.detail.items.StoryDetailListItemViewModel;

public final class ItemStoryDetailListItemBindingImpl extends ItemStoryDetailListItemBinding implements OnClickListener.Listener {

    public long mDirtyFlags = -1L;
    public final TextViewWithResize mboundView0;
    /**
     * Built in the constructor with this binding as listener and source id 1, and attached only on
     * full invalidations.
     */
    public final OnClickListener mCallback9;

    public ItemStoryDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemStoryDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root comes first here, matching the parameter order of the base constructor.
        super(root, bindingComponent);
        this.mboundView0 = (TextViewWithResize) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            mItem = (StoryDetailListItemViewModel.StoryDetailListItemItemViewModel) variable;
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemText = null;
        StoryDetailListItemViewModel.StoryDetailListItemItemViewModel item = mItem;
        long itemChanged = dirtyFlags & 0x3L;

        if (itemChanged != 0 && item != null) {
            itemText = item.text;
        }
        // After setVariable only 0x1 is set, and 0x1 & 0x2 = 0, so the listener attached on the
        // first pass stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if (itemChanged != 0) {
            // Uses the two-argument overload, unlike the other item bindings here, so no link
            // movement method is passed.
            TextViewBindings.bindHtmlText(this.mboundView0, itemText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The entry is read when the click happens; with none set, the click is ignored.
        StoryDetailListItemViewModel.StoryDetailListItemItemViewModel item = mItem;
        if (item != null) {
            Screen screenForLink = item.htmlProvider.getScreenForLink(item.url, item.type);
            // A null screen means the provider found no destination for the link, so nothing is
            // posted.
            if (screenForLink != null) {
                item.navigationCommand.postValue(screenForLink);
            }
        }
    }
}
