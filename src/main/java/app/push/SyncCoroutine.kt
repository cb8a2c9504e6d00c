/*
 * A suspend task that invokes the owner's flowSource factory and passes the resulting flow,
 * together with a CollectAction, to vw.m_2.r.
 */
package app.push

import app.input.SwitchAction
import app.logs.CollectAction

class SyncCoroutine(
    private val owner: PushSdk,
    private val kind: Int,
) : suspend () -> Unit {
    // Every kind collects the same flow.
    override suspend fun invoke() {
        // The cast throws ClassCastException if flowSource is not a SwitchAction.
        val factory = owner.appContextHolder.flowSource as SwitchAction<*>
        vw.m_2.r(factory.invoke() as kotlinx.coroutines.flow.Flow<*>, CollectAction(2, null, 1))
    }
}
