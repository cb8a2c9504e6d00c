/*
 * Serializable audio-track description whose kind and languageCode must be given, with kind and
 * channels read and written through custom serializers.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * The no-argument constructor sets kind to ProgramVariant.STANDARD and languageCode to "deu", and
 * leaves all optional fields null.
 */
@Serializable
public data class StreamAudioInfo(
    @Serializable(with = ProgramVariantSerializer::class) val kind: ProgramVariant,
    val languageCode: String,
    @Serializable(with = AudioChannelsSerializer::class) val channels: AudioChannels? = null,
    val channelCount: Int? = null,
    val isAtmos: Boolean? = null,
    val codec: String? = null,
) {
    /** Convenience constructor that defaults [kind] to [ProgramVariant.STANDARD]. */
    constructor() : this(
        kind = ProgramVariant.STANDARD,
        languageCode = "deu",
    )
}
