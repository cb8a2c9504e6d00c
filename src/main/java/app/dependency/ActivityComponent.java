package app.dependency;

import app.lazy.DoubleCheck;
import app.lazy.MapFactory;
import app.lazy.Provider;

import app.teaser3.EntryPointMarker;
import app.teaser3.FactoryComponent;

import app.provider.ProviderMarker;

import app.main.ScreenMarker;
import app.main.PushNotificationsKt;

import app.galveren.PlayerMarker;

import app.audiosettings.EpisodeDetailScreenKt;
import app.events3.PodcastDetailScreens;
import app.region.RegionsScreenKt;
import app.events.video.SearchTabScreenKt;
import app.teaser.VideoScreens;
import app.article3.ComposeBlocks;

import b7.n_2;

import kf.a1_2;
import kf.q_2;

/**
 * Activity-level component built from an AppComponent and a ScopeModule, both kept as given.
 */
public final class ActivityComponent implements EntryPointMarker, FactoryComponent, ProviderMarker, ScreenMarker, PlayerMarker {

    public final AppComponent component;
    public final ScopeModule module;
    public final Provider presenters;

    public ActivityComponent(AppComponent component, ScopeModule module) {
        this.component = component;
        this.module = module;
        // DoubleCheck makes every presenters.get() return the same InstanceHolder. HolderProvider
        // only stores this, so passing it mid-constructor reads nothing unset.
        this.presenters = DoubleCheck.doubleCheck(new HolderProvider(component, this));
    }

    public final MapFactory getRegistry() {
        // The expected size 26 equals the number of keys added below, so change both together.
        q_2.d(26, "expectedSize");
        n_2 builder = new n_2(26);
        // One boxed true serves as the value for every key.
        Boolean flag = true;
        builder.u("ej.x", flag);
        builder.u("jp.d0", flag);
        builder.u("rq.l", flag);
        builder.u("rr.f0", flag);
        builder.u("wq.h", flag);
        builder.u("yq.q", flag);
        builder.u("yq.a0", flag);
        int episodeDetail = EpisodeDetailScreenKt.screenIndex;
        builder.u("de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.a", flag);
        builder.u("fr.v", flag);
        builder.u("kr.f", flag);
        builder.u("mr.f", flag);
        int fallback = PushNotificationsKt.FallbackTransitionIndex;
        builder.u("gp.e0", flag);
        builder.u("br.j", flag);
        builder.u("br.y", flag);
        int fallback2 = PushNotificationsKt.FallbackTransitionIndex;
        builder.u("gp.k0", flag);
        builder.u("br.m0", flag);
        int podcastFlags = PodcastDetailScreens.defaultFlags;
        builder.u("qp.q", flag);
        int regionsFlags = RegionsScreenKt.noFlags;
        builder.u("ur.l", flag);
        int searchIndex = SearchTabScreenKt.defaultIndex;
        builder.u("vr.n", flag);
        builder.u("wr.z", flag);
        builder.u("zr.z", flag);
        int teaserFlags2 = VideoScreens.zeroBits;
        builder.u("as.r", flag);
        int teaserFlags = VideoScreens.zeroBits;
        builder.u("as.y", flag);
        int videoFlags = ComposeBlocks.DefaultFlags;
        builder.u("gr.w1", flag);
        int flagHolder = VideoScreens.zeroBits;
        builder.u("as.m0", flag);
        builder.u("es.d", flag);
        // The map is rebuilt on each call, so every getRegistry returns a new MapFactory over a
        // fresh map.
        a1_2 map = builder.f(true);
        return new MapFactory(0, map);
    }
}
