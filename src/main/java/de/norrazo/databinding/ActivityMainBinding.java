/*
 * Declares the views and view-model slots of the main activity layout, which
 * ActivityMainBindingImpl fills in. Three included layouts appear as nested bindings next to the
 * root ConstraintLayout. Both view-model setters are abstract, so setting a model goes through the
 * subclass, which marks it dirty and requests a rebind. The getters return whatever was last set.
 */
package de.norrazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.audio_player.AudioPlayerViewModel;
import de.norrazo.presentation.toolbar.ToolbarViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final AppBarBinding appBar;

  public final ConstraintLayout mainLayout;

  public final MiniPlayerOverlayBinding miniPlayerOverlayContainer;

  public final AudioPlayerOverlayBinding podcastPlayerOverlayContainer;

  /**
   * Written by setPlayerViewModel in the subclass; null until first set.
   */
  public AudioPlayerViewModel mPlayerViewModel;

  public ToolbarViewModel mToolbarViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      AppBarBinding appBar, ConstraintLayout mainLayout,
      MiniPlayerOverlayBinding miniPlayerOverlayContainer,
      AudioPlayerOverlayBinding podcastPlayerOverlayContainer) {
    // The 3 is the count of locally observed fields. It matches the local ids 0 to 2 that
    // ActivityMainBindingImpl.onFieldChange handles, one per included binding.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.mainLayout = mainLayout;
    this.miniPlayerOverlayContainer = miniPlayerOverlayContainer;
    this.podcastPlayerOverlayContainer = podcastPlayerOverlayContainer;
  }

  public abstract void setPlayerViewModel(AudioPlayerViewModel playerViewModel);

  public AudioPlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  public abstract void setToolbarViewModel(ToolbarViewModel toolbarViewModel);

  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

}
