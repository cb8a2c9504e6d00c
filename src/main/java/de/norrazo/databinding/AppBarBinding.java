/*
 * Abstract binding for the app bar layout: it holds the Toolbar view plus a ToolbarViewModel that
 * the subclass sets. ActivityMainBindingImpl passes its toolbar model in here.
 */
package de.norrazo.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.toolbar.ToolbarViewModel;

public abstract class AppBarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public ToolbarViewModel mViewModel;

  public AppBarBinding(Object _bindingComponent, View _root,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 3);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ToolbarViewModel viewModel);

}
