package lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import bookmark.database.BookmarkConverters
import de.norrazo.functionality.article.bookmark.database.Bookmark
import kotlinx.serialization.json.JsonBuilder

/**
 * The bookmark storage's small functions, chosen by kind: 20 deletes every bookmark, 21 reads all
 * of them newest first, 22 configures the Json that stores their details.
 */
class SqlLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        20 -> (input as SQLiteConnection).prepare("DELETE FROM bookmark").use { it.step(); Unit }
        21 -> (input as SQLiteConnection).prepare("SELECT * FROM bookmark ORDER BY bookmarkedTimestamp DESC").use { statement ->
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
            bookmarks
        }
        // Stored details are written as [serial name, object] arrays (see the 1 to 2 migration).
        else -> { (input as JsonBuilder).useArrayPolymorphism = true; Unit }
    }
}
