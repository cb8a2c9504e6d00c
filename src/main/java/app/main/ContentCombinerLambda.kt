package app.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transforms of [CombinedFlow], told apart by [kind]: 0 the main screen's state, 1 the home
 * data, any other the my-area data, each from the latest values of the combined sources.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ContentCombiner(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind) {
            0 -> combineMainScreen(collector as FlowCollector<app.screen.MainScreenData>, values)
            1 -> combineHomeData(collector as FlowCollector<Any>, values)
            else -> combineMyArea(collector as FlowCollector<app.settings5.MyAreaData>, values)
        }
    }
}
