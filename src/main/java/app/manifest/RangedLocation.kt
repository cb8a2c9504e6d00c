package app.manifest

/** A byte range of a media file: where it starts, how long it is (-1: to the end), and the file. */
data class RangedLocation(val start: Long, val length: Long, val reference: String)
