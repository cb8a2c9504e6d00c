package app.pager

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The merged settings flow. Its cases differ only in the number that they hand to PagerEmitter
 * (0 to 17; any other caseId hands on 18).
 */
/**
 * Passes upstream values to the downstream collector through a PagerEmitter, whose behaviour is
 * chosen by caseId. A new PagerEmitter wrapping the collector is created on every collect.
 */
class PagerCollector(
    @JvmField val upstream: Flow<Preferences>,
    @JvmField val receiver: SettingsRepository,
    @JvmField val caseId: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PagerEmitter(collector, receiver, if (caseId in 0..17) caseId else 18))
    }
}
