/*
 * Binds the main activity layout and pushes its two view models into the included app bar, mini
 * player and audio player bindings. Setters record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of the bits and forwards only the models whose
 * bits are set. Lifecycle owner changes, invalidation and pending-binding checks are passed on to
 * all three includes.
 */
package de.norrazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.norrazo.BR;
import de.norrazo.R;
import de.norrazo.presentation.audio_player.AudioPlayerViewModel;
import de.norrazo.presentation.toolbar.ToolbarViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * Root slot 0 includes three layouts, whose bindings land in slots 1, 2 and 3 of the mapped
   * array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"app_bar", "audio_player_overlay", "mini_player_overlay"},
        new int[] {1, 2, 3},
        new int[] {R.layout.app_bar,
          R.layout.audio_player_overlay,
          R.layout.mini_player_overlay});
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 4-slot array: slot 0 is the root ConstraintLayout and slots 1 to 3 are
    // the included bindings as ordered in sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered for the parent constructor: mini player comes from slot 3 and the
    // audio overlay from slot 2, the reverse of the parameter order.
    super(bindingComponent, root
      , (de.norrazo.databinding.AppBarBinding) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (de.norrazo.databinding.MiniPlayerOverlayBinding) bindings[3]
      , (de.norrazo.databinding.AudioPlayerOverlayBinding) bindings[2]
      );
    // The layout tag is cleared here because it was only needed to pick this binding class.
    this.mainLayout.setTag(null);
    if (this.appBar != null) {
      setContainedBinding(this.appBar);
    }
    if (this.miniPlayerOverlayContainer != null) {
      setContainedBinding(this.miniPlayerOverlayContainer);
    }
    if (this.podcastPlayerOverlayContainer != null) {
      setContainedBinding(this.podcastPlayerOverlayContainer);
    }
    View view = root;
    // The root view keeps a reference to this binding under R.id.dataBinding.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is assigned, not OR-ed, so earlier bits are dropped. Bit 0x20 is inside both
        // executeBindings masks (0x28 and 0x30), so one full pass still pushes both view models.
        mDirtyFlags = 0x20L;
    }
    appBar.invalidateAll();
    podcastPlayerOverlayContainer.invalidateAll();
    miniPlayerOverlayContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding counts, even with no own flags set.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    if (podcastPlayerOverlayContainer.hasPendingBindings()) {
      return true;
    }
    if (miniPlayerOverlayContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 14 and 8 are the toolbar and player ids from the BR table. A value of the wrong type
    // fails the cast with ClassCastException, and unknown ids return false.
    if (14 == variableId) {
      setToolbarViewModel((de.norrazo.presentation.toolbar.ToolbarViewModel) variable);
    }
    else if (8 == variableId) {
      setPlayerViewModel((de.norrazo.presentation.audio_player.AudioPlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setToolbarViewModel(ToolbarViewModel toolbarViewModel) {
    this.mToolbarViewModel = toolbarViewModel;
    synchronized(this) {
        // Bit 0x8 makes the next executeBindings forward the toolbar model to appBar only.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public void setPlayerViewModel(AudioPlayerViewModel playerViewModel) {
    this.mPlayerViewModel = playerViewModel;
    synchronized(this) {
        // Bit 0x10 makes the next executeBindings forward the player model to both player
        // overlays.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Includes are given the same owner so that their own observable bindings follow this
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
    podcastPlayerOverlayContainer.setLifecycleOwner(lifecycleOwner);
    miniPlayerOverlayContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 follow the observed-field order: app bar, audio overlay, mini player.
    // Any other id is not handled and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((de.norrazo.databinding.AppBarBinding) object, fieldId);
      case 1 :
        return onChangePodcastPlayerOverlayContainer((de.norrazo.databinding.AudioPlayerOverlayBinding) object, fieldId);
      case 2 :
        return onChangeMiniPlayerOverlayContainer((de.norrazo.databinding.MiniPlayerOverlayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(de.norrazo.databinding.AppBarBinding AppBar, int fieldId) {
    // Only a change reported as BR._all marks the include dirty; any other field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePodcastPlayerOverlayContainer(de.norrazo.databinding.AudioPlayerOverlayBinding PodcastPlayerOverlayContainer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMiniPlayerOverlayContainer(de.norrazo.databinding.MiniPlayerOverlayBinding MiniPlayerOverlayContainer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared in one locked step, so a setter running during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.norrazo.presentation.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    de.norrazo.presentation.audio_player.AudioPlayerViewModel playerViewModel = mPlayerViewModel;
    // Example: after setToolbarViewModel the snapshot is 0x8. 0x8 & 0x28 is nonzero, so appBar
    // gets the model, while 0x8 & 0x30 is 0, so the player overlays are left alone.
    if ((dirtyFlags & 0x28L) != 0) {

      this.appBar.setViewModel(toolbarViewModel);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.miniPlayerOverlayContainer.setViewModel(playerViewModel);
      this.podcastPlayerOverlayContainer.setViewModel(playerViewModel);
    }
    // The includes run their own pending bindings on every pass, whether or not any flag was set.
    executeBindingsOn(appBar);
    executeBindingsOn(podcastPlayerOverlayContainer);
    executeBindingsOn(miniPlayerOverlayContainer);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): podcastPlayerOverlayContainer
      flag 2 (0x4L): miniPlayerOverlayContainer
      flag 3 (0x8L): toolbarViewModel
      flag 4 (0x10L): playerViewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
