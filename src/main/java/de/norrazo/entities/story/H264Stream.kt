package de.norrazo.entities.story

/**
 * VideoStream subtype that supplies url and tags the stream with one Quality.
 */
data class H264Stream(override val url: String, val quality: Quality) : VideoStream() {
    /**
     * A separate three-level scale, distinct from the four-level VideoQuality setting.
     */
    enum class Quality {
        LOW, NORMAL, HIGH
    }
}
