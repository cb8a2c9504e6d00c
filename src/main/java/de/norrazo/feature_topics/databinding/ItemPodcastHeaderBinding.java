/*
 * Abstract binding for a header row that holds one title string; subclasses store it in mTitle
 * when setTitle is called, and getTitle returns it.
 */
package de.norrazo.feature_topics.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPodcastHeaderBinding extends ViewDataBinding {

    public static final int initialized = 0;

    public String mTitle;

    public ItemPodcastHeaderBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setTitle(String Title);

    public String getTitle() {
        return mTitle;
    }
}
