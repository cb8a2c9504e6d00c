/*
 * Binds a podcast episode presenter to one list row: a date line, a title, a teaser image, a
 * favorite star, and a button that is shown only for the latest episode. Setting the item, or a
 * change in its observable favorite flag, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the views whose
 * inputs changed. Clicks on the button and the star go through two OnClickListener callbacks, with
 * source ids 1 and 2, into _internalCallbackOnClick, which reads the item current at click time.
 */
package de.norrazo.feature_topics.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.SupportMenuInflater$$ExternalSyntheticOutline0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.norrazo.R;
import de.norrazo.entities.podcast.PodcastInfo;
import de.norrazo.feature_common.bindings.ImageViewBindings;
import de.norrazo.feature_topics.generated.callback.OnClickListener;
import de.norrazo.presentation.podcasts.PodcastsItemPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemPodcastEpisodeBindingSw600dpImpl extends ItemPodcastEpisodeBinding implements OnClickListener.Listener {

    public final OnClickListener mCallback4;
    /**
     * Starts with every bit set, so everything counts as dirty until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback5;
    public final MaterialButton mboundView4;

    public ItemPodcastEpisodeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six tagged views of the layout into slots 0 to 5; slot 0 is the
        // root ConstraintLayout and slot 4 the button kept in mboundView4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // The bound views have to be mapped before the superclass constructor receives them.
    private ItemPodcastEpisodeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[2],
        (ImageView) bindings[5], (ImageView) bindings[1], (MaterialTextView) bindings[3]);
        // Clearing the tags that mapBindings used to find each view keeps them from being mapped
        // again.
        dateTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView4 = (MaterialButton) bindings[4];
        mboundView4.setTag(null);
        starImageView.setTag(null);
        teaserImageView.setTag(null);
        titleTextView.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 select the case in _internalCallbackOnClick: 1 is the button, 2 is
        // the star.
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x6 and 0x7 masks, so it alone makes every section
                // of executeBindings run, including the listener wiring that only 0x4 triggers.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from an item change, a favorite change or invalidation, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the item, is accepted; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setItem((PodcastsItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(PodcastsItemPresenter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 recomputes everything derived from the item (texts, image, button visibility
            // and star) but not the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot that executeBindings registers item.isFavorite under, so this is the
        // only field that can report a change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsFavorite((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsFavorite(ObservableBoolean ItemIsFavorite, int fieldId) {
        // Id 0 is the change id an ObservableBoolean reports when it is set. Returning true
        // schedules a rebind with only bit 0x1, so executeBindings skips the podcastInfo and date
        // sections and redraws only the star.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during binding sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so that the whole pass works on one instance.
        PodcastsItemPresenter Item = mItem;
        String ItemPodcastInfoTopLine = null;
        ObservableBoolean ItemIsFavorite = null;
        String ItemPodcastInfoTeaserImageUrl = null;
        int ItemPodcastInfoIsLatest0Visible8Gone = 0;
        String ItemPodcastInfoTitle = null;
        String podcastTitleText = null;
        PodcastInfo ItemPodcastInfo = null;
        boolean itemIsFavoriteGet = false;
        Drawable starImageViewAndroidAttrSrcItemIsFavoriteGetBooleanStarImageViewContextGetDrawableIdDrawableIcStarGrayStarImageViewContextGetDrawableIdDrawableIcStarBorderGray = null;
        boolean ItemPodcastInfoIsLatest = false;
        String topEpisodeDateText = null;
        String podcastReadableDateText = null;
        String ItemPodcastReadableDateText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves podcastInfo null, so the texts and image URL stay null and
                // isLatest stays false.
                if (Item != null) {
                    // read Item.podcastInfo
                    ItemPodcastInfo = Item.podcastInfo;
                }

                if (ItemPodcastInfo != null) {
                    // read Item.podcastInfo.teaserImageUrl
                    ItemPodcastInfoTeaserImageUrl = ItemPodcastInfo.teaserImageUrl;
                    // read Item.podcastInfo.isLatest
                    ItemPodcastInfoIsLatest = ItemPodcastInfo.isLatest;
                    // read Item.podcastInfo.title
                    ItemPodcastInfoTitle = ItemPodcastInfo.title;
                    // read Item.podcastInfo.topLine
                    ItemPodcastInfoTopLine = ItemPodcastInfo.topLine;
                }
                // The local bits record the branch: 0x40 (isLatest) later selects the prefixed
                // date text, and 0x20 the plain one. Either bit lets the readable-date section at
                // the 0x60 check run.
                if(ItemPodcastInfoIsLatest) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // read Item.podcastInfo.isLatest ? View.VISIBLE : View.GONE
                ItemPodcastInfoIsLatest0Visible8Gone = (ItemPodcastInfoIsLatest) ? (View.VISIBLE) : (View.GONE);

                // read ((ItemPodcastInfoTopLine) + (" : ")) + (ItemPodcastInfoTitle)
                podcastTitleText = SupportMenuInflater$$ExternalSyntheticOutline0.m(SupportMenuInflater$$ExternalSyntheticOutline0.m(ItemPodcastInfoTopLine, " : "), ItemPodcastInfoTitle);
            }

            // isFavorite is re-read on any of the three input bits, because a new item brings a
            // new observable.
            if (Item != null) {
                // read Item.isFavorite
                ItemIsFavorite = Item.isFavorite;
            }
            // Registering slot 0 on the current observable moves the change listener to it from
            // the previous item's observable, so a replaced item no longer triggers rebinds here.
            updateRegistration(0, ItemIsFavorite);


            if (ItemIsFavorite != null) {
                // read Item.isFavorite.get()
                itemIsFavoriteGet = ItemIsFavorite.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                // The local bits 0x10 and 0x8 record whether the star is drawn filled
                // (ic_star_gray) or as an outline (ic_star_border_gray).
                if(itemIsFavoriteGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read Item.isFavorite.get() ? R.drawable.ic_star_gray : R.drawable.ic_star_border_gray
                starImageViewAndroidAttrSrcItemIsFavoriteGetBooleanStarImageViewContextGetDrawableIdDrawableIcStarGrayStarImageViewContextGetDrawableIdDrawableIcStarBorderGray = (itemIsFavoriteGet) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(starImageView.getContext(), R.drawable.ic_star_gray) : androidx.appcompat.content.res.AppCompatResources.getDrawable(starImageView.getContext(), R.drawable.ic_star_border_gray);
        }
        // Runs only when the 0x6 section set 0x20 or 0x40, that is, on a new item or a full
        // rebind.
        if ((dirtyFlags & 0x60L) != 0) {

                if (Item != null) {
                    // read Item.podcastReadableDateText
                    ItemPodcastReadableDateText = Item.podcastReadableDateText;
                }
            // For the latest episode, the resource prefix and " - " are put before the readable
            // date, so a date text D shows as "<prefix> - D".
            if((dirtyFlags & 0x40L) != 0) {

                    // read ((R.string.top_episode_topline_prefix) + (" - ")) + (ItemPodcastReadableDateText)
                    topEpisodeDateText = dateTextView.getResources().getString(R.string.top_episode_topline_prefix) + " - " + ItemPodcastReadableDateText;
            }
        }
        // Chooses the prefixed text for the latest episode and the plain readable date otherwise;
        // with a null item, both are null.
        if((dirtyFlags & 0x6L) != 0) {
                    // read Item.podcastInfo.isLatest ? ((R.string.top_episode_topline_prefix) + (" - ")) + (ItemPodcastReadableDateText) : ItemPodcastReadableDateText
                    podcastReadableDateText = (ItemPodcastInfoIsLatest) ? (topEpisodeDateText) : (ItemPodcastReadableDateText);
                }

        // Item-derived views are written only on a new item or a full rebind, not on a
        // favorite-only change.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, podcastReadableDateText);
            this.mboundView4.setVisibility(ItemPodcastInfoIsLatest0Visible8Gone);
            ImageViewBindings.bindImageUrl(this.teaserImageView, ItemPodcastInfoTeaserImageUrl, false);
            TextViewBindingAdapter.setText(this.titleTextView, podcastTitleText);
        }
        // Listeners are attached only on full invalidation, because the callbacks read mItem when
        // the click happens and need no update when the item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback4);
            this.starImageView.setOnClickListener(mCallback5);
        }
        // The star drawable is applied on any input change, including a favorite-only change.
        if ((dirtyFlags & 0x7L) != 0) {
            this.starImageView.setImageDrawable(starImageViewAndroidAttrSrcItemIsFavoriteGetBooleanStarImageViewContextGetDrawableIdDrawableIcStarGrayStarImageViewContextGetDrawableIdDrawableIcStarBorderGray);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId ) {
        switch(sourceId) {
            case 1: {
                // Item
                PodcastsItemPresenter Item = mItem;
                // Item != null
                boolean itemJavaLangObjectNull = (Item) != (null);
                // A null item or a null onSubscribe makes the button click do nothing.
                if (itemJavaLangObjectNull) {
                    // Item.onSubscribe
                    Function0<Unit> itemOnSubscribe = Item.onSubscribe;
                    // Item.onSubscribe != null
                    boolean itemOnSubscribeJavaLangObjectNull = (itemOnSubscribe) != (null);
                    if (itemOnSubscribeJavaLangObjectNull) {
                        itemOnSubscribe.invoke();
                    }
                }
                break;
            }
            case 2: {
                // Item
                PodcastsItemPresenter Item = mItem;
                // Item != null
                boolean itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {
                    // The star is not redrawn here; a redraw follows only through the isFavorite
                    // listener when that flag changes.
                    Item.onFavoriteButtonClicked();
                }
                break;
            }
        }
    }
}
