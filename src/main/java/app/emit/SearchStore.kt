package app.emit

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchStore(private val context: Context) {
  /**
   * Stored searches live in the file of this name, so renaming it drops them.
   */
  private val Context.searchPrefs by preferencesDataStore(name = "de.norrazo.search")
  private val keywordsStore = stringPreferencesKey("last_search_keywords")

  /** The last searched keywords, the latest first, each once (stored one a line). */
  val lastSearchedKeywords: Flow<List<String>> = context.searchPrefs.data.map { it.keywords() }

  /** Puts [keyword] first among the last searched keywords. */
  suspend fun addKeyword(keyword: String) {
    context.searchPrefs.edit { it[keywordsStore] = (listOf(keyword) + (it.keywords() - keyword)).joinToString("\n") }
  }

  private fun androidx.datastore.preferences.core.Preferences.keywords(): List<String> =
    this[keywordsStore]?.split("\n")?.filter { it.isNotEmpty() }.orEmpty()
}
