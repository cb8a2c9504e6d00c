/*
 * Holds the content image and main text view of a video item along with an untyped item variable,
 * and passes the caller's local-field count through to ViewDataBinding.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoBinding extends ViewDataBinding {
    public final ImageView contentImage;
    public final View mainText;
    public Object mItem;

    public ItemVideoBinding(Object bindingComponent, View root, int localFieldCount, ImageView contentImage, View mainText) {
        super(bindingComponent, root, localFieldCount);
        this.contentImage = contentImage;
        this.mainText = mainText;
    }
}
