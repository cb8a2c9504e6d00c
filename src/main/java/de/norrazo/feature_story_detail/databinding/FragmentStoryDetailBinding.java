/*
 * Holds the story detail screen's recycler and toolbar views and an optional StoryDetailViewModel;
 * concrete subclasses pass the views in through the constructor and do all the binding work.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.presentation.detail.StoryDetailViewModel;

public abstract class FragmentStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storyDetailRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through a subclass's setVariable and null until then; the subclasses handle a null
   * value by reading no LiveData and ignoring taps.
   */
  @Nullable
  public StoryDetailViewModel mViewModel;

  public FragmentStoryDetailBinding(Object _bindingComponent, View _root, RecyclerView storyDetailRecycler,
      Toolbar toolbar) {
    // The 3 reserves three observed-value slots, which the subclasses fill with the view model's
    // hasUpdates, story and refreshing LiveData.
    super(_bindingComponent, _root, 3);
    this.storyDetailRecycler = storyDetailRecycler;
    this.toolbar = toolbar;
  }
}
