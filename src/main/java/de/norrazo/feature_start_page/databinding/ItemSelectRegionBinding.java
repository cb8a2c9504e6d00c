/*
 * Declares the region-selector item binding extended by the default, landscape and sw600dp
 * implementations. It holds the previous-story view, the next-story view and the open-article
 * LinearLayout, each assigned once in the constructor. It also holds the bindable RegionalSelector
 * mItem, which those implementations read when a click arrives.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.startpage.RegionalSelector;

public abstract class ItemSelectRegionBinding extends ViewDataBinding {
    @NonNull
    public final View nextStory;
    @NonNull
    public final LinearLayout openArticleButton;
    @NonNull
    public final View previousStory;

    /**
     * Null until setVariable receives id 5; every click handler checks for null before use.
     */
    @Bindable
    public RegionalSelector mItem;

    public ItemSelectRegionBinding(Object _bindingComponent, View _root,
                                   View nextStory, LinearLayout openArticleButton, View previousStory) {
        super(_bindingComponent, _root, 0);
        this.nextStory = nextStory;
        this.openArticleButton = openArticleButton;
        this.previousStory = previousStory;
    }
}
