package app.settings

import app.progress.AudioProgressStore
import kotlinx.coroutines.flow.Flow

/** The stored audio progress, as the home page's bookmark sync names it: it follows it while the page holds stories. */
typealias SettingsSource = AudioProgressStore

/** Every stored audio progress, again on each change. */
fun SettingsSource.current(): Flow<*> = loadAll()
