package navinit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

/** navigation-compose's remembered controller, for composables written with an explicit composer. */
object NavControllers {
    /** The controller with the compose and dialog navigators, saved and restored with the composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberNavController(composer: Composer): NavHostController {
        val content: @Composable () -> NavHostController = { rememberNavController() }
        return (content as (Composer, Int) -> NavHostController).invoke(composer, 0)
    }
}
