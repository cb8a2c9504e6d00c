/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each value. Equality and hashCode
 * use the wrapped function, so wrappers around the same function compare equal, including to other
 * FunctionAdapter observers.
 */
package provider

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        val shouldEquals = (other is Observer<*> && other is FunctionAdapter)
        return if (shouldEquals) {
            function == (other as FunctionAdapter).getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
