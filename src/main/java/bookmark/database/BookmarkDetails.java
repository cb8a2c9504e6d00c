/*
 * Serializable marker type whose companion provides the serializer and empty value.
 */
package bookmark.database;

import de.norrazo.functionality.article.bookmark.database.BookmarkDetails$Companion;

import serialization.Serialized;

@Serialized
public interface BookmarkDetails {
    BookmarkDetails$Companion Companion = BookmarkDetails$Companion.INSTANCE;
}
