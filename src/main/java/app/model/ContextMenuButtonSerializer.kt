// The serializer classes of kotlinx.serialization.internal are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.dispatch2.DispatchingFunction

/**
 * Serializer for ContextMenuButton with three String elements: title and icon are required, while
 * id is optional and is filled with a random UUID when it is absent on decode.
 */
object ContextMenuButtonSerializer : GeneratedSerializer<ContextMenuButton> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.ContextMenuButton", this, 3).apply {
			// Indices 0, 1 and 2 fixed here must match the branches in deserialize and the encode
			// calls in serialize.
			addElement("title", false)
			addElement("icon", false)
			addElement("id", true)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			StringSerializer,
			StringSerializer,
			StringSerializer,
		)
	}

	override fun deserialize(decoder: Decoder): ContextMenuButton {
		val descriptor = descriptor

		// The parameter is shadowed by the composite decoder, so every element read below goes
		// through this opened structure.
		val decoder = decoder.beginStructure(descriptor)

		var title: String? = null
		var icon: String? = null
		var id: String? = null

		// Elements may arrive in any order; the loop runs until DECODE_DONE, and any index other
		// than 0 to 2 goes to throwUnknownField.
		loop@ while (true) {
			when (val index = decoder.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop

				0 -> title = decoder.decodeStringElement(descriptor, 0)
				1 -> icon = decoder.decodeStringElement(descriptor, 1)
				2 -> id = decoder.decodeStringElement(descriptor, 2)

				else -> DispatchingFunction.throwUnknownField(index)
			}
		}

		decoder.endStructure(descriptor)

		// A missing title or icon throws MissingFieldException only after endStructure has run; a
		// missing id becomes a new random UUID string, so decoding the same id-less input twice
		// yields two different ids.
		return ContextMenuButton(
			title = title ?: throw MissingFieldException("title"),
			icon = icon ?: throw MissingFieldException("icon"),
			id = id ?: UUID.randomUUID().toString(),
		)
	}

	override fun serialize(encoder: Encoder, value: ContextMenuButton) {
		val encoder = encoder.beginStructure(descriptor)

		// Title and icon are written unconditionally because the descriptor marks them as
		// required.
		encoder.encodeStringElement(descriptor, 0, value.title)
		encoder.encodeStringElement(descriptor, 1, value.icon)
		// The id is compared against a freshly generated default
		if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.id != UUID.randomUUID().toString()) {
			encoder.encodeStringElement(descriptor, 2, value.id)
		}

		encoder.endStructure(descriptor)
	}
}
