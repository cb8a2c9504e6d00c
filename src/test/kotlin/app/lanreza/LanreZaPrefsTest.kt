package app.lanreza

import androidx.datastore.preferences.core.edit
import app.main.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The beta popup's store: every holder of its keys reads and writes the one store of its file. */
@RunWith(RobolectricTestRunner::class)
class LanreZaPrefsTest {
    @Test
    fun aSecondHolderReadsWhatTheFirstWrote() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val first = LanreZaPrefs(context)
        first.dataStore(context).edit { it[first.appStartCountKey] = 3 }
        val second = LanreZaPrefs(context)
        assertEquals(3, second.dataStore(context).data.first()[second.appStartCountKey])
    }
}
