package components

import androidx.compose.runtime.DisposableEffectResult
import support.PlayerBinding

/**
 * What an effect undoes when it leaves the composition; [kind] selects it (7: the player screen
 * unbinds from the playback service), the only kind that the app makes.
 */
class DisposeHandle(@JvmField val kind: Int, @JvmField val target: Any?) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            7 -> {
                val binding = target as PlayerBinding
                binding.context?.unbindService(binding)
                binding.context = null
            }
        }
    }
}
