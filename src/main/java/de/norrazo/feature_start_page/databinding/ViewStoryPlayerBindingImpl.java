/*
 * Binds the story player layout to a StoryPlayerView.Presenter. setPresenter stores the presenter
 * and registers it as observable slot 2, and executeBindings reads the presenter's observable
 * fields, registers each in slots 0 to 8 and pushes their values into the views. Slot n owns bit
 * 1<<n of mDirtyFlags and bit 0x200 means a full invalidate. Each view update runs only when its
 * mask meets a set bit, so one changed field redraws just its own views. Clicks on playbackControl
 * go through a single callback that forwards to whichever presenter is current.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_start_page.bindings.PlayerBindings;
import coil.network.EmptyNetworkObserver;

import de.norrazo.R;

@SuppressWarnings({"unchecked","deprecation"})
public final class ViewStoryPlayerBindingImpl extends ViewStoryPlayerBinding implements de.norrazo.feature_start_page.generated.callback.OnClickListener.Listener {

    // The ids here take slots 9 to 13. Slots 0 to 8 are the other views mapBindings finds, which
    // is why the array holds 14 entries.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholderTopControl, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.chartView, 11);
        sViewsWithIds.put(R.id.placeholderBottomControl, 12);
        sViewsWithIds.put(R.id.progress_container, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    // listeners
    public final de.norrazo.feature_start_page.generated.callback.OnClickListener mCallback20;

    public ViewStoryPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ViewStoryPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (0 to 8) registered below. imageView3 and
        // textViewSourceText are given null, and slots 9, 10 and 12 are mapped but not kept.
        super(bindingComponent, root, 9
            , (de.norrazo.feature_start_page.player.elections.chart.ChartView) bindings[11]
            , (android.widget.ImageView) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.TextureView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[7]
            , (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[8]
            , (de.norrazo.feature_common.ui.views.TextViewWithResize) null
            );
        // Clears the tag on each view taken from slots 0 to 8. The views found by id through
        // sViewsWithIds are left as they are.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.playButton.setTag(null);
        this.playbackControl.setTag(null);
        this.player.setTag(null);
        this.previewImage.setTag(null);
        this.textViewHeaderText.setTag(null);
        this.textViewMainText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // A single listener with source id 1, whose Listener is this binding. It must exist before
        // invalidateAll so the first pass can attach it to playbackControl.
        mCallback20 = new de.norrazo.feature_start_page.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every view-update mask in executeBindings
                // contains 0x200. This one bit therefore refreshes every view and re-registers
                // every observable.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including field changes in bits 0x1 to 0x100 that have not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 10 is the presenter's id, the same one passed to notifyPropertyChanged in
            // setPresenter. Any other id is reported as not set.
            if (10 == variableId) {
                setPresenter((de.norrazo.feature_start_page.player.StoryPlayerView.Presenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setPresenter(@Nullable de.norrazo.feature_start_page.player.StoryPlayerView.Presenter Presenter) {
        // Moves slot 2's listener to the new presenter, or drops it for null, so a whole-object
        // change on the presenter later marks bit 0x4.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Every mask in executeBindings except the lone 0x200 check contains 0x4. A new
            // presenter therefore makes every field be re-read and re-registered, but the click
            // listener is not re-attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these case numbers must match
        // the slots used in executeBindings and setPresenter.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePresenterIsPlayerPauseButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenter((de.norrazo.feature_start_page.player.StoryPlayerView.Presenter) object, fieldId);
            case 3 :
                return onChangePresenterPlayer((androidx.databinding.ObservableField<de.norrazo.interactor.storyplayer.StoryPlayer>) object, fieldId);
            case 4 :
                return onChangePresenterBreakingNews((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterMainText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePresenterHeaderTextVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePresenterRemoteImage((androidx.databinding.ObservableField<de.norrazo.entities.assets.RemoteImage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterBackground(androidx.databinding.ObservableInt PresenterBackground, int fieldId) {
        // An ObservableInt reports fieldId 0 when its value is set, and any other id is ignored.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPlayerPauseButtonVisible(androidx.databinding.ObservableBoolean PresenterIsPlayerPauseButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.norrazo.feature_start_page.player.StoryPlayerView.Presenter Presenter, int fieldId) {
        // For the presenter itself only a whole-object notification (fieldId 0) counts. A change
        // reported under a property id returns false and redraws nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPlayer(androidx.databinding.ObservableField<de.norrazo.interactor.storyplayer.StoryPlayer> PresenterPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBreakingNews(androidx.databinding.ObservableBoolean PresenterBreakingNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMainText(androidx.databinding.ObservableField<java.lang.String> PresenterMainText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeaderTextVisibility(androidx.databinding.ObservableBoolean PresenterHeaderTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeaderText(androidx.databinding.ObservableField<java.lang.String> PresenterHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRemoteImage(androidx.databinding.ObservableField<de.norrazo.entities.assets.RemoteImage> PresenterRemoteImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during the pass sets its bit
        // again and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one presenter even if setPresenter runs meanwhile.
        de.norrazo.feature_start_page.player.StoryPlayerView.Presenter presenter = mPresenter;
        java.lang.String presenterPlayerButtonContentDescription = null;
        boolean presenterIsPlayerPauseButtonVisible = false;
        boolean presenterIsPlayerPauseButtonVisibleInverse = false;
        int presenterBackground = 0;
        androidx.databinding.ObservableInt presenterBackgroundValue = null;
        androidx.databinding.ObservableBoolean presenterIsPlayerPauseButtonVisibleValue = null;
        androidx.databinding.ObservableField<de.norrazo.interactor.storyplayer.StoryPlayer> presenterPlayerValue = null;
        de.norrazo.interactor.storyplayer.StoryPlayer presenterPlayerValueGetValue = null;
        boolean presenterBreakingNewsInverse = false;
        androidx.databinding.ObservableBoolean presenterBreakingNews = null;
        androidx.databinding.ObservableField<java.lang.String> presenterMainTextValue = null;
        boolean presenterHeaderTextVisibility = false;
        java.lang.String presenterMainTextValueGetValue = null;
        androidx.databinding.ObservableBoolean presenterHeaderTextVisibilityValue = null;
        java.lang.String presenterHeaderText = null;
        androidx.databinding.ObservableField<java.lang.String> presenterHeaderTextValue = null;
        de.norrazo.entities.assets.RemoteImage presenterRemoteImageValueGetValue = null;
        androidx.databinding.ObservableField<de.norrazo.entities.assets.RemoteImage> presenterRemoteImageValue = null;

        // 0x3ff covers bits 0x1 through 0x200, which is everything a notification or invalidateAll
        // can set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x205 means a full invalidate, a new presenter, or a background change. With a null
            // presenter the field stays null, updateRegistration(0, null) drops any old listener,
            // and the background falls back to 0.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (presenter != null) {
                        // read presenter.background
                        presenterBackgroundValue = presenter.background;
                    }
                    updateRegistration(0, presenterBackgroundValue);


                    if (presenterBackgroundValue != null) {
                        // read presenter.background.get()
                        presenterBackground = presenterBackgroundValue.get();
                    }
            }
            // 0x206 groups the pause-button flag with the values derived from it. For example, a
            // true flag gives content_description_scene_play and an inverse of false, so
            // setKeepScreenOn receives false.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (presenter != null) {
                        // read presenter.isPlayerPauseButtonVisible
                        presenterIsPlayerPauseButtonVisibleValue = presenter.isPlayerPauseButtonVisible;
                    }
                    updateRegistration(1, presenterIsPlayerPauseButtonVisibleValue);


                    if (presenterIsPlayerPauseButtonVisibleValue != null) {
                        // read presenter.isPlayerPauseButtonVisible.get()
                        presenterIsPlayerPauseButtonVisible = presenterIsPlayerPauseButtonVisibleValue.get();
                    }
                if((dirtyFlags & 0x206L) != 0) {
                    if(presenterIsPlayerPauseButtonVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read !presenter.isPlayerPauseButtonVisible.get()
                    presenterIsPlayerPauseButtonVisibleInverse = !presenterIsPlayerPauseButtonVisible;
                    // read presenter.isPlayerPauseButtonVisible ? @string/content_description_scene_play : @string/content_description_scene_pause
                    presenterPlayerButtonContentDescription = presenterIsPlayerPauseButtonVisible ? playbackControl.getResources().getString(R.string.content_description_scene_play) : playbackControl.getResources().getString(R.string.content_description_scene_pause);
            }
            // 0x20c covers a player change or a new presenter. A null presenter or a null field
            // hands null on to PlayerBindings.bindPlayerToPlayerView.
            if ((dirtyFlags & 0x20cL) != 0) {

                    if (presenter != null) {
                        // read presenter.player
                        presenterPlayerValue = presenter.player;
                    }
                    updateRegistration(3, presenterPlayerValue);


                    if (presenterPlayerValue != null) {
                        // read presenter.player.get()
                        presenterPlayerValueGetValue = presenterPlayerValue.get();
                    }
            }
            // One local first holds breakingNews.get() and is then negated. With no presenter or
            // no field it ends up true, while breakingNews true gives false for mboundView1.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (presenter != null) {
                        // read presenter.breakingNews
                        presenterBreakingNews = presenter.breakingNews;
                    }
                    updateRegistration(4, presenterBreakingNews);


                    if (presenterBreakingNews != null) {
                        // read presenter.breakingNews.get()
                        presenterBreakingNewsInverse = presenterBreakingNews.get();
                    }


                    // read !presenter.breakingNews.get()
                    presenterBreakingNewsInverse = !presenterBreakingNewsInverse;
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (presenter != null) {
                        // read presenter.mainText
                        presenterMainTextValue = presenter.mainText;
                    }
                    updateRegistration(5, presenterMainTextValue);


                    if (presenterMainTextValue != null) {
                        // read presenter.mainText.get()
                        presenterMainTextValueGetValue = presenterMainTextValue.get();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (presenter != null) {
                        // read presenter.headerTextVisibility
                        presenterHeaderTextVisibilityValue = presenter.headerTextVisibility;
                    }
                    updateRegistration(6, presenterHeaderTextVisibilityValue);


                    if (presenterHeaderTextVisibilityValue != null) {
                        // read presenter.headerTextVisibility.get()
                        presenterHeaderTextVisibility = presenterHeaderTextVisibilityValue.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (presenter != null) {
                        // read presenter.headerText
                        presenterHeaderTextValue = presenter.headerText;
                    }
                    updateRegistration(7, presenterHeaderTextValue);


                    if (presenterHeaderTextValue != null) {
                        // read presenter.headerText.get()
                        presenterHeaderText = presenterHeaderTextValue.get();
                    }
            }
            // 0x304 is 0x200 | 0x100 | 0x4. If only the remote image changed, dirtyFlags is 0x100:
            // this block runs, and 0x205, 0x206 and the other masks all give 0.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (presenter != null) {
                        // read presenter.remoteImage
                        presenterRemoteImageValue = presenter.remoteImage;
                    }
                    updateRegistration(8, presenterRemoteImageValue);


                    if (presenterRemoteImageValue != null) {
                        // read presenter.remoteImage.get()
                        presenterRemoteImageValueGetValue = presenterRemoteImageValue.get();
                    }
            }
        }
        // Views are written only after every value is read, each under the same mask as its read
        // block. A skipped block therefore never writes its default value over a view.
        if ((dirtyFlags & 0x205L) != 0) {
                EmptyNetworkObserver.setBackground(this.layout, presenterBackground);
        }
        if ((dirtyFlags & 0x214L) != 0) {
                EmptyNetworkObserver.setVisiblity(this.mboundView1, presenterBreakingNewsInverse);
        }
        if ((dirtyFlags & 0x206L) != 0) {
                EmptyNetworkObserver.setVisiblity(this.mboundView4, presenterIsPlayerPauseButtonVisible);
                EmptyNetworkObserver.setVisiblity(this.playButton, presenterIsPlayerPauseButtonVisible);
                this.player.setKeepScreenOn(presenterIsPlayerPauseButtonVisibleInverse);
            // The content description is applied only when the build SDK reported by
            // ViewDataBinding is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    this.playbackControl.setContentDescription(presenterPlayerButtonContentDescription);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only on a full invalidate, not when the presenter changes, because
            // mCallback20 looks up mPresenter at click time.
            this.playbackControl.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            PlayerBindings.bindPlayerToPlayerView(this.player, presenterPlayerValueGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            de.norrazo.feature_common.bindings.ImageViewBindings.bindRemoteImage(this.previewImage, presenterRemoteImageValueGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // Header text and its visibility sit in separate slots (7 and 6), so either can change
            // without rewriting the other.
            de.norrazo.feature_common.bindings.TextViewBindings.bindHtmlText(this.textViewHeaderText, presenterHeaderText);
        }
        if ((dirtyFlags & 0x244L) != 0) {
                EmptyNetworkObserver.setVisiblity(this.textViewHeaderText, presenterHeaderTextVisibility);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            de.norrazo.feature_common.bindings.TextViewBindings.bindHtmlText(this.textViewMainText, presenterMainTextValueGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads mPresenter at click time, so a presenter set after the listener was attached is
        // still used, and with no presenter the click does nothing. sourceId is not checked
        // because mCallback20, with id 1, is the only callback.
        de.norrazo.feature_start_page.player.StoryPlayerView.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.playbackControl();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
