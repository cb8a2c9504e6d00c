/*
 * kotlinx.serialization serializer for the inline type ExternalId that encodes it as its bare
 * string, with no object wrapper. The file-level Suppress and OptIn let it use the library's
 * internal InlineClassDescriptor and GeneratedSerializer directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package de.norrazo.functionality.common.entities

import app.media2.ExternalId
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

object ExternalIdSerializer : GeneratedSerializer<ExternalId> {
    /**
     * The descriptor has one required element named "value", which childSerializers backs with
     * StringSerializer.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor("de.norrazo.functionality.common.entities.ExternalId", this@ExternalIdSerializer).apply {
        addElement("value", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    /**
     * Reads the bare string and wraps it, so input "abc" yields ExternalId("abc"); serialize
     * mirrors this by writing value.value.
     */
    override fun deserialize(decoder: Decoder): ExternalId = ExternalId(decoder.decodeInline(this.descriptor).decodeString())

    override fun serialize(encoder: Encoder, value: ExternalId) = encoder.encodeInline(this.descriptor).encodeString(value.value)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
