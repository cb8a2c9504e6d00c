/*
 * Holds the news screen state. The constructor creates its own coroutine scope, builds a paged
 * news flow from NewsSource with transformLatest, and turns it into a state flow that starts in
 * that scope with SettingsComposables.Initial as its first value. It then launches one more
 * coroutine in the same scope.
 */
package news.feed;

import app.ui.f8_2;

import app.ui.h4_2;

import android.support.v4.media.session.r_2;

import app.events.DeepLinkIntentFactory;

import app.flow.collect.FlowOperatorWrapper;

import app.paging.PageItemKind;

import app.sources.NewsSource;

import b5.o_2;


import sw.a0_2;
import kotlinx.coroutines.SupervisorKt;

import sw.l0_2;

import sw.s1_2;

import vw.d1_2;


import vw.w0_2;

import xw.n_2;
import kotlinx.coroutines.flow.FlowKt;

public final class NewsViewModel {
    public final w0_2 newsFlow;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final r_2 session;
    public final DeepLinkIntentFactory repository;

    public NewsViewModel(r_2 routeCache, DeepLinkIntentFactory deepLinkIntentFactory, NewsSource newsSource) {
        this.session = routeCache;
        this.repository = deepLinkIntentFactory;
        // With a SupervisorJob, a failing child coroutine does not cancel the others in this
        // scope.
        s1_2 newContext = SupervisorKt.SupervisorJob(null);
        zw.e_2 coroutineDispatcher = l0_2.a;
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(newContext.plus(n_2.a));
        f8_2 newsPages = new f8_2(PageItemKind.NEWS_LIST, newsSource, null, 9);
        // transformLatest cancels work for an older upstream value when a newer one arrives, so
        // only the latest page result is processed.
        ww.j_2 pagedFlow = FlowKt.transformLatest(new o_2(newsPages), new c1.r_2(3, null, 1));
        // stateIn keeps the latest value and hands SettingsComposables.Initial to readers until
        // the first emission.
        this.newsFlow = FlowKt.stateIn(new FlowOperatorWrapper(pagedFlow, this, 8), this.scope, d1_2.b, SettingsComposables.Initial);
        // Launched after newsFlow is assigned, so the block, which is given this, can already read
        // it.
        a0_2.x(this.scope, null, null, new h4_2(this, null, 24), 3);
    }
}
