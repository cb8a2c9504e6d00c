package binding

import android.content.Context
import android.content.Intent
import de.briritra.elderio.lib.EldeRioService
import support.PlayerBinding

/** Binds the player screen to the playback service, which starts with the first binding. */
object Registry {

    @JvmStatic
    fun attach(context: Context, binding: PlayerBinding) {
        binding.context = context
        context.bindService(Intent(context, EldeRioService::class.java), binding, Context.BIND_AUTO_CREATE)
    }
}
