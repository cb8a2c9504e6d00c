package de.renvivex.android.fw.gfk.tracking.internal

import android.app.Application
import android.content.Context
import de.renvivex.android.fw.gfk.tracking.GfkManager
import java.util.UUID

/**
 * Keeps one link id per installation: made on the first init and read back on every later one.
 */
internal class GfkManagerImpl : GfkManager {
    override var gfkLinkId: String = ""
        private set

    override fun init(application: Application) {
        val preferences = application.getSharedPreferences("gfk_tracking", Context.MODE_PRIVATE)
        gfkLinkId = preferences.getString(KEY_LINK_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_LINK_ID, it).apply() }
    }

    private companion object {
        const val KEY_LINK_ID = "gfkLinkId"
    }
}
