/*
 * Wraps a lambda as a LiveData Observer that passes each value to it; equals and hashCode follow
 * the lambda, so adapters around one lambda compare equal.
 */
package de.norrazo.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MainObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
