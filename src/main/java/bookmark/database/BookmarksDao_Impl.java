/*
 * Implements the bookmark DAO on a Room database. The three writes run their SqlLambda blocks
 * through DBUtil.performSuspending as writable transactions and finish with Unit unless the
 * coroutine suspends. The three reads return Flows from FlowUtil.createFlow that watch the
 * "bookmark" table, so Room's invalidation tracker re-runs their queries after that table changes.
 * The insert adapter is created once per DAO and lives alongside the database reference.
 */
package bookmark.database;


import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlin.Unit;

import de.norrazo.functionality.article.bookmark.database.Bookmark;
import de.norrazo.functionality.article.bookmark.database.BookmarksDao;
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase_Impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.Continuation;

import java.util.List;

import lambdas.SqlLambda;

import kotlinx.coroutines.flow.Flow;

public final class BookmarksDao_Impl implements BookmarksDao {
    public static final BookmarksDaoImplCompanion Companion = new BookmarksDaoImplCompanion();
    public final RoomDatabase database;
    public final BookmarkInsertAdapter insertAdapter;

    public BookmarksDao_Impl(BookmarksDatabase_Impl bookmarksDatabase_Impl) {
        bookmarksDatabase_Impl.getClass();
        // The database instance the writes and flows run against; the DAO never opens or closes
        // it.
        this.database = bookmarksDatabase_Impl;
        this.insertAdapter = new BookmarkInsertAdapter();
    }

    @Override
    public final Object addBookmark(final Bookmark bookmark, Continuation continuation) {
        // The block receives both the bookmark and this DAO, so it can reach the DAO's fields such
        // as the insert adapter.
        SqlLambda dispatchLambda = new SqlLambda(23, bookmark, this);
        Object performSuspending = DBUtil.performSuspending(this.database, false, true, dispatchLambda, continuation);
        // COROUTINE_SUSPENDED must be handed back unchanged so the coroutine machinery resumes the
        // caller later; any other result means the write finished synchronously.
        if (performSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return performSuspending;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteAllBookmarks(Continuation continuation) {
        SqlLambda sqlLambda = new SqlLambda(20);
        Object performSuspending = DBUtil.performSuspending(this.database, false, true, sqlLambda, continuation);
        if (performSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return performSuspending;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteBookmarkById(String str, Continuation continuation) {
        SqlLambda databaseAction = new SqlLambda(14, str);
        Object performSuspending = DBUtil.performSuspending(this.database, false, true, databaseAction, continuation);
        if (performSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return performSuspending;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow getAllBookmarks() {
        SqlLambda sqlLambda = new SqlLambda(21);
        // false runs the query outside a transaction; the table name list decides which changes
        // re-emit the flow.
        return FlowUtil.createFlow(this.database, false, new String[]{"bookmark"}, sqlLambda);
    }

    @Override
    public final Flow getBookmarkById(final String str) {
        // A null id throws NullPointerException before any flow is created.
        str.getClass();
        SqlLambda databaseAction = new SqlLambda(13, str);
        return FlowUtil.createFlow(this.database, false, new String[]{"bookmark"}, databaseAction);
    }

    @Override
    public final Flow getBookmarkedIds(final List list) {
        list.getClass();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT externalId FROM bookmark WHERE externalId IN (");
        // One placeholder per list element, e.g. a list of three ids gives "SELECT externalId FROM
        // bookmark WHERE externalId IN (?,?,?)".
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        final String sb = builder.toString();
        // The finished SQL and the id list go to the block together, so placeholders and bound
        // values come from the same list.
        SqlLambda dispatchLambda = new SqlLambda(24, sb, list);
        return FlowUtil.createFlow(this.database, false, new String[]{"bookmark"}, dispatchLambda);
    }
}
