/*
 * Abstract base for the white error layout binding. It holds the ErrorViewModel, reserves two
 * observable slots, and leaves setViewModel to a generated subclass.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.error.ErrorViewModel;

public abstract class LayoutErrorWhiteBinding extends ViewDataBinding {

    public ErrorViewModel mViewModel;

    public LayoutErrorWhiteBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 2);
    }
    public abstract void setViewModel(@Nullable ErrorViewModel ViewModel);
}
