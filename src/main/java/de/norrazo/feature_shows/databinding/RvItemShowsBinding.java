/*
 * Declares the show row binding: date and title text views, a nested RecyclerView for news, and
 * the ShowItem variable. The 1 passed to the superclass is its count of observed local fields.
 */
package de.norrazo.feature_shows.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.shows.ShowItem;

public abstract class RvItemShowsBinding extends ViewDataBinding {
    public final TextViewWithResize date;
    public final RecyclerView newsList;
    public final TextViewWithResize title;
    public ShowItem mItem;

    public RvItemShowsBinding(Object _bindingComponent, View _root, TextViewWithResize date, RecyclerView newsList, TextViewWithResize title) {
        super(_bindingComponent, _root, 1);
        this.date = date;
        this.newsList = newsList;
        this.title = title;
    }
}
