/*
 * Abstract binding base for the topics overview layout, which the module's mapper maps to a
 * default and an sw600dp implementation. It exposes the app bar, coordinator, tab layout, view
 * pager, navigation row and its image and text views. It also holds a TopicsOverviewViewModel
 * field for a subclass to bind.
 */
package de.norrazo.feature_topics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.norrazo.presentation.topics.TopicsOverviewViewModel;

public abstract class FragmentTopicsOverviewBinding extends ViewDataBinding {
    public TopicsOverviewViewModel mViewModel;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView imageViewMore;
    public final ImageView ivCommutePlaylist;
    public final View liveSteam;
    public final LinearLayout navigationLayout;
    public final ImageView newStorieIndicator;
    public final TabLayout tabLayout;
    public final TextView textViewAllNews;
    public final TextView textViewStories;
    public final ViewPager viewPager;

    public FragmentTopicsOverviewBinding(Object obj, View view, int i, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ImageView imageViewMore, ImageView ivCommutePlaylist, View liveSteam, LinearLayout linearLayout, ImageView newStorieIndicator, TabLayout tabLayout, TextView textViewAllNews, TextView textViewStories, ViewPager viewPager) {
        // Unlike the podcast and topic bases, the local field count arrives as a parameter, so
        // each subclass sets how many observable fields it tracks.
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.imageViewMore = imageViewMore;
        this.ivCommutePlaylist = ivCommutePlaylist;
        this.liveSteam = liveSteam;
        this.navigationLayout = linearLayout;
        this.newStorieIndicator = newStorieIndicator;
        this.tabLayout = tabLayout;
        this.textViewAllNews = textViewAllNews;
        this.textViewStories = textViewStories;
        this.viewPager = viewPager;
    }
}
