package app.content.actions

import app.audioprogress.AudioProgressItem
import app.media2.ExternalId
import app.progress.AudioProgressStore
import kotlinx.coroutines.flow.Flow

// The audio progress store's queries under the names that NavigationViewModel reads them by.

/** The stored progress of every audio item (the store's full-list query). */
@Suppress("UNCHECKED_CAST")
fun AudioProgressStore.progressFlow(): Flow<List<AudioProgressItem>> = loadAll() as Flow<List<AudioProgressItem>>

/** The stored progress of the audio item [externalId], null while there is none. */
@Suppress("UNCHECKED_CAST")
fun AudioProgressStore.progressFlow(externalId: String): Flow<AudioProgressItem?> = loadByGuid(externalId) as Flow<AudioProgressItem?>

/** The stored progress of the audio item [externalId], as the audio events name it. */
fun AudioProgressStore.progressFlow(externalId: ExternalId): Flow<AudioProgressItem?> = progressFlow(externalId.value)
