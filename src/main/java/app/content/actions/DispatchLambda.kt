/*
 * Packs many small callbacks into one Function1 class. The integer id picks a branch of invoke,
 * and that branch casts the captured a and b, plus the call argument, to the types it needs. Most
 * branches fill a lazy list scope with rows, draw or place content, forward a drag or animation
 * delta to a sink or scroller, or run cleanup when a completion handler fires. A creator must pair
 * each id with the value types its branch expects, or the first cast throws ClassCastException.
 * Most branches return Unit; ids 8 to 12 return an effect object, id 15 a StateHolder, and id 3
 * returns null.
 */
package app.content.actions

import app.anim.AnimationLambda
import app.anim.AnimationState
import app.block.ComposeBlock
import lambdas.SqlLambda
import app.buttons.ButtonAction
import app.buttons.ButtonListener
import app.buttons.ButtonState
import app.composable.ComposableContent
import app.controller.Controller
import ri.Dispatcher
import app.draw.LayoutScope
import app.editor.TextEditor
import app.effects.EmptyEffect
import app.emotion.EmotionRepository
import app.emotion2.EmotionalReactionCoordinates
import app.emotion3.EmotionSelected
import app.feed.ui.KeyFactory
import app.geometry.VelocityMath
import app.gestures.DragDelta
import app.gestures.DragHandler
import app.gestures.Easing
import app.gestures.Flinger
import app.gestures.GestureHandler
import app.gestures.ScrollConfig
import app.gestures.Scroller
import app.gestures.Transform
import app.graphics.Bounds
import app.graphics.ListItem
import app.graphics.Slot
import app.layout.ConstraintHelper
import app.layout.Constraints
import app.layout.PlaceableResult
import app.layout.PlacementScope
import app.lazylist.ComposeScope
import app.libraries.LabeledText
import app.libraries.LoadedState
import app.lists.ListItemLambda
import app.loading.LoadLambda
import app.node.DrawContext
import app.playback.HandlerHost
import app.player.ui2.StateHolder
import app.region.RegionsModel
import app.region.RegionsScreenKt
import app.resources.Resource
import app.sections.SectionContent
import app.settings5.MyAreaItemContent
import app.settings5.MyAreaUiState
import app.settings5.SettingsTabScreenKt
import app.tasks.CallbackRunnable
import app.teaser.ContentLambda
import app.text.TextHandler
import app.transition.AnimatedValue
import app.transition.Holder
import app.transition.ListChild
import app.transition.ListHeader
import app.transition.ListUtils
import app.transition.Listener
import app.ui.ComposeLambda2
import app.ui.FloatSink
import app.ui.intrinsic.DisposableEffect
import app.ui3.ColumnScope
import app.ui3.LayoutSink
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import app.ui4.ItemListContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import legal.detail.DrawCallback
import legal.detail.LegalDetailKind

// Shared callback whose behaviour is selected by [id]; [a] and [b] are the captured values.
internal class DispatchLambda(private val id: Int, private val a: Any?, private val b: Any?) : Function1<Any?, Any?> {

  /**
   * Builds the id 0 callback, which fills a session screen from state and onAction.
   */
  constructor(
    state: SessionState,
    onAction: Function1<Any?, Any?>,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
  ) : this(0, state, onAction)

  /**
   * Typed overload that stores onAction as b. Overload resolution picks it over the primary
   * constructor whenever the third argument is statically a Function1.
   */
  constructor(id: Int, a: Any?, onAction: Function1<Any?, Any?>) : this(id, a, onAction as Any?)

  /**
   * The argument's meaning depends on the branch, for example a list scope, a draw context, a drag
   * delta, a throwable or a string.
   */
  override fun invoke(p1: Any?): Any? {
    val cResult: Any? = when (id) {
      0 -> {
        val state = a as SessionState
        val onAction = b as Function1<Any?, Any?>
        val scope = p1 as ComposeScope
        // Rows appear in the order they are added: a fixed header, three session sections indexed
        // 0 to 2, a section row, a state-driven row and a fixed footer.
        scope.item(content = ComposeScreens.firstItem)
        scope.item(content = ComposableContent(-388813164, SessionItemContent(state, onAction, 0), true))
        scope.item(content = ComposableContent(1823602773, SessionItemContent(state, onAction, 1), true))
        scope.item(content = ComposableContent(-258948586, SessionItemContent(state, onAction, 2), true))
        scope.item(content = ComposableContent(1953467351, SectionContent(onAction, 1), true))
        scope.item(content = ComposableContent(-129084008, ComposeLambda2(14, state), true))
        scope.item(content = ComposeScreens.lastItem)
        Unit
      }

      1 -> {
        val drawCallback = a as DrawCallback
        val block = b as ComposeBlock
        val scope = p1 as LayoutScope

        // Hands the layout scope and the captured block straight to the draw callback.
        drawCallback.invoke(scope, block)
        Unit
      }

      10 -> {
        val transition = a as ListUtils
        val child = b as ListChild
        p1 as ColumnScope

        // The child is added to the shared list before the effect is built, and the effect
        // receives the same transition and child.
        transition.items.add(child)
        DisposableEffect(23, transition, child)
      }

      11 -> {
        val transition = a as ListUtils
        val sublist = b as ListUtils
        p1 as ColumnScope

        // As in id 10, the sublist is added first and then passed to the effect.
        transition.sublists.add(sublist)
        DisposableEffect(21, transition, sublist)
      }

      12 -> {
        val transition = a as ListUtils
        val header = b as ListHeader
        p1 as ColumnScope

        // Unlike ids 10 and 11, the header is not added to any list here; only the effect is
        // returned.
        DisposableEffect(22, transition, header)
      }

      // Arguments reach SqlLambda in the order (b, a), whereas id 14 passes them as (a, b).
      13 -> SqlLambda(23, b, a).invoke(p1)

      14 -> SqlLambda(24, a, b).invoke(p1)

      15 -> {
        // The boolean argument becomes the holder's middle value, between the captured value and
        // the mutation policy.
        StateHolder(a, p1 as Boolean, b as SnapshotMutationPolicy<Any?>)
      }

      16 -> {
        val state = a as MyAreaUiState
        val onAction = b as Function1<Any?, Any?>
        val scope = p1 as ComposeScope
        // Static rows alternate with two MyAreaItemContent rows, indexed 0 and 1.
        scope.item(content = SettingsTabScreenKt.settingsLambda1)
        scope.item(content = ComposableContent(-1719698774, MyAreaItemContent(0, onAction, state), true))
        scope.item(content = SettingsTabScreenKt.settingsLambda3)
        scope.item(content = ComposableContent(-1721533140, MyAreaItemContent(1, onAction, state), true))
        scope.item(content = SettingsTabScreenKt.settingsLambda5)
        Unit
      }

      17 -> {
        val buttonState = a as ButtonState
        val listener = b as ButtonListener
        // The throwable is only cast, never read, so the listener is emitted whether or not a
        // cause was passed.
        p1 as Throwable?

        buttonState.emit(listener)
        Unit
      }

      18 -> {
        val slot = a as Slot
        val bounds = b as Bounds
        val drawContext = p1 as DrawContext

        // Content is drawn first, so the slot shape is painted on top of it.
        drawContext.drawContent()
        drawContext.drawShape(slot, bounds)
        Unit
      }

      19 -> {
        val listItem = a as ListItem
        val bounds = b as Bounds
        val drawContext = p1 as DrawContext

        drawContext.drawContent()
        // Same as id 18, except that the slot comes from the captured list item.
        drawContext.drawShape(listItem.slot, bounds)
        Unit
      }

      2 -> {
        val placeable = a as PlaceableResult
        val state = b as AnimationState
        val placementScope = p1 as PlacementScope

        // Places at offset 0 with a layer block driven by the captured animation state.
        placementScope.placeWithLayer(placeable, 0, layerBlock = AnimationLambda(state, 0))
        Unit
      }

      20 -> {
        val buttonState = a as ButtonState
        val action = b as ButtonAction
        // As in id 17, the cause is ignored and the action is always emitted.
        p1 as Throwable?

        buttonState.emit(action)
        Unit
      }

      21 -> {
        val onClose = a as Function0<*>
        val shouldClose = b as Function0<*>?
        val resource = p1 as Resource

        // onClose runs before the condition is checked, and it runs even when the resource stays
        // open.
        onClose()
        // Without a condition the resource is always closed.
        if (shouldClose == null || shouldClose() as Boolean) {
          resource.close()
        }
        Unit
      }

      22 -> {
        val sink = a as FloatSink
        val previous = b as Ref.FloatRef
        val animatedValue = p1 as AnimatedValue

        // Sends only the change since the last call, then stores the current value. With previous
        // 2.0 and value 5.0, the sink gets 3.0 and previous becomes 5.0.
        sink.accept((animatedValue.value as Number).toFloat() - previous.element)
        previous.element = (animatedValue.value as Number).toFloat()
        Unit
      }

      23 -> {
        val topSink = a as LayoutSink
        val leftSink = b as LayoutSink
        val constraints = p1 as Constraints

        // Root and bounds are looked up once for the top value and again for the left value, both
        // from the same constraints.
        topSink.update(ConstraintHelper.rootOf(constraints).boundsOf(constraints, true).top)
        leftSink.update(ConstraintHelper.rootOf(constraints).boundsOf(constraints, true).left)
        Unit
      }

      24 -> {
        val repository = a as EmotionRepository
        val onAction = b as Function1<Any?, Any?>
        val name = p1 as String

        // An unknown name still produces a selection, with coordinates (0, 0).
        val coordinates = repository.findByName(name) ?: EmotionalReactionCoordinates(0, 0)
        onAction(EmotionSelected(coordinates))
        Unit
      }

      25 -> {
        val controller = a as Controller
        val handler = b as GestureHandler
        // Removes the gesture handler from the controller registry when the completion fires; the
        // cause is not inspected.
        p1 as Throwable?

        controller.registry.remove(handler)
        Unit
      }

      26 -> {
        val sink = a as FloatSink
        val config = b as ScrollConfig
        val delta = p1 as DragDelta

        val offset = delta.offset
        // A reversed config flips the sign of the whole offset before one axis is picked.
        val scaled = if (config.reverseDirection) {
          VelocityMath.scale(-1.0f, offset)
        } else {
          VelocityMath.scale(1.0f, offset)
        }
        val orientation = config.orientation
        val defaultEasing = Easing.standard
        // The packed offset holds x in the upper and y in the lower 32 bits.
        sink.accept(Float.fromBits((if (orientation == Transform.Vertical) (scaled and 0xffffffffL) else (scaled shr 32)).toInt()))
        Unit
      }

      27 -> {
        val scroller = a as Scroller
        val dragHandler = b as DragHandler
        val delta = p1 as DragDelta

        // A reversed delta scales the offset by -1 before scrolling.
        val sign = if (delta.reversed) -1.0f else 1.0f
        val offset = delta.offset
        scroller.scrollBy(
          1,
          VelocityMath.scale(
            sign,
            if (dragHandler.orientation == Transform.Horizontal) {
              VelocityMath.copyWith(0.0f, 1, offset)
            } else {
              VelocityMath.copyWith(0.0f, 2, offset)
            }
          )
        )
        Unit
      }

      3 -> {
        val handler = a as TextHandler
        val value = b as String
        val editor = p1 as TextEditor
        // The value is stored under valueKey before write runs, so write sees an editor that
        // already holds it.
        editor.set(TextHandler.valueKey, value)
        handler.write(editor, value)
        null
      }

      4 -> {
        val kind = a as LegalDetailKind
        val onAction = b as Function1<Any?, Any?>
        val text = p1 as String

        // For Licenses the text argument is ignored.
        onAction(if (kind == LegalDetailKind.Licenses) OpenLicenses else OpenLegalDetail(text))
        Unit
      }

      5 -> {
        val host = a as HandlerHost
        val runnable = b as CallbackRunnable
        // Cancels the posted runnable on the host's handler, whatever the cause.
        p1 as Throwable?

        host.handler.removeCallbacks(runnable)
        Unit
      }

      6 -> {
        val state = a as LabeledText
        val onAction = b as Function1<Any?, Any?>
        val scope = p1 as ComposeScope

        // The header row is always added; library rows only appear once the state is LoadedState.
        scope.item(content = ComposableContent(-1454297866, ComposeLambda2(15, state), true))
        if (state is LoadedState) {
          val libraries = state.libraries
          val keyLambda = Dispatcher(18)
          val size = libraries.size
          // Adds one row per library. The count is libraries.size, and the two lambdas and the row
          // content all read the same list.
          scope.items(
            size,
            ListItemLambda(14, keyLambda, libraries),
            KeyFactory(7, libraries),
            ComposableContent(802480018, ItemListContent(libraries, onAction), true)
          )
        }
        Unit
      }

      7 -> {
        val model = a as RegionsModel
        val onAction = b as Function1<Any?, Any?>
        val scope = p1 as ComposeScope

        // Three rows: a static row, content driven by the model, and a static footer.
        scope.item(content = RegionsScreenKt.contentLambda)
        scope.item(content = ComposableContent(682470832, ContentLambda(20, model, onAction), true))
        scope.item(content = RegionsScreenKt.footerLambda)
        Unit
      }

      8 -> {
        val holder = a as Holder
        val listener = b as Listener
        p1 as ColumnScope

        // The listener is registered and active is set to true before the effect is returned.
        holder.registry.register(listener)
        holder.active.setValue(true)
        DisposableEffect(20, holder, listener)
      }

      9 -> {
        val coroutineScope = a as CoroutineScope

        val transition = b as ListUtils

        p1 as ColumnScope

        // UNDISPATCHED starts LoadLambda at once on the current thread and runs it up to its first
        // suspension, instead of queueing it on the dispatcher.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = LoadLambda(transition, null))
        EmptyEffect(1)
      }
      else -> {
        // Any id without its own branch lands here, so an unlisted id with other captured values
        // fails on the Flinger cast.
        val flinger = a as Flinger
        val onDelta = b as Function1<Any?, Any?>
        p1 as Long

        // The pending delta is cleared before onDelta runs, so a delta added during the callback
        // is kept for the next call. For example, 1.5 pending gives onDelta(1.5) and leaves 0.0.
        val pending = flinger.pendingDelta
        flinger.pendingDelta = 0.0f
        onDelta(pending)
        Unit
      }
    }
    return cResult
  }
}
