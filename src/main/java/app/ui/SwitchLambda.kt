/*
 * Runs one of 30 lambda bodies chosen by caseIndex, and each body casts its two captures and two
 * call arguments to the types it expects. Most bodies are composable: p1 is the Composer and p2
 * the changed flags, and they either forward the captures to a view function or, behind
 * shouldExecute, build UI and otherwise skip the group. Other bodies handle measure scopes with
 * constraints (3, 8, 12), floats (15, 22), an index with a value (7) or a cast router on/off flag
 * (18). Cases 3 and 4 work as a pair, and several bodies cache objects in the composer's
 * remembered slots, rebuilding them when an input instance or index changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import android.app.Application
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.tooling.PreviewActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import app.appbar.AppBarLambda
import app.appbar.AppBarSingletons
import app.elderio.PlayerState
import app.cast.CastController
import app.cast.menu.CastRouterImpl
import app.checkbox.nodes.NodeViews
import app.checkbox.serial.DisplayList
import app.checkbox.serial.DisplayNodeCheckbox
import app.checkbox.serial.DisplayNodeSelect
import app.checkbox.serial.DisplayNodeText
import app.checkbox.serial.SelectOption
import app.checkbox.ui.DisplayListViews
import app.components.ButtonComponent
import app.components.Spacers
import app.entities.TopNewsStoryTeaser
import app.feed.items.LivestreamData
import app.feed.items.LivestreamViews
import app.lists.CollectionViews
import app.navigation.NavigationLambda
import app.news.feed.FeedScreens
import app.news.feed.NewsState
import app.news.feed.NewsStateDefaults
import news.feed.NewsViewModel
import app.overview.OverviewState
import app.overview.OverviewStateDefaults
import app.overview.OverviewViewModel
import app.slider.SliderDragHandler
import app.story.ui.StoryCardStyle
import app.tabs.DispatchAction
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppTypography
import de.norrazo.ui.elderio.ArdVideoPlayerActivity
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction0
import f1.h
import r3.a

/** Several lambda bodies in one class; [caseIndex] selects the body that [invoke] runs. */
class SwitchLambda(
   @JvmField val caseIndex: Int,
   @JvmField val capture1: Any?,
   @JvmField val capture2: Any?
) : Function2<Any?, Any?, Any?> {

   // The first argument is ignored.
   constructor(unused: Int, caseIndex: Int, capture1: Any?, capture2: Any?) : this(caseIndex, capture1, capture2)

   /**
    * p1 and p2 mean different things per case: a Composer and changed flags in composable bodies,
    * a measure scope or Density with Constraints in 3, 8 and 12, an index and a value in 7, two
    * floats in 15 and 22, and two booleans in 18. Every cast uses as, so a wrong type throws
    * ClassCastException. Cases 3, 8 and 12 return the value of their last call, and all others
    * return Unit.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      // Compared by identity with composer.rememberedValue() in cases 11, 21, 23 and 27. A match means nothing
      // is cached yet, so a fresh value is built and stored with m0.
      val empty = Composer.Empty
      // Cases 0 to 28 are listed. Any other caseIndex, including a negative one, runs the
      // text-node body under else.
      return when (caseIndex) {
         0 -> {
            val content = capture1 as a1.d2_2
            val scope = capture2 as bh.x_2
            val composer = p1 as androidx.compose.runtime.Composer
            // The cast result is discarded, so it only checks that p2 is an Int. The call forwards
            // the fixed argument app.ui3.t_2.L(1) instead of the caller's flags; cases 1, 2, 10,
            // 14, 16, 17, 19, 26, 28 and else follow the same pattern.
            p2 as Int
            content.a(scope, composer, app.ui3.t_2.L(1))
            Unit
         }
         1 -> {
            val content = capture1 as a1.k2_2
            val owner = capture2 as a1.l7_2
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            content.a(owner, composer, app.ui3.t_2.L(1))
            Unit
         }
         2 -> {
            val content = capture1 as a1.p2_2
            val scope = capture2 as a1.fb_2
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            content.a(scope, composer, app.ui3.t_2.L(1))
            Unit
         }
         3 -> {
            val measurePolicy = capture1 as r2.t0_2
            val content = capture2 as androidx.compose.runtime.internal.ComposableLambda
            val measureScope = p1 as r2.w1_2
            val constraints = p2 as androidx.compose.ui.unit.Constraints
            // The box scope is built from measureScope and constraints.a, then captured by a new
            // case-4 instance, so the slot content sees the constraints used for this measurement.
            val boxScope = d0.t_2(measureScope, constraints.a)
            val slot = SwitchLambda(4, content, boxScope)
            // The slot is registered with Unit as its key. Its result and constraints.a go to
            // measurePolicy.i, whose result this case returns.
            measurePolicy.i(measureScope, measureScope.c0(Unit, androidx.compose.runtime.internal.composableLambdaInstance(-431986394, true, slot)), constraints.a)
         }
         4 -> {
            val content = capture1 as androidx.compose.runtime.internal.ComposableLambda
            val boxScope = capture2 as d0.t_2
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            // This rule applies to every case that tests changed. composer.inserting receives bit 0 of
            // changed and whether the low two bits differ from 2. For example, changed = 2 passes
            // false, while 1 or 3 pass true. When it returns false, the body is skipped and
            // composer.skipToGroupEnd() runs instead.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               // boxScope is the scope that case 3 created for this measurement.
               content.b(boxScope, composer, 0)
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         5 -> {
            val ref = capture1 as kotlin.jvm.internal.a0_2
            val callback = capture2 as Function1<Any?, Any?>
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               // ref and callback are handed on unchanged to a1.z4_2 together with 13, and the
               // result becomes the button's content.
               val content = a1.z4_2(13, ref, callback)
               ButtonComponent.Content(0, composer, content, null, false)
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         6 -> {
            val holder = capture1 as MovableContent<Any?>
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               // capture2 is passed to the movable content as its parameter without any type
               // check.
               holder.a.b(capture2, composer, 0)
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         7 -> {
            val holder = capture1 as n1.j_2
            val slots = capture2 as f1.l2_2
            val index = p1 as Int
            // The body dispatches on p2's type. A j_2 goes to holder.f.b, while an f2_2 or any
            // unlisted type is ignored. Both c2_2 and s1_2 are passed to app.ui3.t_2.H with slots
            // and index; after that a c2_2 goes to holder.e and an s1_2 gets d().
            if (p2 is f1.j_2) {
               holder.f.b(p2)
            } else if (p2 !is f1.f2_2) {
               if (p2 is f1.c2_2) {
                  app.ui3.t_2.H(slots, index, p2)
                  holder.e(p2)
               } else if (p2 is f1.s1_2) {
                  app.ui3.t_2.H(slots, index, p2)
                  p2.d()
               }
            }
            Unit
         }
         8 -> {
            val cellSize = capture1 as GridCells
            val arrangement = capture2 as d0.f_2
            val density = p1 as androidx.compose.ui.unit.Density
            val constraints = p2 as androidx.compose.ui.unit.Constraints
            if (androidx.compose.ui.unit.Constraints.h(constraints.a) == Int.MAX_VALUE) {
               c0.a_2.a("LazyVerticalGrid's width should be bound by parent.")
            }
            val width = androidx.compose.ui.unit.Constraints.h(constraints.a)
            val spacing = density.o0(arrangement.a())
            // Columns are counted as how many cell-plus-spacing units fit into width plus one
            // spacing, because the last column has no trailing gap. Math.max keeps at least one
            // column when a single cell is wider than the width. Example: with width 1000, spacing
            // 10 and cell size 200, the count is (1000 + 10) / (200 + 10) = 4.
            val count = Math.max((width + spacing) / (density.o0(cellSize.a) + spacing), 1)
            // Continuing the example: available = 1000 − 3 × 10 = 970, baseSize = 242 and
            // remainder = 2. The sizes become 243, 243, 242 and 242, which sum back to 970.
            val available = width - (count - 1) * spacing
            val baseSize = available / count
            val remainder = available % count
            val sizes = ArrayList<Int>(count)
            for (i in 0 until count) {
               // The first `remainder` cells get one extra pixel.
               sizes.add((if (i < remainder) 1 else 0) + baseSize)
            }
            val sizeArray = sizes.toIntArray()
            val positions = IntArray(sizeArray.size)
            // positions has one slot per size and is filled by arrangement.b with
            // LayoutDirection.Ltr fixed.
            arrangement.b(density, width, sizeArray, androidx.compose.ui.unit.LayoutDirection.Ltr, positions)
            v0.j_2(20, sizeArray, positions)
         }
         9 -> {
            val teaser = capture1 as TopNewsStoryTeaser
            val modifier = capture2 as androidx.compose.ui.Modifier
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               val label = teaser.label
               if (label == null) {
                  // The two branches use different group keys, so the composer keeps the empty
                  // group and the labelled group apart when label switches between null and
                  // non-null.
                  composer.startReplaceGroup(717859051)
                  composer.endReplaceGroup()
               } else {
                  composer.startReplaceGroup(717859052)
                  val color = (composer.consume(StoryCardStyle.cornerSmall) as AppColors).textPrimary
                  val style = (composer.consume(StoryCardStyle.cornerMedium) as AppTypography).styles.label
                  // isPlain == true swaps the caller's modifier for androidx.compose.ui.Modifier. A null isPlain
                  // counts as false.
                  app.ui.ja_2.b(
                     label, if (teaser.isPlain == true) androidx.compose.ui.Modifier else modifier, color, 0L, 0L, null,
                     0L, 0, false, 0, 0, style, composer, 0, 0, 131064
                  )
                  // The spacer is added only when a label is shown.
                  Spacers.VerticalSpacer((composer.consume(StoryCardStyle.spacing) as AppDimensions).spacingSmall, null, composer, 0, 2)
                  composer.endReplaceGroup()
               }
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         10 -> {
            val data = capture1 as LivestreamData
            val modifier = capture2 as androidx.compose.ui.Modifier
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            LivestreamViews.Livestream(data, modifier, composer, app.ui3.t_2.L(1))
            Unit
         }
         11 -> {
            val itemProvider = capture1 as h0.g0_2
            val itemState = capture2 as h0.f0_2
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               val provider = itemProvider.b.invoke() as h0.h0_2
               // itemState caches an index c next to its key a. The cached index is trusted only
               // while it is in range and provider.b at that index still equals the key. Example:
               // a cached index of 5 while provider.a() now returns 3 triggers the lookup by key.
               var index = itemState.c
               val key = itemState.a
               // Look the key up again when the cached index no longer points at it.
               if (index >= provider.a() || !provider.b(index).equals(key)) {
                  index = provider.d(key)
                  // An index of -1 means the key was not found. The stale cached index is then
                  // left unchanged, and nothing is composed for the item.
                  if (index != -1) {
                     itemState.c = index
                  }
               }
               if (index != -1) {
                  // Distinct group keys separate the composed item from the empty group used when
                  // the key is missing.
                  composer.startReplaceGroup(-1664741271)
                  h0.p_2.d(provider, itemProvider.a, index, itemState.a, composer, 0)
               } else {
                  composer.startReplaceGroup(-1668376610)
               }
               composer.endReplaceGroup()
               // The effect object is rebuilt only when itemState is a different instance or
               // nothing is remembered yet. It is then passed together with key to app.ui3.t_2.d.
               val stateChanged = composer.changedInstance(itemState)
               var effect = composer.rememberedValue()
               if (stateChanged || effect === empty) {
                  effect = f1.v1_2(11, itemState)
                  composer.updateRememberedValue(effect)
               }
               app.ui3.t_2.d(key, effect as Function1<Any?, Any?>, composer)
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         12 -> {
            val itemProvider = capture1 as h0.g0_2
            val measurePolicy = capture2 as h0.l0_2
            val measureScope = p1 as r2.w1_2
            val constraints = p2 as androidx.compose.ui.unit.Constraints
            // Returns the measurement result, with the measure scope wrapped together with
            // itemProvider and passed along with constraints.a.
            measurePolicy.a(h0.m0_2(itemProvider, measureScope), constraints.a)
         }
         13 -> {
            val content = capture1 as androidx.compose.runtime.internal.ComposableLambda
            val itemScope = capture2 as h0.f1_2
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               content.b(itemScope, composer, 0)
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         14 -> {
            val activity = capture1 as ArdVideoPlayerActivity
            val state = capture2 as PlayerState
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            ArdVideoPlayerActivity.Companion
            activity.PlayerContent(state, composer, app.ui3.t_2.L(1))
            Unit
         }
         15 -> {
            val previous = capture1 as Ref.FloatRef
            val scrollState = capture2 as f0.t_2
            val value = p1 as Float
            p2 as Float
            // previous holds the position already accounted for. Only the amount returned by
            // scrollState.b.a is added to it, so any unconsumed part reappears in the next delta.
            // Example: previous 10 and value 25 give a delta of 15; if 9 is returned, previous
            // becomes 19, and a repeat call with 25 gives a delta of 6.
            val delta = value - previous.element
            val consumed = scrollState.b.a(delta)
            previous.element += consumed
            Unit
         }
         16 -> {
            val items = capture1 as List<*>
            val collection = capture2 as Collection<*>
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            CollectionViews.ItemList(items, collection, composer, app.ui3.t_2.L(1))
            Unit
         }
         17 -> {
            val target = capture1 as r1.d_2
            val content = capture2 as androidx.compose.runtime.internal.ComposableLambda
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            xt.d0_2.f(target, content, composer, app.ui3.t_2.L(1))
            Unit
         }
         18 -> {
            val controller = capture1 as CastController
            val application = capture2 as Application
            p1 as Boolean
            val enabled = p2 as Boolean
            val router = controller.router
            // Turning on creates a router only if none exists, so repeated true values keep the
            // current one. The new router's coroutine scope belongs to the process lifecycle, not
            // to the composition.
            if (enabled) {
               if (router == null) {
                  val sessionProvider = controller.sessionProvider
                  val scope = ProcessLifecycleOwner.get().lifecycle.coroutineScope
                  controller.router = CastRouterImpl(sessionProvider, scope, application)
               }
            } else {
               // Turning off releases any existing router before clearing the field. When there is
               // no router, the release is skipped.
               router?.release()
               controller.router = null
            }
            Unit
         }
         19 -> {
            val list = capture1 as DisplayList
            val modifier = capture2 as androidx.compose.ui.Modifier
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            DisplayListViews.DisplayListContent(list, modifier, composer, app.ui3.t_2.L(1))
            Unit
         }
         20 -> {
            val scrollBehavior = capture1 as a1.j5_2
            val onBack = capture2 as Function1<Any?, Any?>
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               val navigationIcon = n1.i_2.d(878011566, NavigationLambda(onBack, 5), composer)
               a1.ab_2.a
               val colorsLocal = StoryCardStyle.cornerSmall
               // The app-bar colors use AppColors.background for the first two slots and
               // onBackground for the third and fifth, with 0L in the fourth. Each value is read
               // from StoryCardStyle.cornerSmall through the composer.
               val colors = a1.ab_2.d(
                  (composer.consume(colorsLocal) as AppColors).background,
                  (composer.consume(colorsLocal) as AppColors).background,
                  (composer.consume(colorsLocal) as AppColors).onBackground,
                  0L,
                  (composer.consume(colorsLocal) as AppColors).onBackground,
                  composer,
                  40
               )
               a1.k0_2.g(AppBarSingletons.title, null, navigationIcon, null, 0.0F, null, colors, scrollBehavior, composer, 390, 58)
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         21 -> {
            val viewModel = capture1 as NewsViewModel
            val screens = capture2 as FeedScreens
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               // state is read from viewModel.state through app.ui3.t_2.n, with
               // NewsStateDefaults.initial as the initial value. The refresh function reference is
               // remembered and rebuilt only when the viewModel instance changes or nothing is
               // cached yet, so NewsContent receives the same reference across recompositions.
               val state = app.ui3.t_2.n(viewModel.state, NewsStateDefaults.initial, null, composer, 48, 2).value as NewsState
               val viewModelChanged = composer.changedInstance(viewModel)
               var refresh = composer.rememberedValue()
               if (viewModelChanged || refresh === empty) {
                  val reference = viewModel::refresh
                  composer.updateRememberedValue(reference)
                  refresh = reference
               }
               screens.NewsContent(state, refresh as KFunction0<Unit>, composer, 512)
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         22 -> {
            val handler = capture1 as SliderDragHandler
            val lastValue = capture2 as Ref.FloatRef
            val first = p1 as Float
            val second = p2 as Float
            val state = handler.state
            // first drives the horizontal state and second the vertical one, but lastValue records
            // only first.
            state.horizontal.i(first)
            state.vertical.i(second)
            lastValue.element = first
            Unit
         }
         23 -> {
            val viewModel = capture1 as OverviewViewModel
            val screens = capture2 as FeedScreens
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               // Follows the same steps as case 21, using OverviewViewModel,
               // OverviewStateDefaults.initial and OverviewContent.
               val state = app.ui3.t_2.n(viewModel.state, OverviewStateDefaults.initial, null, composer, 48, 2).value as OverviewState
               val viewModelChanged = composer.changedInstance(viewModel)
               var refresh = composer.rememberedValue()
               if (viewModelChanged || refresh === empty) {
                  val reference = viewModel::refresh
                  composer.updateRememberedValue(reference)
                  refresh = reference
               }
               screens.OverviewContent(state, refresh as KFunction0<Unit>, composer, 512)
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         24 -> {
            val target = capture1 as x5.b_2
            val content = capture2 as androidx.compose.runtime.internal.ComposableLambda
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // Unlike the other forwarding cases, the flags argument here is app.ui3.t_2.L(49).
            a.a_2.q(target, content, composer, app.ui3.t_2.L(49))
            Unit
         }
         25 -> {
            val className = capture1 as String
            val methodName = capture2 as String
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            PreviewActivity.T
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               // className and methodName are passed on as given, and this body runs only when
               // shouldExecute allows it.
               s6.e_2.x(className, methodName, composer)
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         26 -> {
            val node = capture1 as DisplayNodeCheckbox
            val modifier = capture2 as androidx.compose.ui.Modifier
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            NodeViews.CheckboxNode(node, modifier, composer, app.ui3.t_2.L(1))
            Unit
         }
         27 -> {
            val select = capture1 as DisplayNodeSelect
            val selectedIndex = capture2 as MutableIntState
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               select.options.forEachIndexed { index, item ->
                  val option = item as SelectOption
                  // selected compares each option's position with selectedIndex.h(). Positions are
                  // unique, so at most one option is selected.
                  val selected = index == selectedIndex.h()
                  // Each option has its own remembered slot at this call position. Its
                  // DispatchAction is rebuilt when the index there changes or when nothing is
                  // cached yet.
                  val indexChanged = composer.changed(index)
                  var onClick = composer.rememberedValue()
                  if (indexChanged || onClick === empty) {
                     onClick = DispatchAction(index, selectedIndex, 3)
                     composer.updateRememberedValue(onClick)
                  }
                  // The option is shown through AppBarLambda(1, option) as the content lambda.
                  y0.f1_2.a(
                     selected, onClick as () -> Unit, null, false,
                     n1.i_2.d(1830211494, AppBarLambda(1, option), composer), 0L,
                     0L, composer, 24576
                  )
               }
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         28 -> {
            val node = capture1 as DisplayNodeSelect
            val modifier = capture2 as androidx.compose.ui.Modifier
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            NodeViews.SelectNode(node, modifier, composer, app.ui3.t_2.L(1))
            Unit
         }
         else -> {
            // This fallback body passes capture1 to NodeViews.TextNode as a DisplayNodeText and
            // throws if capture1 holds another type.
            val node = capture1 as DisplayNodeText
            val modifier = capture2 as androidx.compose.ui.Modifier
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            NodeViews.TextNode(node, modifier, composer, app.ui3.t_2.L(1))
            Unit
         }
      }
   }
}
