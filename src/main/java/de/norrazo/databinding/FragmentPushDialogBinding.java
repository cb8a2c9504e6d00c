/*
 * Base binding for the push dialog layout; it holds the shadow view and the view model for a
 * binding implementation.
 */
package de.norrazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPushDialogBinding extends ViewDataBinding {
    @NonNull
    public final View shadow;
    public Object mViewModel;

    /**
     * _localFieldCount is the number of observable fields the implementation tracks, and the other
     * constructor passes 0.
     */
    public FragmentPushDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View shadow2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadow = shadow2;
    }

    public FragmentPushDialogBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.shadow = imageView;
        this.mViewModel = textView;
    }
}
