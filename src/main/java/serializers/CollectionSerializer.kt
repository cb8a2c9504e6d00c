package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * The list serializer that the bookmark store builds for its nested lists (images, tracking):
 * `CollectionSerializer(elementSerializer, 0)`, kind 0 being a list of the elements, the only kind
 * the app builds. It hands its work to the library's ListSerializer.
 */
@Suppress("UNCHECKED_CAST")
class CollectionSerializer(element: KSerializer<*>, val kind: Int) :
    KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
