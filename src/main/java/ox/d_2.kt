package ox

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The collection serializer of the element serializer under the short name that the callers use:
 * kind 0 reads and writes a list, any other kind a set.
 */
@Suppress("UNCHECKED_CAST")
class d_2(element: KSerializer<*>, kind: Int) : KSerializer<Any?> {
    private val delegate: KSerializer<Any?> = (
        if (kind == 0) ListSerializer(element as KSerializer<Any?>) else SetSerializer(element as KSerializer<Any?>)
    ) as KSerializer<Any?>

    override val descriptor get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Any?) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Any? = delegate.deserialize(decoder)
}
