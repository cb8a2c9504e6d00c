/*
 * Binds a StoryPlayerView.Presenter's observable fields to the views of a story player layout. The
 * constructor collects the views from the inflated root. setPresenter registers the presenter and
 * marks it dirty, and each observable's change callback sets one bit in the shared mDirtyFlags
 * mask. executeBindings later takes and clears that mask under a lock, re-reads only the
 * observables whose bits are set, moves its listeners onto them, and then pushes the values into
 * the views through the binding helpers. A click on mboundView4 goes through mCallback9 back to
 * the presenter's playbackControl.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_start_page.bindings.PlayerBindings;
import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.assets.RemoteImage;
import de.norrazo.feature_common.bindings.ImageViewBindings;
import de.norrazo.feature_common.bindings.TextViewBindings;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.feature_start_page.generated.callback.OnClickListener;
import de.norrazo.feature_start_page.player.StoryPlayerView;
import de.norrazo.feature_start_page.player.elections.chart.ChartView;
import de.norrazo.interactor.storyplayer.StoryPlayer;

public final class ViewStoryPlayerBindingLandImpl extends ViewStoryPlayerBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of two views that carry no binding tag (chartView, textLayout) to slots 10 and
     * 11 of the bindings array, so mapBindings can find them by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartView, 10);
        sViewsWithIds.put(R.id.textLayout, 11);
    }

    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final ImageView mboundView1;
    public final View mboundView4;
    public final FrameLayout mboundView5;
    // listeners
    public final OnClickListener mCallback9;

    public ViewStoryPlayerBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 12 slots: tagged views in slots 0–9 and the two id-mapped
        // views in slots 10 and 11; the null argument means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                null, sViewsWithIds));
    }

    private ViewStoryPlayerBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 10 is the number of observables this binding can register, matching local
        // field ids 0–9 in onFieldChange; the null arguments are view slots this layout leaves
        // empty.
        super(bindingComponent, root, 10
                , (ChartView) bindings[10]
                , null
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[7]
                , null
                , (TextureView) bindings[3]
                , (ImageView) bindings[2]
                , null
                , (TextViewWithResize) bindings[8]
                , (TextViewWithResize) bindings[9]
                , (TextViewWithResize) bindings[6]
                );
        // The tags were needed only to locate the views during mapBindings, so they are cleared
        // here.
        this.layout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.playButton.setTag(null);
        this.player.setTag(null);
        this.previewImage.setTag(null);
        this.textViewHeaderText.setTag(null);
        this.textViewMainText.setTag(null);
        this.textViewSourceText.setTag(null);
        // Storing this binding on the root lets later binding lookups for the same root return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Leaves only the 0x400 bit set, so the first executeBindings applies every value and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Reached through mCallback9 (source id 1); sourceId is not checked because that is the only
     * click callback here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Copied to a local so a concurrent setPresenter cannot turn the field null between the
        // check and the call.
        StoryPlayerView.Presenter Presenter = mPresenter;
        if (Presenter != null) {
            Presenter.playbackControl();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 the field starts with, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x400 is part of every mask tested in executeBindings, so
            // it already forces every binding, and the other bits would add nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 10 (presenter) is accepted; any other id returns false so the caller
        // knows this binding has no such variable, and a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        // 10 is the id of the "presenter" variable
        if (10 == variableId) {
            setPresenter((StoryPlayerView.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(StoryPlayerView.Presenter Presenter) {
        // Registers the presenter itself as observable 3, so a whole-object change on it reaches
        // onChangePresenter and sets bit 0x8 again; a null presenter drops the old registration.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is included in every field mask, so a new presenter makes executeBindings
            // re-read all of its observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the first argument given to updateRegistration in setPresenter or
        // executeBindings, so each case casts to the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBackground((ObservableInt) object, fieldId);
            case 1 :
                return onChangePresenterIsPlayerPauseButtonVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterSourceText((ObservableField) object, fieldId);
            case 3 :
                return onChangePresenter((StoryPlayerView.Presenter) object, fieldId);
            case 4 :
                return onChangePresenterPlayer((ObservableField) object, fieldId);
            case 5 :
                return onChangePresenterBreakingNews((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterMainText((ObservableField) object, fieldId);
            case 7 :
                return onChangePresenterHeaderTextVisibility((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterHeaderText((ObservableField) object, fieldId);
            case 9 :
                return onChangePresenterRemoteImage((ObservableField) object, fieldId);
        }
        // Ids outside 0–9 report no change, so no rebind follows.
        return false;
    }

    // a field id of 0 means that all properties of the observable changed
    private boolean onChangePresenterBackground(ObservableInt PresenterBackground, int fieldId) {
        // Bits of mDirtyFlags: 0x1 background, 0x2 pause button visibility, 0x4 source text, 0x8
        // presenter, 0x10 player, 0x20 breaking news, 0x40 main text, 0x80 header visibility,
        // 0x100 header text, 0x200 remote image, and 0x400 set by invalidateAll. Returning true
        // signals that a rebind is needed; other field ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPlayerPauseButtonVisible(ObservableBoolean PresenterIsPlayerPauseButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSourceText(ObservableField PresenterSourceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same 0x8 bit as setPresenter, so a whole-object change on the presenter re-reads
     * all of its fields.
     */
    private boolean onChangePresenter(StoryPlayerView.Presenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPlayer(ObservableField PresenterPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBreakingNews(ObservableBoolean PresenterBreakingNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMainText(ObservableField PresenterMainText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeaderTextVisibility(ObservableBoolean PresenterHeaderTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeaderText(ObservableField PresenterHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRemoteImage(ObservableField PresenterRemoteImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the presenter's values guarded by the dirty masks, then
     * it applies them to the views under the same masks, so views whose inputs did not change are
     * left alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int presenterBackgroundGet = 0;
        boolean presenterIsPlayerPauseButtonVisibleGet = false;
        java.lang.String sceneContentDescription = null;
        boolean notPresenterIsPlayerPauseButtonVisibleGet = false;
        java.lang.String presenterSourceTextGet = null;
        StoryPlayer presenterPlayerGet = null;
        boolean notPresenterBreakingNewsGet = false;
        java.lang.String presenterMainTextGet = null;
        boolean presenterHeaderTextVisibilityGet = false;
        java.lang.String presenterHeaderTextGet = null;
        RemoteImage presenterRemoteImageGet = null;

        synchronized(this) {
            // Copied and cleared under the lock the change handlers use, so a change that arrives
            // during this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below sees the same presenter, even if setPresenter runs
        // meanwhile.
        StoryPlayerView.Presenter Presenter = mPresenter;

        // 0x7ff covers bits 0x1 through 0x400; if none of them is set, the read phase is skipped
        // and the locals keep their defaults.
        if (((dirtyFlags & 0x7ffL) != 0)) {

            // Each mask is the field's own bit plus 0x8 and 0x400, e.g. 0x409 = 0x400 | 0x8 | 0x1,
            // so the background is re-read when it changed, when the presenter changed, or after
            // invalidateAll.
            if (((dirtyFlags & 0x409L) != 0)) {
                ObservableInt presenterBackground = null;
                if ((Presenter) != null) {
                    // read presenter.background
                    presenterBackground = (Presenter).background;
                }
                // Moves the id-0 listener onto the current ObservableInt, or removes it when there
                // is none, so a replaced observable no longer triggers this binding.
                updateRegistration(0, presenterBackground);
                // With no presenter or no background field, the value stays 0.
                if (presenterBackground != null) {
                    // read presenter.background.get()
                    presenterBackgroundGet = presenterBackground.get();
                }
            }
            // Example: with the flag true, the content description comes from
            // content_description_scene_play and the negated flag is false; with no presenter, the
            // flag stays false, giving the scene_pause text and a negated flag of true.
            if (((dirtyFlags & 0x40aL) != 0)) {
                ObservableBoolean presenterIsPlayerPauseButtonVisible = null;
                if ((Presenter) != null) {
                    // read presenter.isPlayerPauseButtonVisible
                    presenterIsPlayerPauseButtonVisible = (Presenter).isPlayerPauseButtonVisible;
                }
                updateRegistration(1, presenterIsPlayerPauseButtonVisible);
                if (presenterIsPlayerPauseButtonVisible != null) {
                    // read presenter.isPlayerPauseButtonVisible.get()
                    presenterIsPlayerPauseButtonVisibleGet = presenterIsPlayerPauseButtonVisible.get();
                }
                if (((dirtyFlags & 0x40aL) != 0)) {
                    if (presenterIsPlayerPauseButtonVisibleGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read presenter.isPlayerPauseButtonVisible.get() ? scene play : scene pause
                sceneContentDescription = this.mboundView4.getResources().getString(presenterIsPlayerPauseButtonVisibleGet
                        ? R.string.content_description_scene_play
                        : R.string.content_description_scene_pause);
                // read !presenter.isPlayerPauseButtonVisible.get()
                notPresenterIsPlayerPauseButtonVisibleGet = !presenterIsPlayerPauseButtonVisibleGet;
            }
            // 0x40c = 0x400 | 0x8 | 0x4, the source text bit.
            if (((dirtyFlags & 0x40cL) != 0)) {
                ObservableField presenterSourceText = null;
                if ((Presenter) != null) {
                    // read presenter.sourceText
                    presenterSourceText = (Presenter).sourceText;
                }
                updateRegistration(2, presenterSourceText);
                if (presenterSourceText != null) {
                    // read presenter.sourceText.get()
                    presenterSourceTextGet = (java.lang.String) presenterSourceText.get();
                }
            }
            // 0x418 = 0x400 | 0x10 | 0x8; presenterPlayerGet stays null when there is no presenter
            // or no player field.
            if (((dirtyFlags & 0x418L) != 0)) {
                ObservableField presenterPlayer = null;
                if ((Presenter) != null) {
                    // read presenter.player
                    presenterPlayer = (Presenter).player;
                }
                updateRegistration(4, presenterPlayer);
                if (presenterPlayer != null) {
                    // read presenter.player.get()
                    presenterPlayerGet = (StoryPlayer) presenterPlayer.get();
                }
            }
            if (((dirtyFlags & 0x428L) != 0)) {
                ObservableBoolean presenterBreakingNews = null;
                if ((Presenter) != null) {
                    // read presenter.breakingNews
                    presenterBreakingNews = (Presenter).breakingNews;
                }
                // Registered even when null; a missing field reads as false, so its negation makes
                // the flag for mboundView1 true.
                updateRegistration(5, presenterBreakingNews);
                // read !presenter.breakingNews.get()
                notPresenterBreakingNewsGet = !(presenterBreakingNews != null ? presenterBreakingNews.get() : false);
            }
            if (((dirtyFlags & 0x448L) != 0)) {
                ObservableField presenterMainText = null;
                if ((Presenter) != null) {
                    // read presenter.mainText
                    presenterMainText = (Presenter).mainText;
                }
                updateRegistration(6, presenterMainText);
                if (presenterMainText != null) {
                    // read presenter.mainText.get()
                    presenterMainTextGet = (java.lang.String) presenterMainText.get();
                }
            }
            // Header visibility (0x80) and header text (0x100) have separate bits, so a change to
            // one does not re-read the other.
            if (((dirtyFlags & 0x488L) != 0)) {
                ObservableBoolean presenterHeaderTextVisibility = null;
                if ((Presenter) != null) {
                    // read presenter.headerTextVisibility
                    presenterHeaderTextVisibility = (Presenter).headerTextVisibility;
                }
                updateRegistration(7, presenterHeaderTextVisibility);
                if (presenterHeaderTextVisibility != null) {
                    // read presenter.headerTextVisibility.get()
                    presenterHeaderTextVisibilityGet = presenterHeaderTextVisibility.get();
                }
            }
            if (((dirtyFlags & 0x508L) != 0)) {
                ObservableField presenterHeaderText = null;
                if ((Presenter) != null) {
                    // read presenter.headerText
                    presenterHeaderText = (Presenter).headerText;
                }
                updateRegistration(8, presenterHeaderText);
                if (presenterHeaderText != null) {
                    // read presenter.headerText.get()
                    presenterHeaderTextGet = (java.lang.String) presenterHeaderText.get();
                }
            }
            // 0x608 = 0x400 | 0x200 | 0x8, the remote image bit.
            if (((dirtyFlags & 0x608L) != 0)) {
                ObservableField presenterRemoteImage = null;
                if ((Presenter) != null) {
                    // read presenter.remoteImage
                    presenterRemoteImage = (Presenter).remoteImage;
                }
                updateRegistration(9, presenterRemoteImage);
                if (presenterRemoteImage != null) {
                    // read presenter.remoteImage.get()
                    presenterRemoteImageGet = (RemoteImage) presenterRemoteImage.get();
                }
            }
        }
        // batch finished
        if (((dirtyFlags & 0x409L) != 0)) {
            // Start of the apply phase: each view update is guarded by the same mask that guarded
            // its read, so the local it uses is current.
            EmptyNetworkObserver.setBackground(this.layout, presenterBackgroundGet);
        }
        if (((dirtyFlags & 0x428L) != 0)) {
            // Receives the negated breaking news flag, so mboundView1 gets true when breaking news
            // is false or missing.
            EmptyNetworkObserver.setVisiblity(this.mboundView1, notPresenterBreakingNewsGet);
        }
        if (((dirtyFlags & 0x40aL) != 0)) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView4.setContentDescription(sceneContentDescription);
            }
            // mboundView5 and playButton get the same flag, while player keeps the screen on only
            // when that flag is false.
            EmptyNetworkObserver.setVisiblity(this.mboundView5, presenterIsPlayerPauseButtonVisibleGet);
            EmptyNetworkObserver.setVisiblity(this.playButton, presenterIsPlayerPauseButtonVisibleGet);
            this.player.setKeepScreenOn(notPresenterIsPlayerPauseButtonVisibleGet);
        }
        if (((dirtyFlags & 0x400L) != 0)) {
            // Attached only after invalidateAll, because the listener object never changes; a new
            // presenter needs no reattachment since the callback reads mPresenter at click time.
            this.mboundView4.setOnClickListener(mCallback9);
        }
        if (((dirtyFlags & 0x418L) != 0)) {
            // presenterPlayerGet may be null here, when there is no presenter or its player field
            // is empty.
            PlayerBindings.bindPlayerToPlayerView(this.player, presenterPlayerGet);
        }
        if (((dirtyFlags & 0x608L) != 0)) {
            // presenterRemoteImageGet may be null under the same conditions as the player.
            ImageViewBindings.bindRemoteImage(this.previewImage, presenterRemoteImageGet);
        }
        if (((dirtyFlags & 0x508L) != 0)) {
            // The header text is set here, and its visibility is applied separately under the 0x80
            // mask below.
            TextViewBindings.bindHtmlText(this.textViewHeaderText, presenterHeaderTextGet);
        }
        if (((dirtyFlags & 0x488L) != 0)) {
            EmptyNetworkObserver.setVisiblity(this.textViewHeaderText, presenterHeaderTextVisibilityGet);
        }
        if (((dirtyFlags & 0x448L) != 0)) {
            TextViewBindings.bindHtmlText(this.textViewMainText, presenterMainTextGet);
        }
        if (((dirtyFlags & 0x40cL) != 0)) {
            // The source text can be null when there is no presenter or the field is empty.
            TextViewBindings.bindHtmlText(this.textViewSourceText, presenterSourceTextGet);
        }
    }
}
