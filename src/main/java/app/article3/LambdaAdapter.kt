package app.article3

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options that [app.events.EventBus] hands on with an event: 19 for a route, 20 for
 * a link target. Both navigate with the default options, so neither sets any; instances of the
 * same kind are equal, which keeps equal events equal.
 */
data class LambdaAdapter(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
    }
}
