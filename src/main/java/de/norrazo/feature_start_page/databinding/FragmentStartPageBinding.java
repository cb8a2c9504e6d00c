/*
 * Holds the views of the start page screen: the app bar with its toolbar, the list fragment
 * container, the stories and next-news areas, and an included loading overlay. The constructor
 * stores each reference unchanged in a final field. The view model is the one mutable member.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.norrazo.feature_common.databinding.OverlayLoadingBinding;
import de.norrazo.feature_start_page.startpage.NextNewsContainerLayout;
import de.norrazo.feature_start_page.startpage.TouchDelegateView;
import de.norrazo.presentation.startpage.StartPageViewModel;

/**
 * Every view field is marked NonNull, so any subclass must supply all eighteen references.
 */
public abstract class FragmentStartPageBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout allNewsDrawer;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageViewMore;

    @NonNull
    public final ImageView ivCommutePlaylist;

    /**
     * Typed as a plain View, so callers must cast it before using it as any specific view type.
     */
    @NonNull
    public final View layoutShowsLive;

    /**
     * A binding of the included overlay layout, not a view. Reach its views through the binding's
     * own fields.
     */
    @NonNull
    public final OverlayLoadingBinding loadingSpinner;

    @NonNull
    public final CoordinatorLayout mainLayout;

    @NonNull
    public final LinearLayout navigationLayout;

    @NonNull
    public final ImageView newStorieIndicator;

    @NonNull
    public final NextNewsContainerLayout nextNewsContainer;

    @NonNull
    public final TouchDelegateView nextNewsTouchDelegate;

    @NonNull
    public final FragmentContainerView startListFragment;

    @NonNull
    public final ConstraintLayout storiesContainer;

    @NonNull
    public final TextView textViewAllNews;

    @NonNull
    public final TextView textViewStories;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public StartPageViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its observable registrations. The
     * views are stored in the order given.
     */
    public FragmentStartPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout allNewsDrawer, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
        ImageView imageView2, ImageView imageViewMore, ImageView ivCommutePlaylist,
        View layoutShowsLive, OverlayLoadingBinding loadingSpinner, CoordinatorLayout mainLayout,
        LinearLayout navigationLayout, ImageView newStorieIndicator,
        NextNewsContainerLayout nextNewsContainer, TouchDelegateView nextNewsTouchDelegate,
        FragmentContainerView startListFragment, ConstraintLayout storiesContainer,
        TextView textViewAllNews, TextView textViewStories, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allNewsDrawer = allNewsDrawer;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.imageView2 = imageView2;
        this.imageViewMore = imageViewMore;
        this.ivCommutePlaylist = ivCommutePlaylist;
        this.layoutShowsLive = layoutShowsLive;
        this.loadingSpinner = loadingSpinner;
        this.mainLayout = mainLayout;
        this.navigationLayout = navigationLayout;
        this.newStorieIndicator = newStorieIndicator;
        this.nextNewsContainer = nextNewsContainer;
        this.nextNewsTouchDelegate = nextNewsTouchDelegate;
        this.startListFragment = startListFragment;
        this.storiesContainer = storiesContainer;
        this.textViewAllNews = textViewAllNews;
        this.textViewStories = textViewStories;
        this.toolbar = toolbar;
    }
}
