package app.images

/**
 * Image addresses carry their size as a path segment `<ratio>-<width>` (e.g. `16x9-1920`).
 */
object ImageUrls {
    private val sizeSegment = Regex("/(\\d+x\\d+)-\\d+/")

    /** The same image at [width] pixels; an address without a size segment stays as it is. */
    fun withWidth(width: Int, url: String): String =
        sizeSegment.replaceFirst(url, "/$1-$width/")
}
