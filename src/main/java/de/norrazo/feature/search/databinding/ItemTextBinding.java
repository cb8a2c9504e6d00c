/*
 * Declares the plain text search row binding, holding one SearchContentText item and observing no
 * fields.
 */
package de.norrazo.feature.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.norrazo.interactor.search.SearchContent;

public abstract class ItemTextBinding extends ViewDataBinding {
  public SearchContent.SearchContentText mItem;

  public ItemTextBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
