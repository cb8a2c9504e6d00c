package de.renvivex.android.fw.gfk.tracking

import android.app.Application

/**
 * Koin supplies this as one shared GfkManagerImpl instance.
 */
internal interface GfkManager {
    /**
     * The GFK link ID.
     */
    val gfkLinkId: String

    /**
     * Initialises the GFK tracking.
     */
    fun init(application: Application)
}
