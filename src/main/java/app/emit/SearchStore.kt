package app.emit

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

class SearchStore(private val context: Context) {
  /**
   * Stored searches live in the file of this name, so renaming it drops them.
   */
  private val Context.searchPrefs by preferencesDataStore(name = "de.norrazo.search")
  private val keywordsStore = stringPreferencesKey("last_search_keywords")
}
