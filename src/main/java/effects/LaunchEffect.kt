package effects

import android.content.Context
import androidx.navigation.NavHostController
import app.events.DeepLinkIntentFactory
import app.events.EventBus
import app.mapping.NavigationEffectCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main screen's navigation effect ([kind] 8): collects the navigation events that the view
 * models post to [eventBus] and carries them out on [navController]; links that leave the app go
 * out through [context] and [deepLinkIntentFactory].
 */
@Suppress("UNUSED_PARAMETER")
class LaunchEffect(
    private val eventBus: EventBus,
    private val navController: NavHostController,
    private val context: Context,
    private val deepLinkIntentFactory: DeepLinkIntentFactory,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eventBus.eventFlow.collect(NavigationEffectCollector(navController, context, deepLinkIntentFactory, 3))
    }
}
