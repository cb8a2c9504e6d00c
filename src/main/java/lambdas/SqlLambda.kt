package lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.audioprogress.dao.AudioProgressDao_Impl
import bookmark.database.BookmarkConverters
import bookmark.database.BookmarksDao_Impl
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem
import kotlinx.serialization.json.JsonBuilder

/**
 * The storage's small functions, chosen by kind, each run on a connection. Bookmarks: 20 deletes
 * every bookmark, 21 reads all of them newest first, 13 reads those with the external id
 * [argument] (a list, empty if none), 14 deletes them, 23 inserts the bookmark [argument] through the DAO
 * [target], 24 reads which of the ids [target] are bookmarked with the query [argument]; 22
 * configures the Json that stores their details. Audio progress: 5 reads every item through the
 * DAO [target], 7 deletes the item with the id [argument].
 */
class SqlLambda @JvmOverloads constructor(val kind: Int, val argument: Any? = null, val target: Any? = null) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        20 -> (input as SQLiteConnection).prepare("DELETE FROM bookmark").use { it.step(); Unit }
        21 -> (input as SQLiteConnection).prepare("SELECT * FROM bookmark ORDER BY bookmarkedTimestamp DESC").use { readBookmarks(it) }
        13 -> (input as SQLiteConnection).prepare("SELECT * FROM bookmark WHERE externalId = ?").use { statement ->
            statement.bindText(1, argument as String)
            readBookmarks(statement)
        }
        14 -> (input as SQLiteConnection).prepare("DELETE FROM bookmark WHERE externalId = ?").use { statement ->
            statement.bindText(1, argument as String)
            statement.step()
            Unit
        }
        23 -> (target as BookmarksDao_Impl).insertAdapter.insert(input as SQLiteConnection, argument as Bookmark)
        24 -> (input as SQLiteConnection).prepare(argument as String).use { statement ->
            (target as List<*>).forEachIndexed { index, id -> statement.bindText(index + 1, id as String) }
            val ids = ArrayList<String>()
            while (statement.step()) ids.add(statement.getText(0))
            ids
        }
        5 -> (input as SQLiteConnection).prepare("SELECT * FROM AudioProgressDbItem").use { readAudioProgress(it, target as AudioProgressDao_Impl) }
        7 -> (input as SQLiteConnection).prepare("DELETE FROM AudioProgressDbItem WHERE id = ?").use { statement ->
            statement.bindText(1, argument as String)
            statement.step()
            Unit
        }
        // Stored details are written as [serial name, object] arrays (see the 1 to 2 migration).
        else -> { (input as JsonBuilder).useArrayPolymorphism = true; Unit }
    }

    companion object {
        /** Every row of the statement as a bookmark; date, image, its description and share URL may be NULL. */
        @JvmStatic
        fun readBookmarks(statement: SQLiteStatement): List<Bookmark> {
            val externalId = getColumnIndexOrThrow(statement, "externalId")
            val sophoraId = getColumnIndexOrThrow(statement, "sophoraId")
            val date = getColumnIndexOrThrow(statement, "date")
            val title = getColumnIndexOrThrow(statement, "title")
            val imageUrl = getColumnIndexOrThrow(statement, "imageUrl")
            val imageDescription = getColumnIndexOrThrow(statement, "imageDescription")
            val detailUrl = getColumnIndexOrThrow(statement, "detailUrl")
            val shareUrl = getColumnIndexOrThrow(statement, "shareUrl")
            val bookmarkedTimestamp = getColumnIndexOrThrow(statement, "bookmarkedTimestamp")
            val details = getColumnIndexOrThrow(statement, "details")
            val converters = BookmarkConverters.INSTANCE
            val bookmarks = ArrayList<Bookmark>()
            while (statement.step()) {
                fun text(index: Int) = if (statement.isNull(index)) null else statement.getText(index)
                bookmarks.add(
                    Bookmark(
                        statement.getText(externalId), statement.getText(sophoraId),
                        converters.toDate(if (statement.isNull(date)) null else statement.getLong(date)),
                        statement.getText(title), text(imageUrl), text(imageDescription),
                        statement.getText(detailUrl), text(shareUrl), statement.getLong(bookmarkedTimestamp),
                        converters.toBookmarkDetails(statement.getText(details))
                    )
                )
            }
            return bookmarks
        }

        /** Every row of the statement as an audio progress item, through the DAO's converters; only tracking may be NULL. */
        @JvmStatic
        fun readAudioProgress(statement: SQLiteStatement, dao: AudioProgressDao_Impl): List<AudioProgressDbItem> {
            val id = getColumnIndexOrThrow(statement, "id")
            val audioUrl = getColumnIndexOrThrow(statement, "audioUrl")
            val imageUrl = getColumnIndexOrThrow(statement, "imageUrl")
            val title = getColumnIndexOrThrow(statement, "title")
            val progress = getColumnIndexOrThrow(statement, "progress")
            val playbackItemType = getColumnIndexOrThrow(statement, "playbackItemType")
            val lastListenedTimestamp = getColumnIndexOrThrow(statement, "lastListenedTimestamp")
            val tracking = getColumnIndexOrThrow(statement, "tracking")
            val items = ArrayList<AudioProgressDbItem>()
            while (statement.step()) {
                items.add(
                    AudioProgressDbItem(
                        statement.getText(id), statement.getText(audioUrl), statement.getText(imageUrl), statement.getText(title),
                        dao.playbackStatusConverter.toPlaybackStatus(statement.getText(progress)),
                        dao.playbackTypeConverter.toPlaybackType(statement.getText(playbackItemType)),
                        statement.getLong(lastListenedTimestamp),
                        if (statement.isNull(tracking)) null else statement.getText(tracking)
                    )
                )
            }
            return items
        }
    }
}
