/*
 * Builds a list of Library entries from the aboutlibraries metadata and exposes it as a flow that
 * emits that one list.
 */
package app.flow4

import android.content.Context
import app.library.Library
import app.library.Media
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.util.withContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class FeedRepository(
    val context: Context,
    val scope: CoroutineDispatcher
) {
    /**
     * The flow is cold, so each collector runs loadItems again and rebuilds the list.
     */
    val items = flow { emit(loadItems()) }

    private suspend fun loadItems(): List<Library> {
        val container = withContext(scope) { Libs.Builder().withContext(context).build() }
        // distinctBy keeps the first entry for each name, and the image comes from the first
        // license only, or is null when there is none.
        return container.libraries.distinctBy { it.name }.map { item ->
            // Developer names if any are known, otherwise the organization's name
            val category = item.developers.mapNotNull { it.name }.ifEmpty { null }?.joinToString(", ") ?: item.organization?.name
            val image = item.licenses.firstOrNull()?.let { hash -> Media(hash.name, hash.licenseContent) }
            Library(item.uniqueId, item.name, category, image)
        }
    }
}
