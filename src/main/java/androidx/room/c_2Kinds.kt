package androidx.room

import android.os.Bundle
import app.playback2.BasePlayerView
import kotlin.jvm.internal.Ref

/*
 * The kinds of the merged lambda that the app constructs (1 and 2: the article screen's player
 * view slot), their bodies as c_2.kt holds them, and its else branch; kinds 0 (Room's ambiguous
 * column resolver) and 3 (a layout node traversal) copy library internals.
 */
// Several single-argument lambdas sharing one class; [z] selects the body, [A] is the captured variable.
class c_2(val A: Ref.ObjectRef<Any?>, val z: Int) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? = when (z) {
    1 -> {
      A.element = p1 as BasePlayerView
      Unit
    }
    2 -> {
      A.element = p1 as BasePlayerView?
      Unit
    }
    else -> {
      val str: String = p1 as String
      ((A.element as Bundle?)?.run {
        !containsKey(str)
      } ?: true)
    }
  }
}
