/*
 * Declares the loading overlay binding: the loadingSpinner layout, a nullable background colour
 * and a visibility flag, whose setters a generated subclass implements.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayLoadingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout loadingSpinner;
    public Integer mBackgroundColor;
    public boolean mIsVisible;

    public OverlayLoadingBinding(Object _bindingComponent, View _root
        , RelativeLayout loadingSpinner
    ) {
        // The 0 declares no observed fields, so no LiveData or observable changes reach this
        // binding.
        super(_bindingComponent, _root, 0);
        this.loadingSpinner = loadingSpinner;
    }
    public abstract void setBackgroundColor(@Nullable Integer BackgroundColor);
    public abstract void setIsVisible(boolean IsVisible);

}
