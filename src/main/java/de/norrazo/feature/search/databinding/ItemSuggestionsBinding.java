/*
 * Declares the suggestion row binding's single variable, mItem, with no observed fields.
 */
package de.norrazo.feature.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSuggestionsBinding extends ViewDataBinding {
  public Object mItem;

  public ItemSuggestionsBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
