package support

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import app.playback2.AbstractPlayerViewModel
import app.playback2.PlayerBinder
import app.jsbridge.ExoPlayerElement
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The player screen's connection to the playback service: while it is bound, the service's player
 * hands its sheet events to [settings] (the service drops them again when its last client leaves).
 */
class PlayerBinding(@JvmField val settings: AbstractPlayerViewModel) : ServiceConnection {

    /** The context that [binding.Registry.attach] bound through, for the unbinding. */
    @JvmField
    var context: Context? = null

    /** The service's player while the service is connected, else null. */
    @JvmField
    val player = MutableStateFlow<ExoPlayerElement?>(null)

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        (service as? PlayerBinder)?.player?.bottomSheet = settings
        player.value = (service as? PlayerBinder)?.player
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        player.value = null
    }
}
