/*
 * Holds the views of the start list screen that every layout-specific binding subclass fills from
 * its own inflated tree. A subclass passes the views it mapped to the constructor, which stores
 * them unchanged in final fields. Views that a layout lacks arrive as null.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.norrazo.feature_start_page.startpage.IndefinitePagerIndicator;
import de.norrazo.feature_start_page.startpage.TouchAwareConstraintLayout;
import de.norrazo.presentation.error.ErrorViewModel;

public abstract class FragmentStartListBinding extends ViewDataBinding {

    @NonNull
    public final TouchAwareConstraintLayout container;

    @Nullable
    public final IndefinitePagerIndicator dotsIndicatorInfinite;

    @NonNull
    public final TabLayout dotsIndicatorStatic;

    /**
     * Only FragmentStartListBindingSw600dpLandImpl passes a RecyclerView. The Impl, Land and
     * Sw600dpPort variants pass null, so check before use.
     */
    @Nullable
    public final RecyclerView recyclerView;

    /**
     * Both position text views and dotsIndicatorInfinite are null in the Land variant and come
     * from mapped slots in the others.
     */
    @Nullable
    public final TextView textViewCurrentPosition;

    @Nullable
    public final TextView textViewTotalPages;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigned by setVariable with id 2. Only the Impl and Land variants then mark it dirty and
     * rebind from it.
     */
    public ErrorViewModel mErrorViewModel;

    /**
     * _localFieldCount is the number of observables the subclass may register: 1 where the error
     * visibility LiveData is watched, 0 otherwise.
     */
    public FragmentStartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TouchAwareConstraintLayout container, IndefinitePagerIndicator dotsIndicatorInfinite,
        TabLayout dotsIndicatorStatic, RecyclerView recyclerView,
        TextView textViewCurrentPosition, TextView textViewTotalPages, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dotsIndicatorInfinite = dotsIndicatorInfinite;
        this.dotsIndicatorStatic = dotsIndicatorStatic;
        this.recyclerView = recyclerView;
        this.textViewCurrentPosition = textViewCurrentPosition;
        this.textViewTotalPages = textViewTotalPages;
        this.viewPager = viewPager;
    }
}
