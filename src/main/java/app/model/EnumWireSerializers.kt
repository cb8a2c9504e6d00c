package app.model

import kotlinx.serialization.KSerializer

// The Java enums' own serializers (their wire names, as "standard" or "stereo"), for the Kotlin
// models' fields: the serialization plugin would otherwise write a Java enum by its constant names.

@Suppress("UNCHECKED_CAST")
object ProgramVariantSerializer : KSerializer<ProgramVariant> by (ProgramVariant.Companion.serializer() as KSerializer<ProgramVariant>)

@Suppress("UNCHECKED_CAST")
object AudioChannelsSerializer : KSerializer<AudioChannels> by (AudioChannels.Companion.serializer() as KSerializer<AudioChannels>)

@Suppress("UNCHECKED_CAST")
object AbrModeSerializer : KSerializer<AbrMode> by (AbrMode.Companion.serializer() as KSerializer<AbrMode>)

@Suppress("UNCHECKED_CAST")
object AspectRatioSerializer : KSerializer<AspectRatio> by (AspectRatio.Companion.serializer() as KSerializer<AspectRatio>)

@Suppress("UNCHECKED_CAST")
object ColorSchemeSerializer : KSerializer<ColorScheme> by (ColorScheme.Companion.serializer() as KSerializer<ColorScheme>)
