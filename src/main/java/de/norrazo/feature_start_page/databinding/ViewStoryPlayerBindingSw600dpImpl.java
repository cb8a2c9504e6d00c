/*
 * Data binding implementation that copies the observable state of a StoryPlayerView.Presenter onto
 * the story player views and routes clicks on the playback control back to the presenter.
 * setPresenter registers the presenter and marks it dirty. During executeBindings each presenter
 * observable is read and registered in its own local slot, 0 to 8. A later change to any of them
 * sets its dirty bit through onFieldChange, so the next executeBindings pass reads only the values
 * whose bits are set and updates only the views that depend on them.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

/**
 * Acts as its own click target: OnClickListener instances built with this binding call back into
 * _internalCallbackOnClick.
 */
public final class ViewStoryPlayerBindingSw600dpImpl extends ViewStoryPlayerBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views that have no binding expression to their slot in the views array,
     * indices 9 to 13, so mapBindings can place them; slots 0 to 8 are found through their binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root-level FrameLayout at slot 4 whose visibility follows the pause-button flag together
     * with playButton.
     */
    public final FrameLayout mboundView4;
    /**
     * Single click callback shared by the playback control; its source id 1 comes back as
     * sourceId.
     */
    public final OnClickListener mCallback16;
    /**
     * Bits 0 to 8 mark the presenter observables in local-slot order (1 background, 2 pause-button
     * flag, 4 presenter, 8 player, 16 breaking news, 32 main text, 64 header visibility, 128
     * header text, 256 remote image), and bit 512 means rebind everything; it starts with all bits
     * set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.progress_container, 11);
        sViewsWithIds.put(R.id.chartView, 12);
        sViewsWithIds.put(R.id.placeholderBottomControl, 13);
    }

    /**
     * Locates all 14 views of the inflated layout in one pass, then hands them to the private
     * constructor.
     */
    public ViewStoryPlayerBindingSw600dpImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14,
                null, sViewsWithIds));
    }

    private ViewStoryPlayerBindingSw600dpImpl(DataBindingComponent component, View view, Object[] views) {
        // The 9 passed to the superclass is the number of local observable slots, matching
        // localFieldIds 0 to 8 in onFieldChange.
        super(component, view, 9, (ChartView) views[12], (ImageView) views[1], (ConstraintLayout) views[0], (ImageView) views[5], (View) views[6], (TextureView) views[3], (ImageView) views[2], (LinearLayout) views[11], (TextViewWithResize) views[7], (TextViewWithResize) views[8],
                null);
        View placeholderBottomControl = (View) views[13];
        View view3 = (View) views[10];
        View view4 = (View) views[9];
        // Clearing the tags that data binding used to find each view frees them for other uses
        // once the views are captured.
        this.imageView3.setTag(null);
        this.layout.setTag(null);
        mboundView4 = (FrameLayout) views[4];
        mboundView4.setTag(null);
        this.playButton.setTag(null);
        this.playbackControl.setTag(null);
        this.player.setTag(null);
        this.previewImage.setTag(null);
        this.textViewHeaderText.setTag(null);
        this.textViewMainText.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of binding again.
        view.setTag(R.id.dataBinding, this);
        this.mCallback16 = new OnClickListener(this, 1);
        // Sets bit 512 so the first executeBindings pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId) {
        StoryPlayerView.Presenter presenter = this.mPresenter;
        if ((presenter != null ? 1 : 0) != 0) {
            presenter.playbackControl();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        int backgroundValue = 0;
        boolean visible = false;
        boolean showPlayPullPauseButton = false;
        String playButtonDescription = null;
        StoryPlayer storyPlayer = null;
        RemoteImage remoteImage = null;
        boolean cardBreakingNewsVisibleValue = false;
        boolean breakingNewsVisible = false;
        String mainText = null;
        boolean headerTextVisibilityValue = false;
        String headerTextValue = null;
        // Snapshot and clear under the lock, so a change that arrives while binding sets a fresh
        // bit for the next pass rather than being cleared by this one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoryPlayerView.Presenter presenter = this.mPresenter;
        // 1023 covers bits 0 to 9, so presenter values are read only when at least one input is
        // dirty.
        if ((j & 1023) != 0) {
            ObservableInt observableInt;
            // 517 is 512|4|1: a full rebind, a new presenter, or a background change. Setting only
            // bit 1, for example, gives j & 517 = 1 and re-reads just the background.
            if ((j & 517) != 0) {
                if (presenter != null) {
                    observableInt = presenter.background;
                } else {
                    observableInt = null;
                }
                // Registering in slot 0 also drops the observable previously held there, so a
                // replaced or null presenter stops driving this binding.
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    backgroundValue = observableInt.get();
                }
            }
            ObservableField<RemoteImage> observableField;
            ObservableField<String> observableField2;
            ObservableField<String> observableField3;
            ObservableField<StoryPlayer> observableField4;
            ObservableBoolean observableBoolean;
            ObservableBoolean observableBoolean2;
            if ((j & 518) != 0) {
                if (presenter != null) {
                    observableBoolean = presenter.isPlayerPauseButtonVisible;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    visible = observableBoolean.get();
                }
                if ((j & 518) != 0) {
                    if (visible) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                showPlayPullPauseButton = !visible;
                // With the pause button visible the content_description_scene_play string is
                // chosen, otherwise content_description_scene_pause.
                playButtonDescription = this.playbackControl.getResources().getString(visible ? R.string.content_description_scene_play : R.string.content_description_scene_pause);
            }
            if ((j & 524) != 0) {
                if (presenter != null) {
                    observableField4 = presenter.player;
                } else {
                    observableField4 = null;
                }
                updateRegistration(3, observableField4);
                if (observableField4 != null) {
                    storyPlayer = observableField4.get();
                }
            }
            if ((j & 532) != 0) {
                if (presenter != null) {
                    observableBoolean2 = presenter.breakingNews;
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(4, observableBoolean2);
                if (observableBoolean2 != null) {
                    breakingNewsVisible = observableBoolean2.get();
                }
                // The breaking-news flag is inverted here, so imageView3 is shown only while
                // breakingNews is false.
                cardBreakingNewsVisibleValue = !breakingNewsVisible;
            }
            if ((j & 548) != 0) {
                if (presenter != null) {
                    observableField3 = presenter.mainText;
                } else {
                    observableField3 = null;
                }
                updateRegistration(5, observableField3);
                if (observableField3 != null) {
                    mainText = observableField3.get();
                }
            }
            if ((j & 580) != 0) {
                if (presenter != null) {
                    observableBoolean = presenter.headerTextVisibility;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(6, observableBoolean);
                if (observableBoolean != null) {
                    headerTextVisibilityValue = observableBoolean.get();
                }
            }
            if ((j & 644) != 0) {
                if (presenter != null) {
                    observableField2 = presenter.headerText;
                } else {
                    observableField2 = null;
                }
                updateRegistration(7, observableField2);
                if (observableField2 != null) {
                    headerTextValue = observableField2.get();
                }
            }
            if ((j & 772) != 0) {
                if (presenter != null) {
                    observableField = presenter.remoteImage;
                } else {
                    observableField = null;
                }
                updateRegistration(8, observableField);
                if (observableField != null) {
                    remoteImage = observableField.get();
                }
            }
        }
        // Each view update uses the same mask as the read above, so a view is touched only when a
        // value it depends on was recomputed.
        if ((j & 532) != 0) {
            EmptyNetworkObserver.setVisiblity(this.imageView3, cardBreakingNewsVisibleValue);
        }
        if ((j & 517) != 0) {
            EmptyNetworkObserver.setBackground(this.layout, backgroundValue);
        }
        if ((j & 518) != 0) {
            EmptyNetworkObserver.setVisiblity(this.mboundView4, visible);
            EmptyNetworkObserver.setVisiblity(this.playButton, visible);
            // The player keeps the screen on exactly when the pause-button flag is false.
            this.player.setKeepScreenOn(showPlayPullPauseButton);
            // The content description is set only on build SDK 4 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.playbackControl.setContentDescription(playButtonDescription);
            }
        }
        // The listener depends on no presenter value, so it is attached only on a full rebind; it
        // resolves mPresenter itself when clicked.
        if ((j & 512) != 0) {
            this.playbackControl.setOnClickListener(this.mCallback16);
        }
        if ((j & 524) != 0) {
            // A null StoryPlayer is passed through unchanged when the presenter or its player
            // field is null.
            PlayerBindings.bindPlayerToPlayerView(this.player, storyPlayer);
        }
        if ((j & 772) != 0) {
            ImageViewBindings.bindRemoteImage(this.previewImage, remoteImage);
        }
        if ((j & 644) != 0) {
            TextViewBindings.bindHtmlText(this.textViewHeaderText, headerTextValue);
        }
        if ((j & 580) != 0) {
            EmptyNetworkObserver.setVisiblity(this.textViewHeaderText, headerTextVisibilityValue);
        }
        if ((j & 548) != 0) {
            TextViewBindings.bindHtmlText(this.textViewMainText, mainText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining dirty bit, including the initial all-ones value, counts as a pending
        // rebind.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 alone is enough because every mask in executeBindings includes it.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case must stay in
        // step with the slot used when that observable was registered.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBackground((ObservableInt) object, fieldId);
            case 1 :
                return onChangePresenterIsPlayerPauseButtonVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenter((StoryPlayerView.Presenter) object, fieldId);
            case 3 :
                return onChangePresenterPlayer((ObservableField<StoryPlayer>) object, fieldId);
            case 4 :
                return onChangePresenterBreakingNews((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterMainText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePresenterHeaderTextVisibility((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterHeaderText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangePresenterRemoteImage((ObservableField<RemoteImage>) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangePresenterBackground(ObservableInt observableInt, int i) {
        // Only field id 0, the whole-value change sent when an observable's value is set, marks
        // background dirty; other ids are reported as unhandled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePresenterIsPlayerPauseButtonVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 is part of every read mask, so a whole-presenter notification re-reads and
     * re-registers all nine presenter values.
     */
    private boolean onChangePresenter(StoryPlayerView.Presenter presenter, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePresenterPlayer(ObservableField<StoryPlayer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangePresenterBreakingNews(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangePresenterMainText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangePresenterHeaderTextVisibility(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangePresenterHeaderText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangePresenterRemoteImage(ObservableField<RemoteImage> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10, the same id announced by notifyPropertyChanged in setPresenter, is
        // accepted; any other id returns false without changing state.
        if (10 != variableId) {
            return false;
        }
        setPresenter((StoryPlayerView.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(StoryPlayerView.Presenter presenter) {
        // The presenter is registered in slot 2 before being stored, and bit 4 then forces every
        // presenter-derived observable to be read from the new instance on the next pass.
        updateRegistration(2, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        // Rebinding is requested rather than run, so the views update on the next executeBindings
        // call, not inside this setter.
        requestRebind();
    }
}
