/*
 * Holds the zip code pick screen's text field, recycler and toolbar so callers can reach them; no
 * view in it is tied to data.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentZipCodePickBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  public FragmentZipCodePickBinding(Object _bindingComponent, View _root,
      TextInputEditText editText, RecyclerView recycler, Toolbar toolbar) {
    // Passes 0 observed slots because this binding watches no LiveData or observable values.
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }
}
