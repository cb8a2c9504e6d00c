package app.util

/** Media3's byte buffer that parsers read. */
typealias ParsableBytes = androidx.media3.common.util.ParsableByteArray
