/*
 * Holds typed references to the story player layout's views and the presenter variable, while
 * setPresenter is left to a subclass that also tracks changes. A subclass constructor resolves the
 * views and passes them to this constructor, which only stores them. getPresenter returns whatever
 * the subclass last stored in mPresenter.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStoryPlayerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final de.norrazo.feature_start_page.player.elections.chart.ChartView chartView;
    /**
     * Nullable because a layout may lack this view. ViewStoryPlayerBindingImpl passes null here,
     * so callers must check before use.
     */
    @Nullable
    public final android.widget.ImageView imageView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final View playbackControl;
    @NonNull
    public final android.view.TextureView player;
    @NonNull
    public final android.widget.ImageView previewImage;
    @NonNull
    public final android.widget.LinearLayout progressContainer;
    @NonNull
    public final de.norrazo.feature_common.ui.views.TextViewWithResize textViewHeaderText;
    @NonNull
    public final de.norrazo.feature_common.ui.views.TextViewWithResize textViewMainText;
    /**
     * Like imageView3, this is null when built by ViewStoryPlayerBindingImpl.
     */
    @Nullable
    public final de.norrazo.feature_common.ui.views.TextViewWithResize textViewSourceText;
    /**
     * The value last given to setPresenter. ViewStoryPlayerBindingImpl also reads it in its
     * binding pass and at click time.
     */
    @Bindable
    public de.norrazo.feature_start_page.player.StoryPlayerView.Presenter mPresenter;

    /**
     * _localFieldCount sizes the base class's table of observable registrations.
     * ViewStoryPlayerBindingImpl passes 9, one per slot 0 to 8 that it registers.
     */
    public ViewStoryPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.norrazo.feature_start_page.player.elections.chart.ChartView chartView
        , android.widget.ImageView imageView3
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.ImageView playButton
        , View playbackControl
        , android.view.TextureView player
        , android.widget.ImageView previewImage
        , android.widget.LinearLayout progressContainer
        , de.norrazo.feature_common.ui.views.TextViewWithResize textViewHeaderText
        , de.norrazo.feature_common.ui.views.TextViewWithResize textViewMainText
        , de.norrazo.feature_common.ui.views.TextViewWithResize textViewSourceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.imageView3 = imageView3;
        this.layout = layout;
        this.playButton = playButton;
        this.playbackControl = playbackControl;
        this.player = player;
        this.previewImage = previewImage;
        this.progressContainer = progressContainer;
        this.textViewHeaderText = textViewHeaderText;
        this.textViewMainText = textViewMainText;
        this.textViewSourceText = textViewSourceText;
    }

    /**
     * An implementation must both store the presenter and request a rebind. Assigning mPresenter
     * directly would leave the views unchanged.
     */
    public abstract void setPresenter(@Nullable de.norrazo.feature_start_page.player.StoryPlayerView.Presenter Presenter);

    @Nullable
    public de.norrazo.feature_start_page.player.StoryPlayerView.Presenter getPresenter() {
        return mPresenter;
    }
}
