package app.playback2

import android.content.ComponentName
import android.content.Intent
import de.briritra.elderio.lib.EldeRioService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.jsbridge.ExoPlayerElement
import org.robolectric.android.controller.ServiceController

/**
 * The playback service as Android binds it: the app's binding of [EldeRioService] gets the created
 * service's player. Gives the service and its player.
 */
fun bindPlaybackService(): Pair<ServiceController<EldeRioService>, ExoPlayerElement> {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(EldeRioService::class.java).create()
    val binder = service.get().onBind(Intent()) as PlayerBinder
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, EldeRioService::class.java), binder)
    shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
    return service to binder.player
}
