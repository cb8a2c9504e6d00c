/*
 * Holds one flag set for creating PendingIntents: update-current, plus immutable on API 23 (M) or
 * newer, chosen once when the object is loaded.
 */
package de.norrazo.feature_common.utils

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.os.Build

// FLAG_IMMUTABLE is only added from API 23 on
object PendingIntentExt {
    @SuppressLint("InlinedApi")
    @JvmField
    val pendingIntentFlagUpdateCurrent: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
}
