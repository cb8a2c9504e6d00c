/*
 * Wraps a two-argument composable call that forwards stored arguments to one of two renderers,
 * chosen by kind. The secondary constructor that takes a holder and a Bundle sets kind to 0 and
 * routes to c4_2.a. The one that takes two lambdas sets kind to 1 and routes to j_2.b. invoke
 * takes the Composer as its first argument, ignores the second and returns Unit.
 */
package ui.fragment

import android.os.Bundle

import com.google.android.gms.internal.measurement.c4_2

import androidx.compose.runtime.Composer
import app.ui3.t_2

import androidx.compose.ui.Modifier

import u3.j_2

/**
 * The constructor is private, so kind can only be set by the two secondary constructors.
 */
class ComposableContentLambda private constructor(
    private val kind: Int,
    private val modifier: r_2,
    private val content: (Any?) -> Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val changedFlags: Int
) : (Any?, Any?) -> Any? {

    constructor(
        content: (Any?) -> Any?,
        modifier: r_2,
        arg1: (Any?) -> Any?,
        arg2: (Any?) -> Any?,
        changedFlags: Int
    ) : this(1, modifier, content, arg1, arg2, changedFlags)

    constructor(
        modifier: r_2,
        holder: AdtFragmentStateHolder,
        args: Bundle,
        content: (Any?) -> Any?,
        changedFlags: Int
    ) : this(0, modifier, content, holder, args, changedFlags)

    /**
     * Each constructor sets kind together with matching argument types, so the casts match the
     * kind. container must be an Composer. Both paths set bit 1 in the flags before calling t_2.L.
     */
    override fun invoke(container: Any?, data: Any?): Any? {
        return when (kind) {
            0 -> {
                c4_2.a(
                    modifier,
                    arg1 as AdtFragmentStateHolder,
                    arg2 as Bundle,
                    content,
                    container as Composer,
                    t_2.L(changedFlags or 1)
                )
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                j_2.b(
                    content,
                    modifier,
                    arg1 as (Any?) -> Unit,
                    arg2 as (Any?) -> Unit,
                    container as Composer,
                    t_2.L(changedFlags or 1)
                )
                Unit
            }
        }
    }
}
