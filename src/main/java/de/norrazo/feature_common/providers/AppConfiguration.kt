/*
 * Reads the device type and orientation once, from the context given at construction, so neither
 * value follows later configuration changes. A true is_phone resource maps to PHONE and false to
 * TABLET; portrait maps to 2, landscape to 1 and any other orientation to 3.
 */
package de.norrazo.feature_common.providers

import android.content.Context
import android.content.res.Configuration

import de.norrazo.R
import de.norrazo.entities.enums.DeviceType

class AppConfiguration(context: Context) {
    val deviceType: DeviceType = when (context.resources.getBoolean(R.bool.is_phone)) {
            true -> DeviceType.PHONE
            false -> DeviceType.TABLET
        }

    val orientation: Int = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 2
            Configuration.ORIENTATION_LANDSCAPE -> 1
            else -> 3
        }
}
