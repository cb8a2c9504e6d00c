package ox

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlin.reflect.KClass

/** The serializer of an array of [kClass] elements (the plugin's reference-array serializer). */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun <T : Any> f1_2(kClass: KClass<T>, elementSerializer: KSerializer<T>): KSerializer<Array<T>> =
    ArraySerializer(kClass, elementSerializer)
