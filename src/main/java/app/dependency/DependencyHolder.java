/*
 * Holds the view-model providers of one scope, built from an AppComponent and a ScopeModule, and
 * hands them out as maps keyed by view-model class name. The constructor creates twenty-one
 * ProviderSwitch instances with ids 0 to 20, and each of them backs one entry of the view-model
 * map. It creates five more with ids 21 to 25 and wraps them in Dagger's DoubleCheck.lazy, so each
 * of their objects is built only once. Two of those lazies back the assisted-factory map. The
 * create methods build a fresh helper object on every call from providers on the component, and
 * the maps are also rebuilt on every call.
 */
package app.dependency;

import androidx.lifecycle.SavedStateHandle;

import app.flow.collect.StateHolder;
import app.net.ServiceHolder;
import app.playback.PlaybackDeleter;
import app.playback.PlaybackHolder;
import app.bookmark2.TeaserBookmarkDeleter;
import app.bookmark2.TeaserBookmarkStore;
import app.progress.AudioProgressStore;
import app.provider.ProviderHost;
import app.teaser3.Transformer;
import data.SetWrapper;
import holders.SourceHolder;
import share.ShareHandler;

public final class DependencyHolder implements Transformer, ProviderHost {
    /**
     * The app-level component; its stateHolderProvider, audioProgressStoreProvider,
     * sourceHolderProvider and setWrapperProvider fields feed the create methods below.
     */
    public final AppComponent component;
    /**
     * The SavedStateHandle passed to the constructor as scope; the shown code only stores it.
     */
    public final SavedStateHandle store;

    /**
     * One provider per entry of getViewModelMap: providerC holds id 0 and each following letter
     * holds the next id, up to providerW with id 20.
     */
    public final ProviderSwitch providerC;
    public final ProviderSwitch providerD;
    public final ProviderSwitch providerE;
    public final ProviderSwitch providerF;
    public final ProviderSwitch providerG;
    public final ProviderSwitch providerH;
    public final ProviderSwitch providerI;
    public final ProviderSwitch providerJ;
    public final ProviderSwitch providerK;
    public final ProviderSwitch providerL;
    public final ProviderSwitch providerM;
    public final ProviderSwitch providerN;
    public final ProviderSwitch providerO;
    public final ProviderSwitch providerP;
    public final ProviderSwitch providerQ;
    public final ProviderSwitch providerR;
    public final ProviderSwitch providerS;
    public final ProviderSwitch providerT;
    public final ProviderSwitch providerU;
    public final ProviderSwitch providerV;
    public final ProviderSwitch providerW;

    /**
     * Lazies over ProviderSwitch ids 21 to 25, from lazyX with 21 through lazyB with 25;
     * DoubleCheck builds each target on the first get() and returns that same instance on every
     * later call, across threads.
     */
    public final dagger.Lazy lazyX;
    public final dagger.Lazy lazyY;
    public final dagger.Lazy lazyZ;
    public final dagger.Lazy lazyA;
    public final dagger.Lazy lazyB;

    /**
     * Every ProviderSwitch receives the same component, module and this holder and differs only in
     * the trailing integer, so renumbering one changes what its field supplies. The holder is
     * handed out while the lazy fields are still unset.
     */
    public DependencyHolder(AppComponent component, ScopeModule module, SavedStateHandle scope) {
        this.component = component;
        this.store = scope;

        this.providerC = new ProviderSwitch(component, module, this, 0);
        this.providerD = new ProviderSwitch(component, module, this, 1);
        this.providerE = new ProviderSwitch(component, module, this, 2);
        this.providerF = new ProviderSwitch(component, module, this, 3);
        this.providerG = new ProviderSwitch(component, module, this, 4);
        this.providerH = new ProviderSwitch(component, module, this, 5);
        this.providerI = new ProviderSwitch(component, module, this, 6);
        this.providerJ = new ProviderSwitch(component, module, this, 7);
        this.providerK = new ProviderSwitch(component, module, this, 8);
        this.providerL = new ProviderSwitch(component, module, this, 9);
        this.providerM = new ProviderSwitch(component, module, this, 10);
        this.providerN = new ProviderSwitch(component, module, this, 11);
        this.providerO = new ProviderSwitch(component, module, this, 12);
        this.providerP = new ProviderSwitch(component, module, this, 13);
        this.providerQ = new ProviderSwitch(component, module, this, 14);
        this.providerR = new ProviderSwitch(component, module, this, 15);
        this.providerS = new ProviderSwitch(component, module, this, 16);
        this.providerT = new ProviderSwitch(component, module, this, 17);
        this.providerU = new ProviderSwitch(component, module, this, 18);
        this.providerV = new ProviderSwitch(component, module, this, 19);
        this.providerW = new ProviderSwitch(component, module, this, 20);

        this.lazyX = dagger.internal.DoubleCheck.lazy(new ProviderSwitch(component, module, this, 21));
        this.lazyY = dagger.internal.DoubleCheck.lazy(new ProviderSwitch(component, module, this, 22));
        this.lazyZ = dagger.internal.DoubleCheck.lazy(new ProviderSwitch(component, module, this, 23));
        this.lazyA = dagger.internal.DoubleCheck.lazy(new ProviderSwitch(component, module, this, 24));
        this.lazyB = dagger.internal.DoubleCheck.lazy(new ProviderSwitch(component, module, this, 25));
    }

    /**
     * Each create method calls get() on a component provider and wraps the result in a new object
     * on every call, so callers never share an instance from here. createFeedSource and
     * createFeedSourceRemote both build a TeaserBookmarkStore over the same StateHolder, passing 0
     * and 1 respectively.
     */
    public final TeaserBookmarkStore createFeedSource() { return new TeaserBookmarkStore((StateHolder) this.component.stateHolderProvider.get(), 0); }
    /**
     * createEmotionSource and createEmotionSourceRemote build different types, PlaybackDeleter and
     * PlaybackHolder, over the same AudioProgressStore, both with 0.
     */
    public final PlaybackDeleter createEmotionSource() { return new PlaybackDeleter((AudioProgressStore) this.component.audioProgressStoreProvider.get(), 0); }
    public final TeaserBookmarkDeleter createFeedSourceFallback() { return new TeaserBookmarkDeleter((StateHolder) this.component.stateHolderProvider.get(), 0); }
    public final TeaserBookmarkStore createFeedSourceRemote() { return new TeaserBookmarkStore((StateHolder) this.component.stateHolderProvider.get(), 1); }
    public final PlaybackHolder createEmotionSourceRemote() { return new PlaybackHolder((AudioProgressStore) this.component.audioProgressStoreProvider.get(), 0); }
    public final ServiceHolder createHttpClient() { return new ServiceHolder((SourceHolder) this.component.sourceHolderProvider.get()); }
    public final ShareHandler createAnalytics() { return new ShareHandler((SetWrapper) this.component.setWrapperProvider.get()); }

    /**
     * The view models of this scope by class name, each with the provider that builds it: the
     * view-model map that the activity's view-model factory looks a registered class up in (the
     * others by their names).
     */
    public final java.util.Map<String, javax.inject.Provider> getViewModelMap() {
        // A new HashMap is built on every call, so a caller can change the returned map without
        // affecting later calls.
        java.util.HashMap<String, javax.inject.Provider> map = new java.util.HashMap<>();
        // Keys must equal fully qualified class names. Entries written through getName() follow a
        // rename of their class, while the string literals below must be kept in step with their
        // classes by hand, or a lookup by class will miss them.
        map.put(app.article.ui.ArticleDetailViewModel.class.getName(), this.providerC);
        map.put("app.home2.PlaybackViewModel", this.providerD);
        map.put(app.embed3.EmbedViewModel.class.getName(), this.providerE);
        map.put("app.content.actions.NavigationViewModel", this.providerF);
        map.put(app.libraries.LibrariesViewModel.class.getName(), this.providerG);
        map.put("de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailViewModel", this.providerH);
        map.put("app.home.StoryDetailViewModel", this.providerI);
        map.put(gallery.ui.GalleryViewModel.class.getName(), this.providerJ);
        map.put(legal.detail.LegalDetailViewModel.class.getName(), this.providerK);
        map.put(app.main.MainViewModel.class.getName(), this.providerL);
        map.put("app.feed.ui.DataViewModel", this.providerM);
        map.put(app.feed.ui.FeedViewModel.class.getName(), this.providerN);
        map.put("app.events3.PodcastDetailsViewModel", this.providerO);
        map.put(app.region.RegionsViewModel.class.getName(), this.providerP);
        map.put("app.events.video.SearchViewModel", this.providerQ);
        map.put("app.settings5.StateViewModel", this.providerR);
        map.put("app.teaser.VideoPlayerViewModel", this.providerS);
        map.put("app.teaser.TeaserViewModel", this.providerT);
        map.put(player.PlayerScreenViewModel.class.getName(), this.providerU);
        map.put("app.teaser.VerticalVideosViewModel", this.providerV);
        map.put("headlines.TopNewsViewModel", this.providerW);
        return map;
    }

    /** The view-model map by class, as Hilt's view-model factory asks for it. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // LazyClassKeyMap.of keeps the String keys and answers lookups by Class through the class
        // name; the raw cast only changes the declared generic type.
        return (java.util.Map) dagger.internal.LazyClassKeyMap.of(getViewModelMap());
    }

    /**
     * The assisted factories of this scope's view models by class: the reaction result sheet's
     * (EmotionResultViewModel2.Factory) and the emotion selector's (EmotionResultViewModel.Factory).
     */
    @Override
    public final java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Calling get() on lazyX and lazyY here builds both factories on the first call, even when
        // only one is wanted; later calls reuse the cached instances.
        java.util.HashMap<String, Object> map = new java.util.HashMap<>();
        map.put("app.emotion3.EmotionResultViewModel2", this.lazyX.get());
        map.put("app.emotion3.EmotionResultViewModel", this.lazyY.get());
        return dagger.internal.LazyClassKeyMap.of(map);
    }

    /** The provider of the view model named [className], or null when this scope builds none. */
    public final javax.inject.Provider viewModelProvider(String className) {
        // Builds the whole twenty-one-entry map again for every single lookup.
        return getViewModelMap().get(className);
    }
}
