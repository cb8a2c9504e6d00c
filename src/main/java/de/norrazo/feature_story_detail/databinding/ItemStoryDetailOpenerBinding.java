/*
 * Abstract binding for the opener at the top of a story detail. It holds the opener item view
 * model in mItem and five views: a branding image, the date text, the main image, an image
 * placeholder and the title text. A subclass looks these views up and passes them to the
 * constructor. Each view field is final and set once there.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.detail.items.StoryDetailOpenerItemViewModel;

public abstract class ItemStoryDetailOpenerBinding extends ViewDataBinding {

    public StoryDetailOpenerItemViewModel mItem;

    public ItemStoryDetailOpenerBinding(Object _bindingComponent, View _root, ImageView brandingImage, TextViewWithResize newsDetailItemDate, ImageView newsDetailItemImage, ImageView newsDetailItemImagePlaceholder, TextViewWithResize newsDetailItemTitle) {
        super(_bindingComponent, _root, 0);
        this.brandingImage = brandingImage;
        this.newsDetailItemDate = newsDetailItemDate;
        this.newsDetailItemImage = newsDetailItemImage;
        this.newsDetailItemImagePlaceholder = newsDetailItemImagePlaceholder;
        this.newsDetailItemTitle = newsDetailItemTitle;
    }

    public final ImageView brandingImage;

    public final TextViewWithResize newsDetailItemDate;

    public final ImageView newsDetailItemImage;

    public final ImageView newsDetailItemImagePlaceholder;

    public final TextViewWithResize newsDetailItemTitle;

}
