package app.settings

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/*
 * The merged navigation options of SettingsUpdater.java (0: a link to the audio tab, 1: the
 * push dialog's route, 2: its options), written against the navigation library's public API:
 * the original sets the options builder's private fields (pop up to the graph's start
 * destination, not inclusive, saving its state; single top; restoring state), which here are
 * NavOptionsBuilder's popUpTo, launchSingleTop and restoreState.
 */
/**
 * One-argument function whose behavior depends on kind; every kind returns unit.
 */
class SettingsUpdater(@JvmField val store: NavController, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            1 -> {
                // Kind 1 hands the value to the store with a kind-2 updater, so the store's
                // callback runs the settings update.
                store.navigate(obj as Any) { SettingsUpdater(store, 2).invoke(this) }
            }
            else -> {
                // Kinds 0 and 2 apply the same update: back to the graph's start destination,
                // keeping its state, one copy on top, the target's saved state restored.
                val options = obj as NavOptionsBuilder
                options.popUpTo(store.graph.findStartDestination().id) { saveState = true }
                options.launchSingleTop = true
                options.restoreState = true
            }
        }
    }
}
