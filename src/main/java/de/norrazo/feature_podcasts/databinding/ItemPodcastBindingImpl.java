/*
 * Binds one podcast tile. Dirty bit 0x1 marks a new item and 0x2 a full rebind. setItem stores the
 * podcast, sets 0x1 and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and writes the topline and the teaser image from the item.
 */
package de.norrazo.feature_podcasts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import de.norrazo.R;
import de.norrazo.entities.podcast.Podcast;
import de.norrazo.feature_common.bindings.ImageViewBindings;

public final class ItemPodcastBindingImpl extends ItemPodcastBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.podcastImage, 1);
    sViewsWithIds.put(R.id.podcastTitle, 2);
  }

  /**
   * -1 sets every bit, so the tile counts as pending before its first bind.
   */
  private long mDirtyFlags = -1L;

  public ItemPodcastBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root, and the image and the title take slots 1 and 2, so mapBindings is asked
    // for 3 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemPodcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 5 is the id of the item variable
    if (5 == variableId) {
      setItem((Podcast) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(Podcast item) {
    this.mItem = item;
    synchronized (this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the flags,
      // so an item set during a bind is picked up by the next bind.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property listeners that variable 5, the item, has changed.
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Podcast item = mItem;
    // 0x3 covers a new item and a full rebind. Example: after setItem alone the flags are 0x1, 0x1
    // & 0x3 is 1, and both views are rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item clears the title text and passes a null URL to the image binding.
      podcastTitle.setText(item == null ? null : item.getTopline());
      ImageViewBindings.bindImageUrl(podcastImage, item == null ? null : item.getTeaserImageUrl(), false);
    }
  }
}
