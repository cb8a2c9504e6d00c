// The kinds of app.content.actions.DispatchLambda that the app constructs (6, 15, 17, 18 and the else
// branch), copied as they stand from DispatchLambda.kt, whose other kinds copy library internals.
package app.content.actions

import app.buttons.ButtonListener
import app.buttons.ButtonState
import app.composable.ComposableContent
import ri.Dispatcher
import app.feed.ui.KeyFactory
import app.gestures.Flinger
import app.graphics.Bounds
import app.graphics.Slot
import app.lazylist.ComposeScope
import app.libraries.LabeledText
import app.libraries.LoadedState
import app.lists.ListItemLambda
import app.node.DrawContext
import app.player.ui2.StateHolder
import app.ui.ComposeLambda2
import app.ui3.StateSource
import app.ui4.ItemListContent


// Shared callback whose behaviour is selected by [id]; [a] and [b] are the captured values.
internal class DispatchLambda(private val id: Int, private val a: Any?, private val b: Any?) : Function1<Any?, Any?> {

  /**
   * Stores onAction as the second captured value.
   */
  constructor(id: Int, a: Any?, onAction: Function1<Any?, Any?>) : this(id, a, onAction as Any?)

  /**
   * Each branch casts its captured values and p1 to the types that branch expects, so a mismatched
   * id or argument throws ClassCastException. Most branches return Unit; some return an effect, a
   * list, a holder or null.
   */
  override fun invoke(p1: Any?): Any? {
    val cResult: Any? = when (id) {
      6 -> {
        val state = a as LabeledText
        val onAction = b as Function1<Any?, Any?>
        val scope = p1 as ComposeScope

        scope.item(content = ComposableContent(-1454297866, ComposeLambda2(15, state), true))
        // The header is always shown. Library rows are added only once the state is LoadedState,
        // one per library.
        if (state is LoadedState) {
          val libraries = state.libraries
          val keyLambda = Dispatcher(18)
          val size = libraries.size
          scope.items(
            size,
            ListItemLambda(14, keyLambda, libraries),
            KeyFactory(7, libraries),
            ComposableContent(802480018, ItemListContent(libraries, onAction), true)
          )
        }
        Unit
      }

      15 -> {
        StateHolder(a, p1 as Boolean, b as StateSource)
      }

      // p1 is ignored, so the listener is emitted whether the completion cause is null or a
      // failure.
      17 -> {
        val buttonState = a as ButtonState
        val listener = b as ButtonListener
        p1 as Throwable?

        buttonState.emit(listener)
        Unit
      }

      18 -> {
        val slot = a as Slot
        val bounds = b as Bounds
        val drawContext = p1 as DrawContext

        // The content is drawn first so the shape ends up on top of it.
        drawContext.drawContent()
        drawContext.drawShape(slot, bounds)
        Unit
      }

      else -> {
        // This branch also catches any id not listed above. p1 is not used.
        val flinger = a as Flinger
        val onDelta = b as Function1<Any?, Any?>
        p1 as Long

        val pending = flinger.pendingDelta
        // The delta is reset before onDelta runs, so each accumulated amount is delivered only
        // once.
        flinger.pendingDelta = 0.0f
        onDelta(pending)
        Unit
      }
    }
    return cResult
  }
}
