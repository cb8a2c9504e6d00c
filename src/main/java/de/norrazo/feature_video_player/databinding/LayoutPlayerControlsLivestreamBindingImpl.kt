/*
 * Binds the livestream player control layout to a VideoViewModel and a nullable visibility flag.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes the flags, re-reads the play and isLive LiveData,
 * re-registers observers on them, and updates only the views whose bits were set. The four button
 * clicks arrive through OnClickListener instances numbered 1 to 4, and _internalCallbackOnClick
 * dispatches them to rewind, play, pause or jump to the live edge on the view model's player.
 */
package de.norrazo.feature_video_player.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import coil.network.EmptyNetworkObserver as Platform

import de.norrazo.R
import de.norrazo.feature_video_player.generated.callback.OnClickListener
import de.norrazo.presentation.video.VideoViewModel

class LayoutPlayerControlsLivestreamBindingImpl : LayoutPlayerControlsLivestreamBinding, OnClickListener.Listener {
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray().apply {
                // Maps R.id.controls to slot 6 of the bound-views array, so mapBindings also
                // collects the controls layout, which has no binding expression.
                put(R.id.controls, 6)
            }
        }

    }

    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback11
     * is 1 (rewind), 12 is 2 (play), 13 is 3 (pause) and 14 is 4 (to live).
     */
    val mCallback14: OnClickListener
    val mCallback12: OnClickListener
    val mCallback13: OnClickListener
    val mCallback11: OnClickListener

    // Dirty bits: 0x1 viewModel.play, 0x2 viewModel.isLive, 0x4 visibility, 0x8 viewModel, 0x10 click listeners
    var mDirtyFlags: Long
    val mboundView0: FrameLayout

    /**
     * mapBindings collects 7 views into an array indexed by binding slot, and the private
     * constructor unpacks it.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view,
            ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds)) {
    }

    /**
     * Slots 3, 2, 1, 5 and 4 are passed to the base class in its constructor order; slot 0 is the
     * root FrameLayout and slot 6 is the controls layout.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view,
            os[3] as ImageView, os[2] as ImageView, os[1] as ImageView, os[5] as ImageView, os[4] as ImageView) {
        mDirtyFlags = -1L
        val controls: LinearLayout = os[6] as LinearLayout
        exoPause.setTag(null as Any?)
        exoPlay.setTag(null as Any?)
        exoRew.setTag(null as Any?)
        live.setTag(null as Any?)
        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null as Any?)
        toLive.setTag(null as Any?)
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this)
        mCallback14 = OnClickListener(this, 4)
        mCallback12 = OnClickListener(this, 2)
        mCallback13 = OnClickListener(this, 3)
        mCallback11 = OnClickListener(this, 1)
        // invalidateAll sets only the listener bit 0x10, so the first pass attaches the click
        // listeners and reads both LiveData values through the 0x1b branch. Later changes arrive
        // from setViewModel, setVisibility and the LiveData observers.
        this.invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int) {
        var mViewModel: VideoViewModel?;
        when (sourceId) {
            1 -> {
                mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    val value: Int? = mViewModel.position.getValue();
                    if (value != null) {
                        val positionMs: Long = value.toLong();
                        // Rewinds 30 s, clamped at zero: a position of 45000 seeks to 15000, and a
                        // position of 10000 seeks to 0. The seek is then tracked with the new and
                        // old positions, and a null position does nothing.
                        val newMs: Long = maxOf(value.toLong() - 30 * 1000L, 0L);
                        mViewModel.player.seekTo(newMs);
                        mViewModel.isLive.postValue(false);
                        mViewModel.trackingUseCase.trackVideoSeek(mViewModel.videoPlayerUseCase.videoData, false, newMs, positionMs);
                    }
                }
            }
            2 -> {
                mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.player.play();
                }
            }
            3 -> {
                mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.player.pause();
                    // Pausing marks the stream as not live, so the condition in case 4 holds for
                    // the next to-live click.
                    mViewModel.isLive.postValue(false);
                }
            }
            4 -> {
                mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    val value: Boolean? = mViewModel.isLive.getValue();
                    // Only an explicit false acts, so a null or true isLive leaves the player
                    // untouched.
                    if (value == false) {
                        // The player seeks to the live edge first, then isLive is posted as true
                        // and playback resumes. postValue delivers the new value asynchronously to
                        // observers.
                        mViewModel.player.seekTo(mViewModel.player.getLiveEdgePosition());
                        mViewModel.isLive.postValue(true);
                        mViewModel.player.play();
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // The flags are read and reset together under the lock, so a bit set by another thread
        // during this pass is kept for the next pass.
        val mDirtyFlags: Long = synchronized(this) {
            val temp: Long = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            temp;
        };
        val mVisibility: Boolean? = this.mVisibility;
        val mViewModel: VideoViewModel? = this.mViewModel;
        var showToLive: Boolean = false;
        var viewModelIsLiveValue: Boolean? = null;
        var viewModelPlayValue: Boolean? = null;
        var showPlay: Boolean = false;
        // 0x1b is the union of 0x19 (play, view model, listeners) and 0x1a (isLive, view model,
        // listeners).
        if (((0x1bL and mDirtyFlags) != 0L)) {
            if ((mDirtyFlags and 0x19L) != 0L) {
                val viewModelPlay: LiveData<*>? = if (mViewModel != null) mViewModel.play else null as LiveData<*>?;
                // Registration slot 0 observes play, and its changes return through onFieldChange
                // id 0 as bit 0x1.
                this.updateLiveDataRegistration(0, viewModelPlay);
                viewModelPlayValue = viewModelPlay?.value as Boolean?;
                // safeUnbox turns null into false, so showPlay is true when play is null or false.
                showPlay = !ViewDataBinding.safeUnbox(viewModelPlayValue);
            }

            if ((mDirtyFlags and 0x1aL) != 0L) {
                val viewModelIsLive: MutableLiveData<*>? = if (mViewModel != null) mViewModel.isLive else null as MutableLiveData<*>?;
                this.updateLiveDataRegistration(1, viewModelIsLive);
                viewModelIsLiveValue = viewModelIsLive?.getValue() as Boolean?;
                showToLive = !ViewDataBinding.safeUnbox(viewModelIsLiveValue);
            }
        }

        if ((mDirtyFlags and 0x10L) != 0L) {
            this.exoPause.setOnClickListener(this.mCallback13);
            this.exoPlay.setOnClickListener(this.mCallback12);
            this.exoRew.setOnClickListener(this.mCallback11);
            this.toLive.setOnClickListener(this.mCallback14);
        }

        if ((mDirtyFlags and 0x19L) != 0L) {
            // exoPause gets the raw, possibly null play value, while exoPlay gets its negation.
            Platform.setVisiblity(this.exoPause, viewModelPlayValue)
            Platform.setVisiblity(this.exoPlay, showPlay)
        }

        if ((mDirtyFlags and 0x1aL) != 0L) {
            Platform.setVisiblity(this.live, viewModelIsLiveValue)
            Platform.setVisiblity(this.toLive, showToLive)
        }

        // 0x14 covers the visibility bit and the initial listener bit, so the root is updated on
        // the first pass too.
        if ((mDirtyFlags and 0x14L) != 0L) {
            Platform.setVisiblity(this.mboundView0, mVisibility);
        }

    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }

        this.requestRebind();
    }

    /**
     * localFieldId matches the registration slots used in executeBindings: 0 for play and 1 for
     * isLive.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPlay(`object` as LiveData<*>?, fieldId);
            }
            1 -> {
                return onChangeViewModelIsLive(`object` as MutableLiveData<*>?, fieldId);
            }
        }

        return false;
    }

    // fieldId 0 stands for a change of the whole LiveData value
    private fun onChangeViewModelIsLive(isLive: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Marking bit 0x2 refreshes live and toLive on the next pass, and returning true
                // tells the base class a rebind is needed.
                this.mDirtyFlags = mDirtyFlags or 0x2;
            }

            return true;
        }
    }

    private fun onChangeViewModelPlay(play: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x1;
            }

            return true;
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean = false;
        // Ids 15 and 16 are the same ones the setters pass to notifyPropertyChanged, and any other
        // id is reported as unhandled.
        if (15 == variableId) {
            this.setViewModel(variable as VideoViewModel?);
            handled = true;
        } else if (16 == variableId) {
            this.setVisibility(variable as Boolean?);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    override fun setViewModel(viewModel: VideoViewModel?) {
        // The field is assigned before the bit is set, so the rebind that requestRebind schedules
        // reads the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8;
        }

        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    override fun setVisibility(visibility: Boolean?) {
        this.mVisibility = visibility;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4;
        }

        this.notifyPropertyChanged(16);
        this.requestRebind();
    }
}
