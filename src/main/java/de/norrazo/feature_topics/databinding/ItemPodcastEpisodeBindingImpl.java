/*
 * Binds a podcast episode row to a PodcastsItemPresenter. Date, teaser image and a combined top
 * line and title come from the presenter, and a star icon follows its observable isFavorite flag.
 * setItem, or a change of isFavorite, sets a dirty bit and requests a rebind; executeBindings then
 * updates only the views those bits cover. A click on the star calls back through
 * _internalCallbackOnClick into the presenter.
 */
package de.norrazo.feature_topics.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.Navigation;

import com.google.android.material.textview.MaterialTextView;

import de.norrazo.R;
import de.norrazo.entities.podcast.PodcastInfo;
import de.norrazo.feature_common.bindings.ImageViewBindings;
import de.norrazo.feature_topics.generated.callback.OnClickListener;
import de.norrazo.presentation.podcasts.PodcastsItemPresenter;

public final class ItemPodcastEpisodeBindingImpl extends ItemPodcastEpisodeBinding implements OnClickListener.Listener {

    /**
     * Bits: 1 is isFavorite, 2 is the item and 4 is a full invalidation. They are read and written
     * under the lock on this.
     */
    public long mDirtyFlags;
    public final OnClickListener mCallback6;

    public ItemPodcastEpisodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemPodcastEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; slots 1 to 4 are the teaser image, date, title and
        // star.
        super(bindingComponent, root, (MaterialTextView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mCallback6 = new OnClickListener(this, 1);
        this.dateTextView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.starImageView.setTag((Object) null);
        this.teaserImageView.setTag((Object) null);
        this.titleTextView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers every section, because masks 6 and 7 both contain it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (5 != variableId) {
            return false;
        }
        // Only variable id 5 is handled. It goes through setItem so the dirty bit and rebind are
        // shared with direct callers.
        setItem((PodcastsItemPresenter) variable);
        return true;
    }

    @Override // de.norrazo.feature_topics.databinding.ItemPodcastEpisodeBinding
    public final void setItem(PodcastsItemPresenter item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 2 sits in masks 6 and 7, so a new item refreshes the texts, image and star and
            // re-registers isFavorite.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isFavorite ObservableBoolean registered in executeBindings;
        // returning true lets the base class schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemIsFavorite((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeItemIsFavorite(ObservableBoolean itemIsFavorite, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // A favorite toggle alone gives dirtyFlags 1, which hits mask 7 but not 6, so only the
            // star drawable is redone.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        Context context;
        int i2;
        PodcastInfo podcastInfo;
        String readableDateText;
        String str;
        boolean isFavorite;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and zeroing under the lock means a change during binding sets new bits for a
            // later pass.
            this.mDirtyFlags = 0;
        }
        PodcastsItemPresenter itemPresenter = this.mItem;
        Drawable drawable = null;
        String titleWithTopLine = null;
        String teaserImageUrl = null;
        if ((6 & dirtyFlags) != 0) {
            if (itemPresenter != null) {
                podcastInfo = itemPresenter.podcastInfo;
                readableDateText = itemPresenter.podcastReadableDateText;
            } else {
                podcastInfo = null;
                readableDateText = null;
            }
            if (podcastInfo != null) {
                teaserImageUrl = podcastInfo.teaserImageUrl;
                str = podcastInfo.title;
                titleWithTopLine = podcastInfo.topLine;
            } else {
                str = null;
            }
            // Built as top line, separator, title: top line "Politics" and title "Update" give
            // "Politics : Update". String concatenation writes null for each part that is absent
            // because the presenter or podcastInfo is missing.
            titleWithTopLine = titleWithTopLine + " : " + str;
        } else {
            readableDateText = null;
            teaserImageUrl = null;
        }
        if ((7 & dirtyFlags) != 0) {
            ObservableBoolean isFav = itemPresenter != null ? itemPresenter.isFavorite : null;
            // Registering under id 0 moves observation to the current presenter's flag, so a
            // replaced presenter's flag no longer triggers rebinds. With no presenter or flag,
            // isFavorite is false.
            updateRegistration(0, isFav);
            if (isFav != null) {
                isFavorite = isFav.get();
            } else {
                isFavorite = false;
            }
            if ((7 & dirtyFlags) != 0) {
                if (isFavorite) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (isFavorite) {
                context = this.starImageView.getContext();
                i2 = R.drawable.ic_star_gray;
            } else {
                context = this.starImageView.getContext();
                i2 = R.drawable.ic_star_border_gray;
            }
            // The filled or outlined gray star drawable is resolved through AppCompatResources
            // with the star view's context.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, i2);
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, readableDateText);
            ImageViewBindings.bindImageUrl(this.teaserImageView, teaserImageUrl, false);
            TextViewBindingAdapter.setText(this.titleTextView, titleWithTopLine);
        }
        if ((7 & dirtyFlags) != 0) {
            this.starImageView.setImageDrawable(drawable);
        }
        // Bit 4 comes only from invalidateAll, so the click listener is attached on a full bind.
        if ((4 & dirtyFlags) != 0) {
            this.starImageView.setOnClickListener(this.mCallback6);
        }
    }

    @Override // de.norrazo.feature_topics.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId) {
        // The source id is not checked because this row has a single callback, and the click is
        // ignored when no presenter is bound.
        PodcastsItemPresenter vm = this.mItem;
        if (vm != null) {
            vm.onFavoriteButtonClicked();
        }
    }
}
