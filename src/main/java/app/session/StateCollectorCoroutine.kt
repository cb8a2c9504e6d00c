package app.session

/**
 * Waits for the first down event and handles only pointer types 1 and 3. [c1.x_2] then runs under
 * the time limit `e().b()` of the pointer scope; if that limit is hit, [a1.f8_2] is started on
 * [scope] and the next up event is consumed. The [active] flag is reset to false on every way out
 * once the pointer type has been accepted.
 */
class StateCollectorCoroutine(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val source: a1.ya_2,
) : suspend (o2.l0_2) -> Unit {

    override suspend fun invoke(pointerScope: o2.l0_2) {
        val active: kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(false)
        val timeoutMillis = pointerScope.e().b()
        val pass = o2.m_2.Initial
        val down: o2.u_2 = z.s2_2.c(pointerScope, 1)
        val type = down.i
        // Other pointer types return here, before the try, so [active] is left untouched.
        if (type != 1 && type != 3) {
            return
        }
        try {
            try {
                pointerScope.g(timeoutMillis, c1.x_2(pass, null, 0))
            } catch (timeout: o2.n_2) {
                // UNDISPATCHED runs the launched block on this thread up to its first suspension,
                // before the up event is awaited.
                sw.a0_2.x(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, a1.f8_2(active, source, null, 8), 1)
                val up: o2.u_2? = z.s2_2.h(pointerScope, pass)
                up?.a()
            }
        } finally {
            active.e(false)
        }
    }
}
