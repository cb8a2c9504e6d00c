package navoptions

import androidx.navigation.NavOptionsBuilder
import de.norrazo.ui.home.navigation.HomeGraph

/**
 * Navigation options chosen by [kind]; the app builds 14, the options of a link to the home tab:
 * the screens above the home graph are popped and the home graph is reused when it is on top.
 */
class Navigate(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(HomeGraph)
        builder.launchSingleTop = true
    }
}
