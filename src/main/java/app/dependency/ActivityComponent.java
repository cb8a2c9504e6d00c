/*
 * Activity-level scope over the app component. It keeps the AppComponent and ScopeModule it was
 * built with and a cached holder provider, and it answers the view-model factory. getViewModelKeys
 * turns the name registry from getRegistry into a class-keyed map. getViewModelComponentBuilder
 * starts the view-model scope from the same two references. No field changes after construction.
 */
package app.dependency;

import app.lazy.DoubleCheck;
import app.lazy.MapFactory;
import app.lazy.Provider;

import app.teaser3.EntryPointMarker;
import app.teaser3.FactoryComponent;

import app.provider.ProviderMarker;

import app.main.ScreenMarker;

import app.galveren.PlayerMarker;


import com.google.common.collect.ImmutableMap;

import java.util.Map;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;
import providers.FactoryProvider;
import com.google.common.collect.ImmutableMap.Builder;

public final class ActivityComponent implements EntryPointMarker, FactoryComponent, ProviderMarker, ScreenMarker, PlayerMarker {

    public final AppComponent component;
    public final ScopeModule module;
    public final Provider presenters;

    public ActivityComponent(AppComponent component, ScopeModule module) {
        this.component = component;
        this.module = module;
        // DoubleCheck keeps the first InstanceHolder that HolderProvider builds. Every get() on
        // presenters returns that holder, even though HolderProvider itself makes a new one per
        // call.
        this.presenters = DoubleCheck.doubleCheck(new HolderProvider(component, this));
    }

    /**
     * The map is rebuilt on each call and nothing is cached, so each call to getViewModelKeys pays
     * for the full build.
     */
    public final MapFactory getRegistry() {
        // The expected size 28 equals the number of keys added below, so change both together.
        Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(28);
        // builderWithExpectedSize rejects a negative size.
        // One boxed true serves as the value for every key.
        Boolean flag = true;
        builder.put("app.article.ui.ArticleDetailViewModel", flag);
        builder.put("app.home2.PlaybackViewModel", flag);
        builder.put("app.embed3.EmbedViewModel", flag);
        builder.put("app.content.actions.NavigationViewModel", flag);
        builder.put("app.libraries.LibrariesViewModel", flag);
        builder.put("gallery.ui.GalleryViewModel", flag);
        builder.put("legal.detail.LegalDetailViewModel", flag);
        builder.put("de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailViewModel", flag);
        builder.put("app.feed.ui.DataViewModel", flag);
        builder.put("app.feed.ui.FeedViewModel", flag);
        builder.put("app.settings5.StateViewModel", flag);
        builder.put("app.main.MainViewModel", flag);
        builder.put("player.PlayerScreenViewModel", flag);
        builder.put("headlines.TopNewsViewModel", flag);
        builder.put("gp.k0", flag);
        builder.put("br.m0", flag);
        builder.put("app.events3.PodcastDetailsViewModel", flag);
        builder.put("app.region.RegionsViewModel", flag);
        builder.put("app.events.video.SearchViewModel", flag);
        builder.put("wr.z", flag);
        builder.put("zr.z", flag);
        builder.put("app.teaser.TeaserViewModel", flag);
        builder.put("app.teaser.VerticalVideosViewModel", flag);
        builder.put("app.home.StoryDetailViewModel", flag);
        builder.put("app.teaser.VideoPlayerViewModel", flag);
        builder.put("es.d", flag);
        builder.put("app.emotion3.EmotionResultViewModel", flag);
        builder.put("app.emotion3.EmotionResultViewModel2", flag);
        // buildOrThrow rejects a repeated key with IllegalArgumentException, so listing a class
        // name twice makes every call fail.
        Map<String, Boolean> map = builder.buildOrThrow();
        // getViewModelKeys reads this map back through the factory's source field.
        return new MapFactory(0, map);
    }

    /** The registry's view-model classes, looked up by class as Hilt's view-model factory asks. */
    @Override
    @SuppressWarnings("unchecked")
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        return LazyClassKeyMap.of((Map<String, Boolean>) getRegistry().source);
    }

    /** Builds the view-model scope (DependencyHolder) of this component. */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder that shares this component's AppComponent and
        // ScopeModule.
        return new FactoryProvider(13, this.component, this.module);
    }
}
