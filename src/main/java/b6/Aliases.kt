@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b6

import androidx.glance.session.GlanceSessionManager
import androidx.glance.session.Session
import androidx.glance.session.SessionManagerScope
import androidx.glance.session.SessionWorker

// Glance's session names that the app's merged coroutine bodies use.

/** The scope in which the session manager's sessions are read and changed. */
internal typealias m_2 = SessionManagerScope

/** The scope's sessions by key. */
internal val SessionManagerScope.a_3: SessionsByKey get() = SessionsByKey(this)

internal class SessionsByKey(private val scope: SessionManagerScope) {
    operator fun get(key: String): Session? = scope.getSession(key)
}

/** The key of the session that the worker runs, as its start put it in the input data. */
internal val SessionWorker.L: String
    get() = inputData.getString(GlanceSessionManager.keyParam) ?: error("SessionWorker must be started with a key")
