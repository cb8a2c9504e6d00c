package homecontent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.main.HomeScreen

/** The home route's content: the home screen, in its compact or expanded layout. */
object HomeComposables {
    @JvmField
    val homeContent: ComposableLambda = composableLambdaInstance(-1421786312, false) { _: Any?, _: Any?, composer: Composer, _: Int ->
        HomeScreen(0, composer)
    }
}
