@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package kx

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The serializer of a sealed base class whose subclasses are matched by position with their
 * serializers, under the short name that the generated-style callers use.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> e_2(
    serialName: String,
    baseClass: KClass<T>,
    subclasses: Array<KClass<out T>>,
    subclassSerializers: Array<KSerializer<*>>,
    classAnnotations: Array<Annotation>,
): KSerializer<T> = SealedClassSerializer(
    serialName, baseClass, subclasses, subclassSerializers as Array<KSerializer<out T>>, classAnnotations
)
