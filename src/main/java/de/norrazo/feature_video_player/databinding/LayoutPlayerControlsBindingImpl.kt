/*
 * Binds the player control overlay to a VideoViewModel and a visibility flag. The setters, and the
 * observer of the play LiveData, record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates only the
 * views whose bits are set. Clicks come back through two OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards them to the view model's player.
 */
package de.norrazo.feature_video_player.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import coil.network.EmptyNetworkObserver as Platform

import de.norrazo.R
import de.norrazo.feature_video_player.generated.callback.OnClickListener
import de.norrazo.presentation.video.VideoViewModel

/**
 * Binds the control overlay of the video player: play and pause swap with the player's playing
 * state and drive the player; the whole overlay follows visibility. Position, duration and
 * progress (views 1, 4, 5) are filled by the player view itself.
 */
class LayoutPlayerControlsBindingImpl : LayoutPlayerControlsBinding, OnClickListener.Listener {
    /**
     * Slot numbers for mapBindings; slot 0 is the root FrameLayout, which is why the public
     * constructor maps six slots.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.exo_duration, 1)
            put(R.id.exo_pause, 2)
            put(R.id.exo_play, 3)
            put(R.id.exo_position, 4)
            put(R.id.exo_progress, 5)
        }
    }

    /**
     * These carry ids 1 and 2, which _internalCallbackOnClick uses to tell play from pause.
     */
    val mCallback1: OnClickListener
    val mCallback2: OnClickListener

    /**
     * Bits: 0x1 means the play LiveData changed, 0x4 visibility was set, 0x8 a full rebind, 0x10
     * the view model was set.
     */
    var mDirtyFlags: Long
    val mboundView0: FrameLayout

    constructor(component: DataBindingComponent?, view: View) : this(component, view,
            ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds))

    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view,
            os[1] as TextView, os[2] as ImageView, os[3] as ImageView, os[4] as TextView, os[5] as SeekBar) {
        mDirtyFlags = -1L
        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null as Any?)
        exoDuration.setTag(null as Any?)
        exoPause.setTag(null as Any?)
        exoPlay.setTag(null as Any?)
        exoPosition.setTag(null as Any?)
        exoProgress.setTag(null as Any?)
        view.setTag(R.id.dataBinding, this)
        mCallback1 = OnClickListener(this, 1)
        mCallback2 = OnClickListener(this, 2)
        // Replaces the initial -1 with 0x8, which every branch of executeBindings tests, so the
        // first pass fills all views and attaches the listeners.
        this.invalidateAll()
    }

    /**
     * Play (1) and pause (2) do nothing while no view model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val viewModel = this.mViewModel ?: return
        when (sourceId) {
            1 -> viewModel.player.play()
            2 -> viewModel.player.pause()
        }
    }

    override fun executeBindings() {
        // Because the bits are read and cleared under the lock, a bit set while the pass runs
        // stays for the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val temp = this.mDirtyFlags
            this.mDirtyFlags = 0L
            temp
        }
        val visibility: Boolean? = this.mVisibility
        val viewModel: VideoViewModel? = this.mViewModel
        var viewModelPlayValue: Boolean? = null
        var showPlay = false
        // 0x19 covers 0x1, 0x8 and 0x10. Registering under local id 0 moves observation to the
        // current view model's play LiveData, or to nothing when there is no view model, and then
        // play reads as null. safeUnbox turns null into false, so null shows play; true gives
        // pause true and play false.
        if ((dirtyFlags and 0x19L) != 0L) {
            val viewModelPlay: LiveData<*>? = viewModel?.play
            this.updateLiveDataRegistration(0, viewModelPlay)
            viewModelPlayValue = viewModelPlay?.value as Boolean?
            showPlay = !ViewDataBinding.safeUnbox(viewModelPlayValue)
        }
        // Only a full rebind attaches the click listeners.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.exoPlay.setOnClickListener(this.mCallback1)
            this.exoPause.setOnClickListener(this.mCallback2)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            Platform.setVisiblity(this.exoPause, viewModelPlayValue)
            Platform.setVisiblity(this.exoPlay, showPlay)
        }
        // 0xc covers 0x4 and 0x8, so setting a new view model by itself leaves the overlay's
        // visibility as it was.
        if ((dirtyFlags and 0xcL) != 0L) {
            Platform.setVisiblity(this.mboundView0, visibility)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only the play LiveData is registered, under local id 0 with field id 0; any other change
        // is ignored and triggers no rebind.
        if (localFieldId != 0 || fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Ids 15 and 16 match the ids the setters pass to notifyPropertyChanged. Any other id stores
     * nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            15 -> this.setViewModel(variable as VideoViewModel?)
            16 -> this.setVisibility(variable as Boolean?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: VideoViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        this.notifyPropertyChanged(15)
        this.requestRebind()
    }

    override fun setVisibility(visibility: Boolean?) {
        this.mVisibility = visibility
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        this.notifyPropertyChanged(16)
        this.requestRebind()
    }
}
