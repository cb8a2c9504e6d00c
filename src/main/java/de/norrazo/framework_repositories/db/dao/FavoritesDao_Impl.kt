/*
 * Stores, deletes and observes rows of the favorites table through Room for the FavoritesDao
 * interface. The constructor prepares three write statements once: an insertion adapter that maps
 * each Favorites field to one of 17 SQL parameters, and two reusable DELETE statements. Each write
 * method runs in its own database transaction. The read methods return LiveData from the
 * database's invalidation tracker, which evaluates a Callable that turns cursor rows back into
 * Favorites objects and evaluates it again whenever the favorites table is invalidated. Nullable
 * Boolean fields are stored as NULL, 0 or 1 and read back the same way, and every statement and
 * query runs against the one RoomDatabase passed in.
 */
package de.norrazo.framework_repositories.db.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.LiveData
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import de.norrazo.framework_repositories.db.db_model.Favorites
import java.util.concurrent.Callable

/**
 * Every statement, query and transaction goes through the RoomDatabase given here. The write
 * statements are created in the init block, so they exist before any method can be called.
 */
class FavoritesDao_Impl(
    private val __db: RoomDatabase
) : FavoritesDao {
    /**
     * Binds and runs the INSERT OR REPLACE statement for insertFavorite. Because the conflict
     * clause is REPLACE, a Favorites that clashes with a primary or unique key of an existing row
     * overwrites that row instead of raising an error.
     */
    private val __insertionAdapterOfFavorites: EntityInsertionAdapter<Favorites>

    /**
     * Reusable DELETE filtered by externalId. Each acquire must be paired with a release, which
     * deleteFavorite does in its finally block.
     */
    private val __preparedStmtOfDeleteFavorite: SharedSQLiteStatement

    /**
     * Reusable DELETE with no WHERE clause, so running it removes every row of favorites.
     */
    private val __preparedStmtOfDeleteAllFavorites: SharedSQLiteStatement

    init {
        this.__insertionAdapterOfFavorites = object : EntityInsertionAdapter<Favorites>(__db) {
            // The order of the column list fixes the parameter indices: externalId is parameter 1
            // and podcastEpisodeDateText is parameter 17. bind below must follow exactly this
            // order, so adding or moving a column means changing both places together.
            override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `favorites` (`externalId`,`typeJson`,`title`,`topline`,`detailsUrl`,`shareURL`,`detailsweb`,`firstSentence`,`teaserImageJson`,`firstFrameImageJson`,`nextStoryDetailUrl`,`breakingNews`,`updateCheckUrl`,`isPodcast`,`podcastSophoraId`,`isPodcastLatestEpisode`,`podcastEpisodeDateText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Fills parameters 1 to 17 in column order. Nullable fields bind SQL NULL when their
            // value is null and the value otherwise, so a null property is stored as NULL and
            // never as text.
            override fun bind(stmt: SupportSQLiteStatement, value: Favorites) {
                // externalId, typeJson, teaserImageJson and firstFrameImageJson (parameters 1, 2,
                // 9 and 10) are bound straight away, with no null branch.
                stmt.bindString(1, value.externalId)
                stmt.bindString(2, value.typeJson)
                val _tmpTitle: String? = value.title
                if (_tmpTitle == null) {
                    stmt.bindNull(3)
                } else {
                    stmt.bindString(3, _tmpTitle)
                }
                val _tmpTopline: String? = value.topline
                if (_tmpTopline == null) {
                    stmt.bindNull(4)
                } else {
                    stmt.bindString(4, _tmpTopline)
                }
                val _tmpDetailsUrl: String? = value.detailsUrl
                if (_tmpDetailsUrl == null) {
                    stmt.bindNull(5)
                } else {
                    stmt.bindString(5, _tmpDetailsUrl)
                }
                val _tmpShareURL: String? = value.shareURL
                if (_tmpShareURL == null) {
                    stmt.bindNull(6)
                } else {
                    stmt.bindString(6, _tmpShareURL)
                }
                val _tmpDetailsweb: String? = value.detailsweb
                if (_tmpDetailsweb == null) {
                    stmt.bindNull(7)
                } else {
                    stmt.bindString(7, _tmpDetailsweb)
                }
                val _tmpFirstSentence: String? = value.firstSentence
                if (_tmpFirstSentence == null) {
                    stmt.bindNull(8)
                } else {
                    stmt.bindString(8, _tmpFirstSentence)
                }
                stmt.bindString(9, value.teaserImageJson)
                stmt.bindString(10, value.firstFrameImageJson)
                val _tmpNextStoryDetailUrl: String? = value.nextStoryDetailUrl
                if (_tmpNextStoryDetailUrl == null) {
                    stmt.bindNull(11)
                } else {
                    stmt.bindString(11, _tmpNextStoryDetailUrl)
                }
                // breakingNews is a Boolean? stored as an integer: true binds 1, false binds 0 and
                // null binds NULL, so all three states survive storage. For example, false binds
                // 0L to parameter 12.
                val _tmpBreakingNews: Boolean? = value.breakingNews
                val __tmp: Int?
                if (_tmpBreakingNews != null) {
                    __tmp = (if (_tmpBreakingNews) 1 else 0).toInt()
                } else {
                    __tmp = null
                }
                if (__tmp == null) {
                    stmt.bindNull(12)
                } else {
                    stmt.bindLong(12, __tmp.toLong())
                }
                val _tmpUpdateCheckUrl: String? = value.updateCheckUrl
                if (_tmpUpdateCheckUrl == null) {
                    stmt.bindNull(13)
                } else {
                    stmt.bindString(13, _tmpUpdateCheckUrl)
                }
                // isPodcast is a plain Boolean, so parameter 14 always gets 0 or 1 and never NULL.
                val _tmp: Int = if (value.isPodcast) 1 else 0
                stmt.bindLong(14, _tmp.toLong())
                val _tmpPodcastSophoraId: String? = value.podcastSophoraId
                if (_tmpPodcastSophoraId == null) {
                    stmt.bindNull(15)
                } else {
                    stmt.bindString(15, _tmpPodcastSophoraId)
                }
                // Same three-way mapping as breakingNews, bound to parameter 16: true binds 1,
                // false binds 0 and null binds NULL.
                val _tmpIsPodcastLatestEpisode: Boolean? = value.isPodcastLatestEpisode
                val __tmp_1: Int?
                if (_tmpIsPodcastLatestEpisode != null) {
                    __tmp_1 = (if (_tmpIsPodcastLatestEpisode) 1 else 0).toInt()
                } else {
                    __tmp_1 = null
                }
                if (__tmp_1 == null) {
                    stmt.bindNull(16)
                } else {
                    stmt.bindLong(16, __tmp_1.toLong())
                }
                val _tmpPodcastEpisodeDateText: String? = value.podcastEpisodeDateText
                if (_tmpPodcastEpisodeDateText == null) {
                    stmt.bindNull(17)
                } else {
                    stmt.bindString(17, _tmpPodcastEpisodeDateText)
                }
            }
        }
        // The single ? is bound to the externalId passed to deleteFavorite.
        this.__preparedStmtOfDeleteFavorite = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM favorites WHERE externalId = ?"
                return _query
            }
        }
        this.__preparedStmtOfDeleteAllFavorites = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM favorites"
                return _query
            }
        }
    }

    /**
     * setTransactionSuccessful is reached only if insert returns normally. If insert throws, the
     * transaction stays unmarked, and endTransaction in the finally block rolls it back before the
     * exception propagates.
     */
    override fun insertFavorite(favorites: Favorites) {
        // Room raises an error here if this blocking call is made inside a suspending transaction.
        // The same check guards deleteFavorite.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfFavorites.insert(favorites)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Removes the rows whose externalId equals the argument. An id that matches no row changes
     * nothing and raises no error.
     */
    override fun deleteFavorite(externalId: String) {
        __db.assertNotSuspendingTransaction()
        // Borrows the shared compiled statement. The finally block ends the transaction first and
        // then returns the statement, whether or not the delete succeeded.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteFavorite.acquire()
        var _argIndex: Int = 1
        // The statement has only one placeholder, so index 1 is the only index to bind. It is
        // bound before the transaction begins.
        _stmt.bindString(_argIndex, externalId)
        __db.beginTransaction()
        try {
            // executeUpdateDelete returns the number of rows removed, and that count is not used
            // here.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteFavorite.release(_stmt)
        }
    }

    /**
     * The LiveData emits the Favorites with this externalId, or null when no row matches. It runs
     * the query again after any invalidation of favorites, including changes to other rows, so
     * observers can receive the same value more than once.
     */
    override fun getFavorite(externalId: String): LiveData<Favorites> {
        val _sql: String = "SELECT * FROM favorites WHERE externalId = ?"
        // Takes a query with one argument slot from Room's pool and binds it once. Every later
        // evaluation of the callable reuses this bound query, which is why it is released only
        // from finalize and not after the first run.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, externalId)

        // Ties the callable to the favorites table, so any write to that table through this
        // database makes the LiveData evaluate again. inTransaction = false means the callable is
        // not wrapped in a transaction.
        return __db.invalidationTracker.createLiveData(tableNames = arrayOf("favorites"), inTransaction = false, computeFunction = object : Callable<Favorites?> {
            override fun call(): Favorites? {
                // Opens a cursor for the bound query, with the copy flag false and no cancellation
                // signal.
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Columns are found by name, so SELECT * works whatever the physical column
                    // order is. If a column is missing, getColumnIndexOrThrow throws before any
                    // row is read.
                    val _cursorIndexOfExternalId: Int =
                            getColumnIndexOrThrow(_cursor, "externalId")
                    val _cursorIndexOfTypeJson: Int =
                            getColumnIndexOrThrow(_cursor, "typeJson")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfTopline: Int = getColumnIndexOrThrow(_cursor,
                            "topline")
                    val _cursorIndexOfDetailsUrl: Int = getColumnIndexOrThrow(_cursor,
                            "detailsUrl")
                    val _cursorIndexOfShareURL: Int = getColumnIndexOrThrow(_cursor,
                            "shareURL")
                    val _cursorIndexOfDetailsweb: Int = getColumnIndexOrThrow(_cursor,
                            "detailsweb")
                    val _cursorIndexOfFirstSentence: Int = getColumnIndexOrThrow(_cursor,
                            "firstSentence")
                    val _cursorIndexOfTeaserImageJson: Int =
                            getColumnIndexOrThrow(_cursor, "teaserImageJson")
                    val _cursorIndexOfFirstFrameImageJson: Int =
                            getColumnIndexOrThrow(_cursor, "firstFrameImageJson")
                    val _cursorIndexOfNextStoryDetailUrl: Int =
                            getColumnIndexOrThrow(_cursor, "nextStoryDetailUrl")
                    val _cursorIndexOfBreakingNews: Int = getColumnIndexOrThrow(_cursor,
                            "breakingNews")
                    val _cursorIndexOfUpdateCheckUrl: Int = getColumnIndexOrThrow(_cursor,
                            "updateCheckUrl")
                    val _cursorIndexOfIsPodcast: Int = getColumnIndexOrThrow(_cursor,
                            "isPodcast")
                    val _cursorIndexOfPodcastSophoraId: Int =
                            getColumnIndexOrThrow(_cursor, "podcastSophoraId")
                    val _cursorIndexOfIsPodcastLatestEpisode: Int =
                            getColumnIndexOrThrow(_cursor, "isPodcastLatestEpisode")
                    val _cursorIndexOfPodcastEpisodeDateText: Int =
                            getColumnIndexOrThrow(_cursor, "podcastEpisodeDateText")
                    // Holds the single mapped row, or null if the query returns no rows.
                    val _result: Favorites?
                    if (_cursor.moveToFirst()) {
                        val _tmpExternalId: String
                        // Non-null fields are read directly with getString. Nullable fields below
                        // check isNull first so that NULL becomes a Kotlin null.
                        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId)
                        val _tmpTypeJson: String
                        _tmpTypeJson = _cursor.getString(_cursorIndexOfTypeJson)
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpTopline: String?
                        if (_cursor.isNull(_cursorIndexOfTopline)) {
                            _tmpTopline = null
                        } else {
                            _tmpTopline = _cursor.getString(_cursorIndexOfTopline)
                        }
                        val _tmpDetailsUrl: String?
                        if (_cursor.isNull(_cursorIndexOfDetailsUrl)) {
                            _tmpDetailsUrl = null
                        } else {
                            _tmpDetailsUrl = _cursor.getString(_cursorIndexOfDetailsUrl)
                        }
                        val _tmpShareURL: String?
                        if (_cursor.isNull(_cursorIndexOfShareURL)) {
                            _tmpShareURL = null
                        } else {
                            _tmpShareURL = _cursor.getString(_cursorIndexOfShareURL)
                        }
                        val _tmpDetailsweb: String?
                        if (_cursor.isNull(_cursorIndexOfDetailsweb)) {
                            _tmpDetailsweb = null
                        } else {
                            _tmpDetailsweb = _cursor.getString(_cursorIndexOfDetailsweb)
                        }
                        val _tmpFirstSentence: String?
                        if (_cursor.isNull(_cursorIndexOfFirstSentence)) {
                            _tmpFirstSentence = null
                        } else {
                            _tmpFirstSentence = _cursor.getString(_cursorIndexOfFirstSentence)
                        }
                        val _tmpTeaserImageJson: String
                        _tmpTeaserImageJson = _cursor.getString(_cursorIndexOfTeaserImageJson)
                        val _tmpFirstFrameImageJson: String
                        _tmpFirstFrameImageJson = _cursor.getString(_cursorIndexOfFirstFrameImageJson)
                        val _tmpNextStoryDetailUrl: String?
                        if (_cursor.isNull(_cursorIndexOfNextStoryDetailUrl)) {
                            _tmpNextStoryDetailUrl = null
                        } else {
                            _tmpNextStoryDetailUrl = _cursor.getString(_cursorIndexOfNextStoryDetailUrl)
                        }
                        // Reverses how breakingNews was bound: NULL gives null, 0 gives false, and
                        // any other integer gives true. For example, a stored 1 reads as true and
                        // a stored 0 as false.
                        val _tmpBreakingNews: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfBreakingNews)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfBreakingNews)
                        }
                        _tmpBreakingNews = _tmp?.let { it != 0 }
                        val _tmpUpdateCheckUrl: String?
                        if (_cursor.isNull(_cursorIndexOfUpdateCheckUrl)) {
                            _tmpUpdateCheckUrl = null
                        } else {
                            _tmpUpdateCheckUrl = _cursor.getString(_cursorIndexOfUpdateCheckUrl)
                        }
                        // isPodcast is read with getInt and has no null branch, matching the
                        // non-null Boolean it fills. Any non-zero value becomes true.
                        val _tmpIsPodcast: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPodcast)
                        _tmpIsPodcast = _tmp_1 != 0
                        val _tmpPodcastSophoraId: String?
                        if (_cursor.isNull(_cursorIndexOfPodcastSophoraId)) {
                            _tmpPodcastSophoraId = null
                        } else {
                            _tmpPodcastSophoraId = _cursor.getString(_cursorIndexOfPodcastSophoraId)
                        }
                        // Reads isPodcastLatestEpisode with the same NULL/0/non-zero mapping used
                        // for breakingNews.
                        val _tmpIsPodcastLatestEpisode: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfIsPodcastLatestEpisode)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPodcastLatestEpisode)
                        }
                        _tmpIsPodcastLatestEpisode = _tmp_2?.let { it != 0 }
                        val _tmpPodcastEpisodeDateText: String?
                        if (_cursor.isNull(_cursorIndexOfPodcastEpisodeDateText)) {
                            _tmpPodcastEpisodeDateText = null
                        } else {
                            _tmpPodcastEpisodeDateText = _cursor.getString(_cursorIndexOfPodcastEpisodeDateText)
                        }
                        // The object is built with the no-argument constructor and then filled
                        // through property setters, so Favorites needs both for this mapping to
                        // compile.
                        _result = Favorites().apply {
                            this.externalId = _tmpExternalId
                            typeJson = _tmpTypeJson
                            title = _tmpTitle
                            topline = _tmpTopline
                            detailsUrl = _tmpDetailsUrl
                            shareURL = _tmpShareURL
                            detailsweb = _tmpDetailsweb
                            firstSentence = _tmpFirstSentence
                            teaserImageJson = _tmpTeaserImageJson
                            firstFrameImageJson = _tmpFirstFrameImageJson
                            nextStoryDetailUrl = _tmpNextStoryDetailUrl
                            breakingNews = _tmpBreakingNews
                            // updateCheckUrl is not kept nullable here: a NULL column is stored in
                            // the object as an empty string. A Favorites inserted with a null
                            // updateCheckUrl therefore reads back with "" instead.
                            updateCheckUrl = _tmpUpdateCheckUrl ?: ""
                            isPodcast = _tmpIsPodcast
                            podcastSophoraId = _tmpPodcastSophoraId
                            isPodcastLatestEpisode = _tmpIsPodcastLatestEpisode
                            podcastEpisodeDateText = _tmpPodcastEpisodeDateText
                        }
                    } else {
                        _result = null
                    }
                    // Returned to the invalidation tracker, which publishes this value to the
                    // LiveData.
                    return _result
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    // The pooled query is not closed here because later evaluations still need it.
                    _cursor.close()
                }
            }

            // The query is released once the callable is no longer referenced.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Applies the same per-row mapping as getFavorite to every row and emits the whole table as a
     * list. An empty table produces an empty list, not null. Any invalidation of favorites
     * triggers a full re-read.
     */
    override fun getFavorites(): LiveData<List<Favorites>> {
        val _sql: String = "SELECT * FROM favorites"
        // The SELECT has no placeholders, so the query is acquired with zero argument slots and
        // nothing is bound.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)

        return __db.invalidationTracker.createLiveData(tableNames = arrayOf("favorites"), inTransaction = false, computeFunction = object : Callable<List<Favorites>?> {
            // The Callable type allows null, but this override returns a non-null ArrayList, so
            // observers always receive a list.
            override fun call(): ArrayList<Favorites> {
                // Each evaluation opens a fresh cursor over the same pooled query. The cursor is
                // closed in the finally block, while the query lives until finalize.
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfExternalId: Int =
                            getColumnIndexOrThrow(_cursor, "externalId")
                    val _cursorIndexOfTypeJson: Int =
                            getColumnIndexOrThrow(_cursor, "typeJson")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfTopline: Int = getColumnIndexOrThrow(_cursor,
                            "topline")
                    val _cursorIndexOfDetailsUrl: Int = getColumnIndexOrThrow(_cursor,
                            "detailsUrl")
                    val _cursorIndexOfShareURL: Int = getColumnIndexOrThrow(_cursor,
                            "shareURL")
                    val _cursorIndexOfDetailsweb: Int = getColumnIndexOrThrow(_cursor,
                            "detailsweb")
                    val _cursorIndexOfFirstSentence: Int = getColumnIndexOrThrow(_cursor,
                            "firstSentence")
                    val _cursorIndexOfTeaserImageJson: Int =
                            getColumnIndexOrThrow(_cursor, "teaserImageJson")
                    val _cursorIndexOfFirstFrameImageJson: Int =
                            getColumnIndexOrThrow(_cursor, "firstFrameImageJson")
                    val _cursorIndexOfNextStoryDetailUrl: Int =
                            getColumnIndexOrThrow(_cursor, "nextStoryDetailUrl")
                    val _cursorIndexOfBreakingNews: Int = getColumnIndexOrThrow(_cursor,
                            "breakingNews")
                    val _cursorIndexOfUpdateCheckUrl: Int = getColumnIndexOrThrow(_cursor,
                            "updateCheckUrl")
                    val _cursorIndexOfIsPodcast: Int = getColumnIndexOrThrow(_cursor,
                            "isPodcast")
                    val _cursorIndexOfPodcastSophoraId: Int =
                            getColumnIndexOrThrow(_cursor, "podcastSophoraId")
                    val _cursorIndexOfIsPodcastLatestEpisode: Int =
                            getColumnIndexOrThrow(_cursor, "isPodcastLatestEpisode")
                    val _cursorIndexOfPodcastEpisodeDateText: Int =
                            getColumnIndexOrThrow(_cursor, "podcastEpisodeDateText")
                    // The capacity is preset to the cursor's row count, so the list does not need
                    // to grow while it is filled. For example, 12 rows allocate room for exactly
                    // 12 items.
                    val _result: ArrayList<Favorites> = ArrayList<Favorites>(_cursor.getCount())
                    // A new cursor is positioned before the first row, so moveToNext visits each
                    // row exactly once. The query has no ORDER BY, so the list order is whatever
                    // order SQLite returns the rows in.
                    while (_cursor.moveToNext()) {
                        val _item: Favorites
                        val _tmpExternalId: String
                        // Each field follows the same read rules as getFavorite: direct getString
                        // for non-null columns, an isNull check for nullable ones, and integers
                        // turned into Booleans.
                        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId)
                        val _tmpTypeJson: String
                        _tmpTypeJson = _cursor.getString(_cursorIndexOfTypeJson)
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpTopline: String?
                        if (_cursor.isNull(_cursorIndexOfTopline)) {
                            _tmpTopline = null
                        } else {
                            _tmpTopline = _cursor.getString(_cursorIndexOfTopline)
                        }
                        val _tmpDetailsUrl: String?
                        if (_cursor.isNull(_cursorIndexOfDetailsUrl)) {
                            _tmpDetailsUrl = null
                        } else {
                            _tmpDetailsUrl = _cursor.getString(_cursorIndexOfDetailsUrl)
                        }
                        val _tmpShareURL: String?
                        if (_cursor.isNull(_cursorIndexOfShareURL)) {
                            _tmpShareURL = null
                        } else {
                            _tmpShareURL = _cursor.getString(_cursorIndexOfShareURL)
                        }
                        val _tmpDetailsweb: String?
                        if (_cursor.isNull(_cursorIndexOfDetailsweb)) {
                            _tmpDetailsweb = null
                        } else {
                            _tmpDetailsweb = _cursor.getString(_cursorIndexOfDetailsweb)
                        }
                        val _tmpFirstSentence: String?
                        if (_cursor.isNull(_cursorIndexOfFirstSentence)) {
                            _tmpFirstSentence = null
                        } else {
                            _tmpFirstSentence = _cursor.getString(_cursorIndexOfFirstSentence)
                        }
                        val _tmpTeaserImageJson: String
                        _tmpTeaserImageJson = _cursor.getString(_cursorIndexOfTeaserImageJson)
                        val _tmpFirstFrameImageJson: String
                        _tmpFirstFrameImageJson = _cursor.getString(_cursorIndexOfFirstFrameImageJson)
                        val _tmpNextStoryDetailUrl: String?
                        if (_cursor.isNull(_cursorIndexOfNextStoryDetailUrl)) {
                            _tmpNextStoryDetailUrl = null
                        } else {
                            _tmpNextStoryDetailUrl = _cursor.getString(_cursorIndexOfNextStoryDetailUrl)
                        }
                        val _tmpBreakingNews: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfBreakingNews)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfBreakingNews)
                        }
                        // breakingNews mapping for this row: NULL gives null, 0 gives false, and
                        // any other value gives true.
                        _tmpBreakingNews = _tmp?.let { it != 0 }
                        val _tmpUpdateCheckUrl: String?
                        if (_cursor.isNull(_cursorIndexOfUpdateCheckUrl)) {
                            _tmpUpdateCheckUrl = null
                        } else {
                            _tmpUpdateCheckUrl = _cursor.getString(_cursorIndexOfUpdateCheckUrl)
                        }
                        val _tmpIsPodcast: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPodcast)
                        // isPodcast comes from getInt with no null branch; any non-zero value
                        // gives true.
                        _tmpIsPodcast = _tmp_1 != 0
                        val _tmpPodcastSophoraId: String?
                        if (_cursor.isNull(_cursorIndexOfPodcastSophoraId)) {
                            _tmpPodcastSophoraId = null
                        } else {
                            _tmpPodcastSophoraId = _cursor.getString(_cursorIndexOfPodcastSophoraId)
                        }
                        val _tmpIsPodcastLatestEpisode: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfIsPodcastLatestEpisode)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPodcastLatestEpisode)
                        }
                        // isPodcastLatestEpisode uses the same three-way mapping as breakingNews.
                        _tmpIsPodcastLatestEpisode = _tmp_2?.let { it != 0 }
                        val _tmpPodcastEpisodeDateText: String?
                        if (_cursor.isNull(_cursorIndexOfPodcastEpisodeDateText)) {
                            _tmpPodcastEpisodeDateText = null
                        } else {
                            _tmpPodcastEpisodeDateText = _cursor.getString(_cursorIndexOfPodcastEpisodeDateText)
                        }
                        _item = Favorites().apply {
                            externalId = _tmpExternalId
                            typeJson = _tmpTypeJson
                            title = _tmpTitle
                            topline = _tmpTopline
                            detailsUrl = _tmpDetailsUrl
                            shareURL = _tmpShareURL
                            detailsweb = _tmpDetailsweb
                            firstSentence = _tmpFirstSentence
                            teaserImageJson = _tmpTeaserImageJson
                            firstFrameImageJson = _tmpFirstFrameImageJson
                            nextStoryDetailUrl = _tmpNextStoryDetailUrl
                            breakingNews = _tmpBreakingNews
                            // As in getFavorite, a NULL updateCheckUrl becomes an empty string
                            // instead of null.
                            updateCheckUrl = _tmpUpdateCheckUrl ?: ""
                            isPodcast = _tmpIsPodcast
                            podcastSophoraId = _tmpPodcastSophoraId
                            isPodcastLatestEpisode = _tmpIsPodcastLatestEpisode
                            podcastEpisodeDateText = _tmpPodcastEpisodeDateText
                        }
                        // Items are appended in cursor order, so the list order matches the order
                        // the rows were read.
                        _result.add(_item)
                    }
                    // The finished list is handed to the invalidation tracker, which publishes it
                    // as this LiveData's new value.
                    return _result
                } finally {
                    // Closed on every path, including a failed column lookup. The query itself
                    // stays open for the next evaluation.
                    _cursor.close()
                }
            }

            // The query is released once the callable is no longer referenced.
            protected fun finalize() {
                _statement.release()
            }
        })
    }
}
