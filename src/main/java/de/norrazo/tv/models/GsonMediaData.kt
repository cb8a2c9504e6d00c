/*
 * Gson model that holds media URL strings. Every field is nullable, so callers must check each
 * field before using it, because any key may be missing from the JSON.
 */
package de.norrazo.tv.models

class GsonMediaData(
    val h264s: String? = null,
    val h264m: String? = null,
    val h264l: String? = null,
    val h264sm: String? = null,
    val h264ml: String? = null,
    val h264xl: String? = null,
    val podcastvideom: String? = null,
    val adaptivestreaming: String? = null,
    val m3u8_A: String? = null,
    val m3u8_A_high: String? = null,
    val http_tab_normal: String? = null,
    val http_tab_high: String? = null
)
