package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls [block], a suspend function of [args] (a suspend lambda of the program, a FunctionN whose
 * last parameter is the continuation), and returns its result.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun callSuspend(block: Any, vararg args: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
        when (args.size) {
            1 -> (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(args[0], continuation)
            2 -> (block as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(args[0], args[1], continuation)
            3 -> (block as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>).invoke(args[0], args[1], args[2], continuation)
            4 -> (block as Function5<Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>).invoke(args[0], args[1], args[2], args[3], continuation)
            else -> throw IllegalArgumentException("no suspend call of ${args.size} values")
        }
    }
