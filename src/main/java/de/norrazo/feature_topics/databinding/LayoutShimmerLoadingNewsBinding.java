/*
 * Abstract binding for the shimmer loading placeholder; its single boolean decides whether the
 * layout is shown.
 */
package de.norrazo.feature_topics.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutShimmerLoadingNewsBinding extends ViewDataBinding {

    public boolean mIsVisible;

    public LayoutShimmerLoadingNewsBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setIsVisible(boolean isVisible);
}
