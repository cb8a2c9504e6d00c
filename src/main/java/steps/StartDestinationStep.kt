package steps

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * One step down a graph's start destinations: a graph gives its start destination, any other
 * destination ends the walk. [kind] tells the call sites apart and changes nothing.
 */
class StartDestinationStep(private val kind: Int) : (NavDestination) -> NavDestination? {
    override fun invoke(destination: NavDestination): NavDestination? =
        (destination as? NavGraph)?.let { it.findNode(it.startDestinationId) }
}
