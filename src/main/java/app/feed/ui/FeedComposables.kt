/*
 * Renders the news feeds: a pager screen, a paged news screen shown as a list or a grid, and a
 * personal news screen built from sections. FeedPagerScreen, NewsScreen and MyNewsScreen resolve
 * their view model from the current ViewModelStoreOwner unless one is passed in with defaults
 * still valid, then read its uiState and branch on the state subtype. Every composable here except
 * addRegionItem opens a restart group and builds a dirty mask of per-parameter change flags. It
 * skips its body when shouldExecute finds nothing relevant changed, and on completion assigns an
 * object built from its own arguments to d of the scope returned by endRestartGroup. Lambdas and
 * derived lists are cached with rememberedValue/updateRememberedValue and rebuilt only when the
 * inputs they capture change.
 */
package app.feed.ui

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.callbacks.ListCallbacks
import app.common.ValueLambdas
import app.components.Screens
import app.effects.EffectLambdas
import app.events.EventLambdas
import app.feed.items.ContentItem
import app.feed.items.FollowedSection
import app.feed.items.HeaderSection
import app.feed.items.HighlightsSection
import app.feed.items.NoticeItem
import app.feed.items.NoticeType
import app.feed.items.RegionSection
import app.feed.state.FeedPagerLoaded
import app.feed.state.FeedPagerLoading
import app.feed.state.FeedPagerState
import app.feed.state.MyNewsFailed
import app.feed.state.MyNewsLoaded
import app.feed.state.MyNewsLoading
import app.feed.state.MyNewsState
import app.lambdas.ListContentLambdas
import app.lambdas.MyNewsListRestart
import app.lambdas.NewsContentRestart
import app.lambdas.NewsRefreshContent
import app.lambdas.ParameterLambdas
import app.lambdas.ScreenRestart
import app.lambdas.SingletonLambdas
import app.lambdas.ViewModelScreenRestart
import app.news.NewsSingletons
import app.news.NewsState
import app.pager.PagerScrollState
import app.refresh.Refresh
import app.theme.DimensionsLocal
import app.theme.ScreenModifiers
import app.theme.colors.ColorsLocal
import app.theme.AppColors
import app.theme.values.Dimensions
import app.toolbar.ToolbarSingletons
import app.ui.modifiers.ListModifiers
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.j4
import com.google.android.gms.internal.measurement.z3_2
import app.ui.intrinsic.f2_2
import app.ui.intrinsic.o0_2
import app.ui.intrinsic.r1_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import fg.t1_2
import java.util.WeakHashMap
import f1.d

/**
 * Each of these four fields wraps a SingletonLambdas variant in composableLambdaInstance once,
 * when the file's class loads, so every composition reuses the same instance; the integer is the
 * lambda key and false is the tracked flag.
 */
@JvmField
val singletonContent3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(926558998, false, SingletonLambdas(3))

@JvmField
val singletonContent4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(412336333, false, SingletonLambdas(4))

@JvmField
val singletonContent5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(355394504, false, SingletonLambdas(5))

@JvmField
val singletonContent6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1449079153, false, SingletonLambdas(6))

/**
 * Lays the paged items out in one column: it derives a padding, remembers a NewsItemsContent
 * content lambda in variant 0 and passes both to z3_2.d. The modifier argument is not read by the
 * body.
 */
fun NewsList(
    state: NewsState,
    items: q9.b_2<*>,
    index: Int,
    onEvent: Function1<*, *>,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(1082274334)
    // Each parameter gets a field where the higher flag means changed and the lower means same,
    // and 0x6000 is always set. Example: if nothing changed, dirty holds 2|16|128|1024|0x6000,
    // masking with 0x2493 gives 0x2492 = 9362 and the body may be skipped; if state changed, 4
    // replaces 2, the mask gives 0x2490 and the body runs.
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(items)) 32 else 16) or
        (if (composer.changed(index)) 256 else 128) or (if (composer.changedInstance(onEvent)) 2048 else 1024) or 0x6000
    val resultModifier: androidx.compose.ui.Modifier?
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val bottomBarHeight = (composer.consume(DimensionsLocal.local) as Dimensions).bottomBarHeight
        val insetsCache: WeakHashMap<*, *> = f2_2.x
        val navigationInsets = d0.c_2.g(d0.b_2.e(composer).m, composer)
        val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
        // Only the top and bottom values are non-zero. Top comes from f5_2.C(index); bottom adds
        // navigationInsets.a() to bottomBarHeight, so for example 24 plus 56 gives 80.
        val contentPadding = d0.c_2.d(0.0f, f5_2.C(index, composer), 0.0f, navigationInsets.a() + bottomBarHeight, 5)
        val listModifier = ScreenModifiers.screenBackground(composer, r1_2.c)
        // Bits 0x1c00 equal to 2048 mean onEvent was flagged changed, and bits 0x70 equal to 32
        // mean items was, so the content lambda is rebuilt when state, onEvent, context or items
        // change.
        val invalid = composer.changedInstance(state) or ((dirty and 0x1c00) == 2048) or composer.changedInstance(context) or
            ((dirty and 0x70) == 32 || composer.changedInstance(items))
        var content = composer.rememberedValue()
        // androidx.compose.runtime.Composer.Empty is the empty marker of a slot that has nothing stored yet. Without this check
        // the first pass would cast that marker to a function.
        if (invalid || content === androidx.compose.runtime.Composer.Empty) {
            val itemsContent = NewsItemsContent(state, items, onEvent, context, 0)
            composer.updateRememberedValue(itemsContent)
            content = itemsContent
        }
        z3_2.d(listModifier, null, contentPadding, null, null, null, false, null, content as Function1<*, *>, composer, 0, 506)
        // The executed path hands Modifier.Companion to the restart object while the skipped path
        // hands back the caller's modifier.
        resultModifier = androidx.compose.ui.Modifier.Companion
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    composer.endRestartGroup()?.d = NewsListRestart(state, items, index, onEvent, resultModifier, changed, 0)
}

/**
 * Same steps as NewsList, but it uses adaptive grid cells, NewsItemsContent variant 1, od.a_2.d
 * and restart variant 1.
 */
fun NewsGrid(
    state: NewsState,
    items: q9.b_2<*>,
    index: Int,
    onEvent: Function1<*, *>,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(815975295)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(items)) 32 else 16) or
        (if (composer.changed(index)) 256 else 128) or (if (composer.changedInstance(onEvent)) 2048 else 1024) or 0x6000
    val resultModifier: androidx.compose.ui.Modifier?
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val bottomBarHeight = (composer.consume(DimensionsLocal.local) as Dimensions).bottomBarHeight
        val insetsCache: WeakHashMap<*, *> = f2_2.x
        val navigationInsets = d0.c_2.g(d0.b_2.e(composer).m, composer)
        val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
        // Adaptive cells fit as many columns as allow each at least 400dp, so a 900dp width gives
        // two columns and a 390dp width gives one.
        val gridCells = GridCells.Adaptive(400.dp)
        val contentPadding = d0.c_2.d(0.0f, f5_2.C(index, composer), 0.0f, navigationInsets.a() + bottomBarHeight, 5)
        val gridModifier = ScreenModifiers.screenBackground(composer, r1_2.c)
        val invalid = composer.changedInstance(state) or ((dirty and 0x1c00) == 2048) or composer.changedInstance(context) or
            ((dirty and 0x70) == 32 || composer.changedInstance(items))
        var content = composer.rememberedValue()
        if (invalid || content === androidx.compose.runtime.Composer.Empty) {
            val itemsContent = NewsItemsContent(state, items, onEvent, context, 1)
            composer.updateRememberedValue(itemsContent)
            content = itemsContent
        }
        od.a_2.d(gridCells, gridModifier, null, contentPadding, null, null, null, false, null, content as Function1<*, *>, composer, 0, 0, 1012)
        resultModifier = androidx.compose.ui.Modifier.Companion
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    composer.endRestartGroup()?.d = NewsListRestart(state, items, index, onEvent, resultModifier, changed, 1)
}

/**
 * Resolves PagerViewModel, waits while the state is FeedPagerLoading, and for FeedPagerLoaded
 * builds pager, scroll, tab and coroutine state and passes a top bar provider and PagerContent to
 * Screens.pagerScaffold.
 */
fun FeedPagerScreen(viewModel: PagerViewModel?, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-1412597797)
    // The view model's field is forced to 2. If changed has bit 0 clear, dirty and 3 equals 2 and
    // the body may be skipped; with bit 0 set it is 3 and the body runs.
    val dirty = changed or 2
    val resolvedViewModel: PagerViewModel?
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        composer.startDefaults()
        // The passed viewModel is kept only when the caller set bit 0 of changed and
        // composer.defaultsInvalid is false; otherwise one is looked up from the owner.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            // With no owner, j9.p_2.v gets the message and the function returns at once, before
            // endDefaults and before any restart object is stored.
            val owner = l6.a_2.a(composer)
            if (owner == null) {
                j9.p_2.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val scope = s6.e_2.n(owner, composer)
            // Owners with a default factory supply their own creation extras; any other owner uses
            // k6.a_2.b.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else k6.a_2.b
            resolvedViewModel = j4.O(PagerViewModel::class, owner, null, scope, extras, composer) as PagerViewModel
        }
        composer.endDefaults()
        val pagerUiState = f5_2.h(resolvedViewModel!!.uiState, null, composer, 7)
        val value = pagerUiState.value as FeedPagerState
        // Loading emits only an empty replace group. Any state that is neither FeedPagerLoading
        // nor FeedPagerLoaded throws the value returned by fc.r_2.d.
        if (value is FeedPagerLoading) {
            composer.startReplaceGroup(-611184830)
            composer.endReplaceGroup()
        } else {
            if (value !is FeedPagerLoaded) {
                throw fc.r_2.d(-296807897, composer, false)
            }
            composer.startReplaceGroup(-610940302)
            val initialPage = (pagerUiState.value as FeedPagerLoaded).initialPage
            // The remembered slots below are read in a fixed order: page count, scroll state,
            // selected tab, coroutine scope, effect, top bar state and top bar provider. Slots are
            // matched by position, so adding, removing or reordering one of these reads shifts
            // every later one.
            var pageCount = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (pageCount === empty) {
                // ValueLambdas(23) is stored only on the first pass and never replaced, so the
                // page count lambda stays the same instance for the life of this group.
                pageCount = ValueLambdas(23)
                composer.updateRememberedValue(pageCount)
            }
            val pagerState = i0.d0_2.b(initialPage, pageCount as Function0<*>, composer, 384, 2)
            var rememberedScrollState = composer.rememberedValue()
            if (rememberedScrollState === empty) {
                rememberedScrollState = PagerScrollState()
                composer.updateRememberedValue(rememberedScrollState)
            }
            val scrollState = rememberedScrollState as PagerScrollState
            val rememberedTab = composer.rememberedValue()
            val selectedTab = (if (rememberedTab === empty) s9.a_2.h(0, composer) else rememberedTab) as MutableIntState
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = f1.t_2.q(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as kotlinx.coroutines.CoroutineScope
            val currentPage = pagerState.currentPage
            // The effect lambda captures pagerState and the view model, is rebuilt when either
            // changes, and is given to f1.t_2.f together with currentPage.
            val effectInvalid = composer.changed(pagerState) or composer.changedInstance(resolvedViewModel)
            var effect = composer.rememberedValue()
            if (effectInvalid || effect === empty) {
                effect = EffectLambdas(pagerState, resolvedViewModel, null, 5)
                composer.updateRememberedValue(effect)
            }
            f1.t_2.f(composer, currentPage, effect as Function2<*, *, *>)
            // The top bar follows the page read from pagerState.v_3, not currentPage: its state is
            // rebuilt only when that value changes.
            val settledPage = (pagerState.v_3.value as Number).toInt()
            val pageChanged = composer.changed(settledPage)
            var rememberedTopBar = composer.rememberedValue()
            if (pageChanged || rememberedTopBar === empty) {
                rememberedTopBar = f1.t_2.t(PageTopBarFactory(settledPage, 0))
                composer.updateRememberedValue(rememberedTopBar)
            }
            val topBarState = rememberedTopBar as State<*>
            val topBarChanged = composer.changed(topBarState)
            var topBarProvider = composer.rememberedValue()
            if (topBarChanged || topBarProvider === empty) {
                // Case 0 of StateSelector casts topBarState.value to TopBarConfig whenever the
                // provider is invoked.
                topBarProvider = StateSelector(topBarState, 0)
                composer.updateRememberedValue(topBarProvider)
            }
            val topBar = topBarProvider as Function0<*>
            val content = n1.i_2.d(1224208185, PagerContent(pagerState, scrollState, coroutineScope, selectedTab, 0), composer)
            Screens.pagerScaffold(null, 0L, true, ToolbarSingletons.title, null, topBar, null, null, content, composer, 100663680, 211)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
        resolvedViewModel = viewModel
    }
    composer.endRestartGroup()?.d = ViewModelScreenRestart(resolvedViewModel, changed, 7)
}

/**
 * Resolves a NewsViewModel for id, collects its uiState and paging data, and renders NewsContent
 * with a remembered onEvent reference.
 */
fun NewsScreen(id: String, index: Int, viewModel: NewsViewModel?, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(2021439346)
    // 0x80 forces the view model's field, so only id and index can make the body skippable: with
    // both unchanged, dirty and 0x93 is 0x92 = 146.
    val dirty = changed or (if (composer.changed(id)) 4 else 2) or (if (composer.changed(index)) 32 else 16) or 0x80
    val resolvedViewModel: NewsViewModel?
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composer.startDefaults()
        val empty = androidx.compose.runtime.Composer.Empty
        val dirtyAfterDefaults: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            dirtyAfterDefaults = dirty and 0x380.inv()
            resolvedViewModel = viewModel
        } else {
            val idChanged = (dirty and 0xe) == 4
            var rememberedParameters = composer.rememberedValue()
            if (idChanged || rememberedParameters === empty) {
                // ParameterLambdas(id, 5) is rebuilt only when id is flagged changed and is merged
                // into the creation extras by xt.d0_2.g0 in both branches.
                rememberedParameters = ParameterLambdas(id, 5)
                composer.updateRememberedValue(rememberedParameters)
            }
            val parameters = rememberedParameters as Function1<*, *>
            val owner = l6.a_2.a(composer)
            if (owner == null) {
                j9.p_2.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val scope = s6.e_2.n(owner, composer)
            val extras = if (owner is HasDefaultViewModelProviderFactory) xt.d0_2.g0(owner.defaultViewModelCreationExtras, parameters)
            else xt.d0_2.g0(k6.a_2.b, parameters)
            // Unlike the other screens, id is passed as the key argument of j4.O.
            resolvedViewModel = j4.O(NewsViewModel::class, owner, id, scope, extras, composer) as NewsViewModel
            // Clearing 0x380 drops the view model's flags so none of them are forwarded to
            // NewsContent.
            dirtyAfterDefaults = dirty and 0x380.inv()
        }
        composer.endDefaults()
        val newsUiState = f5_2.h(resolvedViewModel!!.uiState, null, composer, 7)
        val pagingItems = q9.d_2.a(resolvedViewModel.pagingData, composer)
        val value = newsUiState.value as NewsState
        val viewModelChanged = composer.changedInstance(resolvedViewModel)
        var onEvent = composer.rememberedValue()
        if (viewModelChanged || onEvent === empty) {
            // The bound reference is remembered per view model instance, so NewsContent keeps
            // receiving the same onEvent object while the view model stays the same.
            val reference = resolvedViewModel::onEvent
            composer.updateRememberedValue(reference)
            onEvent = reference
        }
        // Shifting by 3 moves index's field from 0x70 to 0x380, where NewsContent reads its index
        // flags. Example: index changed sets 32, which becomes 256, so NewsContent skips its own
        // changed(index) check. 0x40 makes NewsContent compare items by instance.
        NewsContent(value, pagingItems, index, onEvent as Function1<*, *>, composer, 0x40 or ((dirtyAfterDefaults shl 3) and 0x380))
    } else {
        composer.skipToGroupEnd()
        resolvedViewModel = viewModel
    }
    composer.endRestartGroup()?.d = ScreenRestart(id, index, resolvedViewModel, changed, 1)
}

/**
 * Shows an error screen with a retry action when the load states' f flag is set, and otherwise a
 * pull-to-refresh box whose content is NewsRefreshContent.
 */
fun NewsContent(
    state: NewsState,
    items: q9.b_2<*>,
    index: Int,
    onEvent: Function1<*, *>,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(261160571)
    var dirty: Int
    // A field is checked against the composer only when the caller left it zero; flags already
    // supplied in changed are kept as given.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // With 0x40 clear, items is compared with changed; with it set, with changedInstance.
        dirty = dirty or if (if ((changed and 0x40) == 0) composer.changed(items) else composer.changedInstance(items)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(index)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(onEvent)) 2048 else 1024
    }
    // 0x493 picks one low bit from each of the four fields plus bit 0; 1170 is the all-unchanged
    // pattern 0x492, so any changed parameter or bit 0 runs the body.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val loadStatesChanged = composer.changed(items.d())
        var rememberedRefreshing = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (loadStatesChanged || rememberedRefreshing === empty) {
            val loadStates = items.d()
            // Refreshing is true only when flag f is clear and one of the a, c or b load states is
            // a androidx.paging.LoadState.Loading. It is recomputed only when the load-state object changes.
            rememberedRefreshing = f1.t_2.B(!loadStates.f &&
                (loadStates.a is androidx.paging.LoadState.Loading || loadStates.c is androidx.paging.LoadState.Loading || loadStates.b is androidx.paging.LoadState.Loading))
            composer.updateRememberedValue(rememberedRefreshing)
        }
        val refreshingState: State<*> = rememberedRefreshing as MutableState<*>
        // The error branch and the refresh branch use separate replace groups, so switching
        // between them discards the other branch's remembered slots.
        if (items.d().f) {
            composer.startReplaceGroup(2049155533)
            val onEventChanged = (dirty and 0x1c00) == 2048
            var rememberedRetry = composer.rememberedValue()
            if (onEventChanged || rememberedRetry === empty) {
                // Retry uses EventLambdas variant 5 and refresh uses variant 6. Each is rebuilt
                // only when onEvent's flags read 2048.
                rememberedRetry = EventLambdas(onEvent, 5)
                composer.updateRememberedValue(rememberedRetry)
            }
            val retry = rememberedRetry as Function0<*>
            Screens.messageScreen(NewsSingletons.errorContent, retry, null, false, composer, 0, 12)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2049376780)
            val isRefreshing = refreshingState.value as Boolean
            val onEventChanged = (dirty and 0x1c00) == 2048
            var rememberedRefresh = composer.rememberedValue()
            if (onEventChanged || rememberedRefresh === empty) {
                rememberedRefresh = EventLambdas(onEvent, 6)
                composer.updateRememberedValue(rememberedRefresh)
            }
            Refresh.pullToRefreshBox(isRefreshing, rememberedRefresh as Function0<*>, r1_2.c, false, f5_2.C(index, composer), 0L, 0L,
                n1.i_2.d(1015924392, NewsRefreshContent(state, items, index, onEvent), composer), composer, 12583296, 104)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.d = NewsContentRestart(state, items, index, onEvent, changed)
}

/**
 * Builds the personal feed as an ordered list of section and notice items from a loaded state,
 * remembers it, and renders it through z3_2.d with a ListContentLambdas content lambda.
 */
fun MyNewsList(
    state: MyNewsLoaded,
    index: Int,
    onEvent: Function1<*, *>,
    callbacks: ListCallbacks,
    insets: o0_2,
    bottomBarHeight: Float,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val regionTeasers = state.regionTeasers
    composer.startRestartGroup(182972065)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changed(index)) 32 else 16) or
        (if (composer.changedInstance(onEvent)) 256 else 128) or (if (composer.changedInstance(callbacks)) 2048 else 1024) or
        (if (composer.changed(insets)) 16384 else 8192) or (if (composer.changed(bottomBarHeight)) 131072 else 65536)
    // Six parameter fields are checked; 74898 is 0x12492, the pattern when all six report
    // unchanged.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        composer.startReplaceGroup(-257492254)
        val recommendations = state.recommendations
        val regions = state.regions
        val layout = state.layout
        val header = layout.header as SectionHeader
        val regionIds = regionTeasers.keys as Iterable<*>
        val capacity = bt.b0_2.r0(bt.r_2.K0(regionIds, 10))
        // The initial capacity never drops below 16: a computed value of 3 gives 16 and 40 stays
        // 40.
        val regionNames = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
        for (regionId in regionIds) {
            // Names are resolved on every executed pass inside the replace group, because
            // fy.h_2.j0 needs the composer, and they are not remembered.
            regionNames[regionId] = fy.h_2.j0((regionId as Number).toInt(), composer)
        }
        composer.endReplaceGroup()
        // The list is rebuilt when layout, regions, recommendations, highlights, followed items,
        // teasers or the recommendations setting change.
        val invalid = composer.changed(layout) or composer.changed(regions) or composer.changed(recommendations) or
            composer.changed(state.highlights) or composer.changed(state.followedItems) or composer.changed(regionTeasers) or
            composer.changed(state.recommendationsEnabled)
        var rememberedItems = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (invalid || rememberedItems === empty) {
            val highlights = state.highlights
            val followedItems = state.followedItems
            val recommendationsEnabled = state.recommendationsEnabled
            val noRecommendations = recommendations.isEmpty()
            // Regions are ordered by RegionComparator(0) before filtering, so filledRegions keeps
            // that order.
            val sortedRegions = regionTeasers.toList().sortedWith(RegionComparator(0)) as Iterable<*>
            // Regions without teasers are left out
            val filledRegions = ArrayList<Any?>()
            for (region in sortedRegions) {
                if (!((region as at.l<*, *>).A as Collection<*>).isEmpty()) {
                    filledRegions.add(region)
                }
            }
            val regionIterator = filledRegions.iterator()
            val builder: ct.c_2<Any?> = t1_2.M()
            val headerEmpty = header.items.isEmpty()
            val highlightsEmpty = highlights.isEmpty()
            if (!headerEmpty) {
                builder.add(ContentItem(HeaderSection(header.items, header.label)))
            }
            // The header takes no section index; highlights take index 0. Example: highlights,
            // followed items and three filled regions give highlights 0, first region 1, followed
            // 2, remaining regions 3 and 4.
            var sectionIndex: Int
            if (!highlightsEmpty) {
                builder.add(ContentItem(HighlightsSection(highlights, layout.itemsForSection(0))))
                sectionIndex = 1
            } else {
                sectionIndex = 0
            }
            // The first region comes before the followed items, the others after the notices
            if (regionIterator.hasNext()) {
                addRegionItem(builder, regionIterator, regionNames, layout.itemsForSection(sectionIndex))
                sectionIndex++
            }
            if (!(followedItems as Collection<*>).isEmpty()) {
                builder.add(ContentItem(FollowedSection(followedItems as List<*>, layout.itemsForSection(sectionIndex))))
                sectionIndex++
            }
            // A notice appears only when recommendations is empty: NO_RECOMMENDATIONS if the
            // setting is on, INACTIVE_RECOMMENDATIONS if it is off.
            if (noRecommendations) {
                if (recommendationsEnabled) {
                    builder.add(NoticeItem(NoticeType.NO_RECOMMENDATIONS))
                } else {
                    builder.add(NoticeItem(NoticeType.INACTIVE_RECOMMENDATIONS))
                }
            }
            // With no regions only NO_REGIONS is added and the iterator's remaining entries are
            // dropped, though a first region already added stays in the list.
            if (regions.isEmpty()) {
                builder.add(NoticeItem(NoticeType.NO_REGIONS))
            } else {
                while (regionIterator.hasNext()) {
                    addRegionItem(builder, regionIterator, regionNames, layout.itemsForSection(sectionIndex))
                    sectionIndex++
                }
            }
            // The builder is passed through t1_2.n and the result is what gets remembered and
            // cached as listItems.
            rememberedItems = t1_2.n(builder)
            composer.updateRememberedValue(rememberedItems)
        }
        val listItems = rememberedItems as List<*>
        val contentPadding = d0.c_2.d(0.0f, f5_2.C(index, composer), 0.0f, insets.a() + bottomBarHeight, 5)
        val listModifier = ListModifiers.apply(composer, ScreenModifiers.screenBackground(composer, r1_2.c))
        // Bits 0x380 equal to 256 mean onEvent changed; together with a new list instance or new
        // callbacks this rebuilds the content lambda.
        val contentInvalid = composer.changedInstance(listItems) or ((dirty and 0x380) == 256) or composer.changedInstance(callbacks)
        var content = composer.rememberedValue()
        if (contentInvalid || content === empty) {
            content = ListContentLambdas(listItems, onEvent, callbacks, 7)
            composer.updateRememberedValue(content)
        }
        z3_2.d(listModifier, null, contentPadding, null, null, null, false, null, content as Function1<*, *>, composer, 0, 506)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.d = MyNewsListRestart(state, index, onEvent, callbacks, insets, bottomBarHeight, changed)
}

/**
 * Resolves MyNewsViewModel, maps its state to a refreshing flag and renders a pull-to-refresh box
 * whose content is MyNewsContent.
 */
fun MyNewsScreen(index: Int, modifier: androidx.compose.ui.Modifier?, viewModel: MyNewsViewModel?, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-1033229118)
    // 0xb0 forces the modifier and view model fields, so only index decides whether the body can
    // be skipped.
    val dirty = (if (composer.changed(index)) 4 else 2) or changed or 0xb0
    // Stays true for MyNewsLoading; Loaded uses its isRefreshing and Failed sets false.
    var refreshing = true
    val resolvedModifier: androidx.compose.ui.Modifier?
    val resolvedViewModel: MyNewsViewModel?
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedViewModel = viewModel
        } else {
            val owner = l6.a_2.a(composer)
            if (owner == null) {
                j9.p_2.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val scope = s6.e_2.n(owner, composer)
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else k6.a_2.b
            resolvedViewModel = j4.O(MyNewsViewModel::class, owner, null, scope, extras, composer) as MyNewsViewModel
            // When the viewModel is resolved here, the caller's modifier is replaced by androidx.compose.ui.Modifier.Companion.
            resolvedModifier = androidx.compose.ui.Modifier.Companion
        }
        composer.endDefaults()
        val bottomBarHeight = (composer.consume(DimensionsLocal.local) as Dimensions).bottomBarHeight
        val insetsCache: WeakHashMap<*, *> = f2_2.x
        val navigationInsets = d0.c_2.g(d0.b_2.e(composer).m, composer)
        val myNewsUiState = f5_2.h(resolvedViewModel!!.uiState, null, composer, 7)
        val value = myNewsUiState.value as MyNewsState
        if (value is MyNewsLoaded) {
            refreshing = (myNewsUiState.value as MyNewsLoaded).isRefreshing
        } else if (value !is MyNewsLoading) {
            if (value !is MyNewsFailed) {
                // Any other state calls dx.i_2.c() and returns before the refresh box and the
                // restart object.
                dx.i_2.c()
                return
            }
            refreshing = false
        }
        val topPadding = f5_2.C(index, composer)
        val colorsLocal = ColorsLocal.local
        // Both indicator colours come from the same AppColors instance in ColorsLocal.
        val indicatorBackground = (composer.consume(colorsLocal) as AppColors).indicatorBackground
        val indicatorContent = (composer.consume(colorsLocal) as AppColors).indicatorContent
        val boxModifier = resolvedModifier!!.then(r1_2.c)
        val viewModelChanged = composer.changedInstance(resolvedViewModel)
        var rememberedRefresh = composer.rememberedValue()
        if (viewModelChanged || rememberedRefresh === androidx.compose.runtime.Composer.Empty) {
            // RefreshLambdas captures the view model and is rebuilt only when a different instance
            // arrives.
            rememberedRefresh = RefreshLambdas(resolvedViewModel, 0)
            composer.updateRememberedValue(rememberedRefresh)
        }
        // The refresh box receives the index-based top padding, the two indicator colours and
        // MyNewsContent, which gets the full uiState object rather than the unwrapped value.
        Refresh.pullToRefreshBox(refreshing, rememberedRefresh as Function0<*>, boxModifier, false, topPadding, indicatorBackground, indicatorContent,
            n1.i_2.d(-44974645, MyNewsContent(index, resolvedViewModel, navigationInsets, bottomBarHeight, myNewsUiState), composer),
            composer, 12582912, 8)
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedViewModel = viewModel
    }
    composer.endRestartGroup()?.d = ScreenRestart(index, resolvedModifier, resolvedViewModel, changed)
}

/**
 * Precondition: iterator.hasNext() is true, since next() is called unchecked. Each call consumes
 * exactly one region and adds one RegionSection using the given layout items. The name falls back
 * to n.d0_2.i(regionId, "Region-") when regionNames holds nothing for the boxed id.
 */
fun addRegionItem(
    builder: ct.c_2<Any?>,
    iterator: Iterator<*>,
    regionNames: LinkedHashMap<Any?, Any?>,
    layoutItems: List<*>
) {
    val region = iterator.next() as at.l<*, *>
    val regionId = (region.z as Number).toInt()
    val teasers = region.A as List<*>
    val regionName = regionNames[Integer.valueOf(regionId)] as String?
    builder.add(ContentItem(RegionSection(regionId, regionName ?: n.d0_2.i(regionId, "Region-"), teasers, layoutItems)))
}
