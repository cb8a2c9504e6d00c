/*
 * Declares the headlines row binding: its resizing text view and the NewsHeadlinesItem variable,
 * with no observed local fields (the 0 passed to the superclass).
 */
package de.norrazo.feature_shows.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.feature_shows.adapter.ShowsAdapter;

public abstract class RvItemHeadlinesBinding extends ViewDataBinding {
    public final TextViewWithResize headlinesText;
    public ShowsAdapter.NewsHeadlinesItem mItem;

    public RvItemHeadlinesBinding(Object _bindingComponent, View _root, TextViewWithResize headlinesText) {
        super(_bindingComponent, _root, 0);
        this.headlinesText = headlinesText;
    }
}
