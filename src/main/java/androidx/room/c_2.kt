/*
 * Several one-argument callbacks share this class and are picked by z; each one either writes the
 * shared Ref A or reads it to produce its result.
 */
package androidx.room

import android.os.Bundle
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import app.playback2.BasePlayerView
import h0.n1_2
import h0.u0_2
import kotlin.jvm.internal.Ref

// Several single-argument lambdas sharing one class; [z] selects the body, [A] is the captured variable.
class c_2(val A: Ref.ObjectRef<Any?>, val z: Int) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? = when (z) {
    0 -> AmbiguousColumnResolver.c(A, p1 as List<*>)
    1 -> {
      A.element = p1 as BasePlayerView
      Unit
    }
    2 -> {
      A.element = p1 as BasePlayerView?
      Unit
    }
    3 -> {
      val node: TraversableNode = p1 as TraversableNode
      val entry = run {
        (node as n1_2).N
      }
      // Appends to the list already in A, or starts a one-element list when A is still null, so
      // repeated calls gather one entry per visited node.
      A.element = (A.element as MutableList<u0_2?>?)?.apply {
        add(entry)
      } ?: mutableListOf(entry)
      TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
    else -> {
      // Yields true when A holds no Bundle or the Bundle lacks the key, and false only when the
      // key is present.
      val str: String = p1 as String
      ((A.element as Bundle?)?.run {
        !containsKey(str)
      } ?: true)
    }
  }
}
