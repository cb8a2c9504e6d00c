/*
 * Abstract base for the blue error layout binding. It holds the ErrorViewModel, reserves two
 * observable slots, and leaves setViewModel to the generated subclass.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.error.ErrorViewModel;

public abstract class LayoutErrorBlueBinding extends ViewDataBinding {

    public ErrorViewModel mViewModel;

    public LayoutErrorBlueBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 2);
    }
    public abstract void setViewModel(@Nullable ErrorViewModel ViewModel);
}
