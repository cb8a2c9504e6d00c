package app.model

import app.helpers.makeNullable
import kotlinx.serialization.KSerializer

/** The serializer helpers of app.helpers in the form the hand-written serializers call them. */
internal object SerializerCalls {
    /** The serializer, able to read and write null too. */
    @Suppress("UNCHECKED_CAST")
    fun makeNullable(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).makeNullable()
}
