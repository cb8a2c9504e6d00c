/*
 * Binds a web-view story item; the root itself is the WebViewCorrectSize view. setVariable stores
 * the item and sets bit 0x1, and invalidateAll sets the initial bit 0x2. When either bit is set,
 * executeBindings loads the item's HTML and installs the client instance taken from the item's
 * customWebViewClient; dark mode and JavaScript are configured only on the initial pass.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import de.norrazo.R;

public final class ItemStoryDetailWebviewBindingImpl extends ItemStoryDetailWebviewBinding {

    public ItemStoryDetailWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: bindings[0] is the root, which is the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemStoryDetailWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.norrazo.feature_story_detail.views.WebViewCorrectSize) bindings[0]
            );
        this.storyDetailItemWebview.setTag(null);
        View view = root;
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
        // Id 5 is the only accepted variable; the cast to StoryDetailWebviewItemViewModel throws
        // for any other type.
        if (5 == variableId) {
            this.mItem = (de.norrazo.presentation.detail.items.StoryDetailWebviewItemViewModel) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so an item set during the bind is
            // applied on the next pass.
            mDirtyFlags = 0;
        }
        de.norrazo.presentation.webview.CustomWebViewClientImpl pojoNullPresentationWebviewCustomWebViewClientNullItemCustomWebViewClientGetClientInstance = null;
        java.lang.String itemHtml = null;
        de.norrazo.presentation.webview.CustomWebViewClient itemCustomWebViewClient = null;
        de.norrazo.presentation.detail.items.StoryDetailWebviewItemViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both the HTML and the client wrapper null.
                if (item != null) {
                    // read item.customWebViewClient
                    itemCustomWebViewClient = item.customWebViewClient;
                    // read item.html
                    itemHtml = item.html;
                }

                // read item.customWebViewClient.clientInstance
                pojoNullPresentationWebviewCustomWebViewClientNullItemCustomWebViewClientGetClientInstance = ((itemCustomWebViewClient != null) ? (itemCustomWebViewClient.getClientInstance()) : (null));
        }
        // These settings depend on no item, so they run only with the initial bit; a later
        // setVariable (0x1) does not repeat them.
        if ((dirtyFlags & 0x2L) != 0) {
            de.norrazo.feature_common.bindings.WebViewBindings.enableDarkMode(this.storyDetailItemWebview, true);
            de.norrazo.feature_common.bindings.WebViewBindings.setJavascriptEnabled(this.storyDetailItemWebview);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an item whose customWebViewClient is null still has its html passed to
            // setData, and setWebViewClient is then called with null.
            de.norrazo.feature_common.bindings.WebViewBindings.setData(this.storyDetailItemWebview, itemHtml);
            this.storyDetailItemWebview.setWebViewClient(pojoNullPresentationWebviewCustomWebViewClientNullItemCustomWebViewClientGetClientInstance);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
