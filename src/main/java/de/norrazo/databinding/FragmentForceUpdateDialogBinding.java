/*
 * Base binding for the force-update dialog layout; it holds the view model and observes no
 * LiveData fields.
 */
package de.norrazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentForceUpdateDialogBinding extends ViewDataBinding {

    public Object mViewModel;

    public FragmentForceUpdateDialogBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
