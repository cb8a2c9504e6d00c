/*
 * Registers GfkManager with Koin as one shared GfkManagerImpl instance.
 */
package de.renvivex.android.fw.gfk.tracking

import de.renvivex.android.fw.gfk.tracking.internal.GfkManagerImpl
import org.koin.dsl.module

internal object Koin {
    @JvmField
    val gfkTrackingModule = module {
        single<GfkManager> { GfkManagerImpl() }
    }
}
