package app.flow.collect

import app.home3.HomePlayerUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import player.state.PlayerState

/**
 * A flow operator over [upstream], selected by [kind], with what it [captured]: 4 maps the
 * player's state to the home screen's player state (muted, playback state); 11 runs the captured
 * suspend function on each value before it goes on.
 */
class FlowOperatorWrapper(val upstream: Flow<*>, val captured: Any?, val kind: Int) : Flow<Any> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any>) {
        when (kind) {
            4 -> upstream.collect { state ->
                state as PlayerState
                collector.emit(HomePlayerUiState(state.isMuted, state.playbackState))
            }
            11 -> upstream.collect { value ->
                (captured as suspend (Any?) -> Unit).invoke(value)
                collector.emit(value as Any)
            }
            else -> throw IllegalArgumentException("FlowOperatorWrapper kind $kind")
        }
    }
}
