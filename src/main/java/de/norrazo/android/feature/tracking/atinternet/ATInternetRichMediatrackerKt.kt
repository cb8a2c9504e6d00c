/*
 * Shared heartbeat schedule, plus a helper that strips segments like "p12," out of tracking
 * values.
 */
package de.norrazo.android.feature.tracking.atinternet

import android.util.SparseIntArray

internal val DEFAULT_HEARTBEAT_INTERVAL = SparseIntArray().apply {
    append(0, 5)
    append(1, 10)
}

internal fun String.removeNielsenPrefix() = replace(Regex("p\\d+,"), "")
