/*
 * Abstract base for the rating dialog binding, holding an untyped view-model variable and
 * observing no LiveData fields.
 */
package de.norrazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRatingDialogBinding extends ViewDataBinding {


    // variables
    public Object mViewModel;

    public FragmentRatingDialogBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
