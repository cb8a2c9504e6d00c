/*
 * Binds a StoryItemPresenter to the landscape story item layout, where only the story player and
 * the previous and next controls are wired. setVariable stores the item and sets dirty bit 1.
 * invalidateAll sets bit 2. executeBindings takes a snapshot of the bits and clears them, then
 * pushes the presenter's player into the player view and attaches the two click listeners. Those
 * listeners call back into _internalCallbackOnClick, which reads the current item when the click
 * happens. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature_start_page.generated.callback.OnClickListener;
import de.norrazo.feature_start_page.player.StoryPlayerView;
import de.norrazo.interactor.storyplayer.StoryPlayer;
import de.norrazo.presentation.startpage.StoryItemPresenter;

public final class ItemStartStoryBindingLandImpl extends ItemStartStoryBinding implements OnClickListener.Listener {

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 2. Bit 1
     * marks a new item and bit 2 marks a full rebind.
     */
    public long mDirtyFlags = -1;
    public final StoryPlayerView mboundView1;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback8;

    public ItemStartStoryBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, the player view at 1, and the next and previous
        // controls at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemStartStoryBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. The base class's other views are passed as null because
        // this layout binds only the previous and next controls.
        super(bindingComponent, root, 0, null, null, null, (View) bindings[3], null, null, (View) bindings[2], null, null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.mboundView1 = (StoryPlayerView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.nextStory.setTag((Object) null);
        ((View) this.previousStory).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // These source ids are what _internalCallbackOnClick switches on: 1 goes to previousScene
        // and 2 goes to nextScene.
        this.mCallback7 = new OnClickListener(this, 1);
        this.mCallback8 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * A click that arrives before an item is set is dropped by the null checks.
     */
    public void _internalCallbackOnClick(int sourceId) {
        boolean z = true;
        if (sourceId == 1) {
            StoryItemPresenter presenter = (StoryItemPresenter) this.mItem;
            if (presenter == null) {
                z = false;
            }
            if (z) {
                presenter.previousScene();
            }
        } else if (sourceId == 2) {
            StoryItemPresenter presenter2 = (StoryItemPresenter) this.mItem;
            if (presenter2 == null) {
                z = false;
            }
            if (z) {
                presenter2.nextScene();
            }
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        StoryItemPresenter presenter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Masks bits 1 and 2, so a new item and a full rebind both refresh the player. For
        // example, after setVariable the flags are 1, so j is 1 and the player is read again.
        long j = dirtyFlags & 3;
        if (j == 0 || (presenter = (StoryItemPresenter) this.mItem) == null) {
            presenter = null;
        }
        StoryPlayer player = null;
        if (j != 0) {
            player = presenter != null ? presenter.getPlayer() : null;
            this.mboundView1.setPlayer(player);
        }
        // Listeners are attached only on a full rebind because they don't depend on the item.
        if ((dirtyFlags & 2) != 0) {
            this.nextStory.setOnClickListener(this.mCallback8);
            ((View) this.previousStory).setOnClickListener(this.mCallback7);
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 (the item) is accepted. Any other id returns false, which tells the
        // caller the variable was not handled.
        if (5 != variableId) {
            return false;
        }
        this.mItem = (StoryItemPresenter) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
        return true;
    }
}
