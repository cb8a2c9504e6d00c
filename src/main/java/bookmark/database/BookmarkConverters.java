/*
 * Converts bookmark values for Room: dates to and from epoch milliseconds, and BookmarkDetails to
 * and from JSON text through one shared Json instance built in the static initializer. Detail
 * conversions log failures and return a fallback instead of throwing.
 */
package bookmark.database;

import android.util.Log;

import androidx.room.TypeConverter;

import de.norrazo.functionality.article.bookmark.database.BookmarkDetails;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import lambdas.SqlLambda;

public final class BookmarkConverters {
    public static final BookmarkConverters INSTANCE;
    public static final Json json;

    static {
        BookmarkConverters bookmarkConverters = new BookmarkConverters();
        INSTANCE = bookmarkConverters;
        // Built from Json.Default plus a configuration lambda; both detail conversions use it, so
        // encoding and decoding share settings.
        json = JsonKt.Json(Json.Default, (Function1) new SqlLambda(22));
    }

    @TypeConverter
    public final String fromBookmarkDetails(BookmarkDetails bookmarkDetails) {
        bookmarkDetails.getClass();
        // On a SerializationException the details column gets an empty string rather than an
        // exception reaching the insert.
        try {
            Json json2 = json;
            return json2.encodeToString((KSerializer) BookmarkDetails.Companion.serializer(), bookmarkDetails);
        } catch (SerializationException e) {
            Log.e("Bookmarks Converter", "Error serializing BookmarkDetails", e);
            return "";
        }
    }

    @TypeConverter
    public final Long fromDate(Date date) {
        if (date != null) {
            return Long.valueOf(date.getTime());
        }
        return null;
    }

    @TypeConverter
    public final BookmarkDetails toBookmarkDetails(String str) {
        str.getClass();
        try {
            Json json2 = json;
            json2.getClass();
            // SerializationException extends IllegalArgumentException, so malformed JSON lands in
            // the catch and yields getEmpty().
            return (BookmarkDetails) json2.decodeFromString((KSerializer) BookmarkDetails.Companion.serializer(), str);
        } catch (IllegalArgumentException e) {
            Log.e("Bookmarks Converter", "Error serializing BookmarkDetails", e);
            return BookmarkDetails.Companion.getEmpty();
        }
    }

    @TypeConverter
    public final Date toDate(Long l) {
        if (l != null) {
            return new Date(l.longValue());
        }
        return null;
    }
}
