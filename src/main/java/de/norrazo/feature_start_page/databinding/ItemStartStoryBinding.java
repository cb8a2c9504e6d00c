/*
 * Declares the story-item binding: nine view references and a bindable mItem, assigned once by
 * whichever of two constructors an implementation calls. The fields are declared as View,
 * ViewGroup or Object, so both constructors, which take different concrete types under the same
 * names, can store into them. The first constructor fixes the observed-field count at 4 and takes
 * its views in its own order. The second takes them alphabetically and passes the caller's count
 * through.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import de.norrazo.feature_common.ui.views.CheckableImageButton;
import de.norrazo.feature_start_page.player.StoryPlayerView;
import de.norrazo.feature_video_player.databinding.LayoutPlayerControlsLivestreamBinding;

public abstract class ItemStartStoryBinding extends ViewDataBinding {
    @NonNull
    public final View favoriteStoryButton;
    @NonNull
    public final View headLineArea;
    @NonNull
    public final View muteStoryButton;
    @NonNull
    public final View nextStory;
    @NonNull
    public final View openArticleButton;
    @NonNull
    public final View openDetailButton;
    /**
     * Declared as Object because the first constructor stores a
     * LayoutPlayerControlsLivestreamBinding here, which is not a View, while the second stores a
     * View; readers must cast according to which constructor built the binding.
     */
    @NonNull
    public final Object previousStory;
    @NonNull
    public final ImageView shareButton;
    /**
     * ViewGroup covers both the ConstraintLayout from the first constructor and the
     * StoryPlayerView from the second.
     */
    @NonNull
    public final ViewGroup storyPlayerView;

    @Bindable
    public Object mItem;

    /**
     * Views arrive in this order: favourite, mute, share, headline, next, previous, open-article,
     * open-detail, player. That differs from the second constructor, and several arguments share a
     * type, so a swapped argument still compiles; the assignments go by name, not position.
     */
    public ItemStartStoryBinding(Object _bindingComponent, View _root, ConstraintLayout favoriteStoryButton,
                                 MediaRouteButton muteStoryButton, ImageView shareButton,
                                 ImageView headLineArea, FrameLayout nextStory,
                                 LayoutPlayerControlsLivestreamBinding previousStory, ImageView openArticleButton,
                                 Space openDetailButton,
                                 ConstraintLayout storyPlayerView) {
        // Always registers 4 observed local fields, whatever the layout.
        super(_bindingComponent, _root, 4);
        this.favoriteStoryButton = favoriteStoryButton;
        this.muteStoryButton = muteStoryButton;
        this.shareButton = shareButton;
        this.headLineArea = headLineArea;
        this.nextStory = nextStory;
        this.previousStory = previousStory;
        this.openArticleButton = openArticleButton;
        this.openDetailButton = openDetailButton;
        this.storyPlayerView = storyPlayerView;
    }

    /**
     * Views arrive in alphabetical order of their field names, and _localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    public ItemStartStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CheckableImageButton favoriteStoryButton, View headLineArea, CheckableImageButton muteStoryButton, View nextStory, LinearLayout openArticleButton, TextView openDetailButton, View previousStory, ImageView shareButton, StoryPlayerView storyPlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteStoryButton = favoriteStoryButton;
        this.headLineArea = headLineArea;
        this.muteStoryButton = muteStoryButton;
        this.nextStory = nextStory;
        this.openArticleButton = openArticleButton;
        this.openDetailButton = openDetailButton;
        this.previousStory = previousStory;
        this.shareButton = shareButton;
        this.storyPlayerView = storyPlayerView;
    }
}
