// The serializer classes of kotlinx.serialization.internal are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import app.dispatch2.DispatchingFunction
import app.model.SerializerCalls as AppHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for StreamMedia with twelve elements; url, mimeType and audios are required, and the
 * nine elements between them are optional and decoded as nullable.
 */
object StreamMediaSerializer : GeneratedSerializer<StreamMedia> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.StreamMedia", this, 12).apply {
			// The index order is the contract: childSerializers, the decode branches and the
			// encode calls all use the same positions 0 to 11.
			addElement("url", false)
			addElement("mimeType", false)
			// A true flag marks an element optional, so the input may leave it out without an
			// error.
			addElement("fallbackGroup", true)
			addElement("maxHResolutionPx", true)
			addElement("maxVResolutionPx", true)
			addElement("aspectRatio", true)
			addElement("isAdaptiveQualitySelectable", true)
			addElement("isHighDynamicRange", true)
			addElement("isUltraLowLatency", true)
			addElement("videoCodec", true)
			addElement("forcedLabel", true)
			// audios is required even though it comes after the optional elements.
			addElement("audios", false)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Slots 5 and 11 reuse StreamMedia.childSerializers, whose entries at those indices are
		// read through .value after !!, so they must be non-null there.
		val serializers = StreamMedia.childSerializers
		// Optional slots are wrapped with makeNullable; slot 11 for audios is not, matching its
		// non-null decode.
		return arrayOf(
			StringSerializer,
			StringSerializer,
			AppHelpers.makeNullable(IntSerializer),
			AppHelpers.makeNullable(DoubleSerializer),
			AppHelpers.makeNullable(DoubleSerializer),
			AppHelpers.makeNullable(serializers[5]!!.value),
			AppHelpers.makeNullable(BooleanSerializer),
			AppHelpers.makeNullable(BooleanSerializer),
			AppHelpers.makeNullable(BooleanSerializer),
			AppHelpers.makeNullable(StringSerializer),
			AppHelpers.makeNullable(StringSerializer),
			serializers[11]!!.value,
		)
	}

	/**
	 * Elements may arrive in any order and may be absent. If url, mimeType or audios is missing,
	 * a MissingFieldException is thrown after the structure is closed.
	 */
	override fun deserialize(decoder: Decoder): StreamMedia {
		// The descriptor is copied to a local and the decoder parameter is shadowed by the
		// composite decoder, so all element reads below go through the structure opened here.
		val descriptor = descriptor

		val decoder = decoder.beginStructure(descriptor)
		// Same lookup table as in childSerializers, used here for the aspect ratio and audios
		// elements.
		val serializers = StreamMedia.childSerializers

		// Every local starts as null except isAdaptiveQualitySelectable, so a null after the loop
		// means the element was absent or explicitly null.
		var url: String? = null
		var mimeType: String? = null
		var fallbackGroup: Int? = null
		var maxHResolutionPx: Double? = null
		var maxVResolutionPx: Double? = null
		var aspectRatio: AspectRatio2? = null
		// Stays at its default of false when the element is absent
		var isAdaptiveQualitySelectable: Boolean? = false
		var isHighDynamicRange: Boolean? = null
		var isUltraLowLatency: Boolean? = null
		var videoCodec: String? = null
		var forcedLabel: String? = null
		var audios: Array<StreamAudioInfo>? = null

		// Input order does not matter because each index writes only its own local; any index past
		// 11 goes to throwUnknownField.
		loop@ while (true) {
			when (val index = decoder.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop

				0 -> url = decoder.decodeStringElement(descriptor, 0)
				1 -> mimeType = decoder.decodeStringElement(descriptor, 1)
				// fallbackGroup is decoded as Int, while the resolutions at 3 and 4 are decoded as
				// Double.
				2 -> fallbackGroup = decoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer, fallbackGroup)
				3 -> maxHResolutionPx = decoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer, maxHResolutionPx)
				4 -> maxVResolutionPx = decoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer, maxVResolutionPx)
				// The casts assume slot 5 serializes AspectRatio2 and slot 11 serializes
				// Array<StreamAudioInfo>; the compiler does not check this.
				5 -> aspectRatio = decoder.decodeNullableSerializableElement(descriptor, 5, serializers[5]!!.value as KSerializer<AspectRatio2>, aspectRatio)
				// An explicit null for element 6 replaces the false default with null.
				6 -> isAdaptiveQualitySelectable = decoder.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, isAdaptiveQualitySelectable)
				7 -> isHighDynamicRange = decoder.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, isHighDynamicRange)
				8 -> isUltraLowLatency = decoder.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer, isUltraLowLatency)
				9 -> videoCodec = decoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, videoCodec)
				10 -> forcedLabel = decoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, forcedLabel)
				11 -> audios = decoder.decodeSerializableElement(descriptor, 11, serializers[11]!!.value as KSerializer<Array<StreamAudioInfo>>, audios)

				else -> DispatchingFunction.throwUnknownField(index)
			}
		}

		decoder.endStructure(descriptor)

		// Optional fields pass through as decoded, so an absent maxHResolutionPx stays null while
		// an absent isAdaptiveQualitySelectable arrives as false.
		return StreamMedia(
			url = url ?: throw MissingFieldException("url"),
			mimeType = mimeType ?: throw MissingFieldException("mimeType"),
			fallbackGroup = fallbackGroup,
			maxHResolutionPx = maxHResolutionPx,
			maxVResolutionPx = maxVResolutionPx,
			aspectRatio = aspectRatio,
			isAdaptiveQualitySelectable = isAdaptiveQualitySelectable,
			isHighDynamicRange = isHighDynamicRange,
			isUltraLowLatency = isUltraLowLatency,
			videoCodec = videoCodec,
			forcedLabel = forcedLabel,
			audios = audios ?: throw MissingFieldException("audios"),
		)
	}

	override fun serialize(encoder: Encoder, value: StreamMedia) {
		val encoder = encoder.beginStructure(descriptor)
		val serializers = StreamMedia.childSerializers

		// Optional elements are written only when they differ from their defaults or defaults are forced
		encoder.encodeStringElement(descriptor, 0, value.url)
		encoder.encodeStringElement(descriptor, 1, value.mimeType)
		// Example: fallbackGroup = 3 is written as element 2, while fallbackGroup = null is
		// skipped unless the encoder forces defaults.
		if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.fallbackGroup != null) {
			encoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.fallbackGroup)
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 3) || value.maxHResolutionPx != null) {
			encoder.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer, value.maxHResolutionPx)
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 4) || value.maxVResolutionPx != null) {
			encoder.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer, value.maxVResolutionPx)
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 5) || value.aspectRatio != null) {
			encoder.encodeNullableSerializableElement(descriptor, 5, serializers[5]!!.value as KSerializer<AspectRatio2>, value.aspectRatio)
		}
		// The skip test here compares against false, not null: false is omitted, while both true
		// and null are written.
		if (encoder.shouldEncodeElementDefault(descriptor, 6) || value.isAdaptiveQualitySelectable != false) {
			encoder.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.isAdaptiveQualitySelectable)
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 7) || value.isHighDynamicRange != null) {
			encoder.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer, value.isHighDynamicRange)
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 8) || value.isUltraLowLatency != null) {
			encoder.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer, value.isUltraLowLatency)
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 9) || value.videoCodec != null) {
			encoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.videoCodec)
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 10) || value.forcedLabel != null) {
			encoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.forcedLabel)
		}
		// audios is always written, matching its required status on decode.
		encoder.encodeSerializableElement(descriptor, 11, serializers[11]!!.value as KSerializer<Array<StreamAudioInfo>>, value.audios)

		encoder.endStructure(descriptor)
	}
}
