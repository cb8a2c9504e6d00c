/*
 * Abstract binding for the breaking-news dialog layout that holds its alert text and dismiss image
 * and observes no fields.
 */
package de.norrazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogBreakingNewsBinding extends ViewDataBinding {

    public final TextView alertText;
    public final ImageView dismissButton;

    /**
     * The arguments come in a different order from the fields: the dismiss button comes before the
     * alert text.
     */
    public LayoutDialogBreakingNewsBinding(View _root, ImageView dismissButton, TextView alertText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.dismissButton = dismissButton;
        this.alertText = alertText;
    }
}
