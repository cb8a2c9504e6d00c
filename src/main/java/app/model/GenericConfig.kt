package app.model

import kotlinx.serialization.Serializable

/**
 * The player's general options. Every option is optional, so an absent one stays null and the
 * player keeps its own default.
 */
@Serializable
data class GenericConfig(
    val isTimeRemainingDisplay: Boolean? = null,
    val isShowSubtitleAtStart: Boolean? = null,
    val isAutoplay: Boolean? = null,
    val isMuted: Boolean? = null,
    val vodStartSeconds: Double? = null,
    val vodEndSeconds: Double? = null,
    val vodInitialPlayheadSeconds: Double? = null,
    val isDvrEnabled: Boolean? = null,
    val volumePercent: Double? = null,
    val imageTemplateConfig: ImageTemplateConfig? = null
) {
    /** Plays at once or not, from initialPosition seconds on. */
    constructor(autoPlay: Boolean?, initialPosition: Double?) :
        this(isAutoplay = autoPlay, vodInitialPlayheadSeconds = initialPosition)
}
