package app.model

/**
 * Builds the serializer of a media enum, handed to its lazy initializer: 2 for [MediaType], any
 * other kind for [VideoTrackKind]. Each constant is written under its own name.
 */
class LazySerializerInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> ki.c2_2("app.model.MediaType", MediaType.values())
        else -> ki.c2_2("app.model.VideoTrackKind", VideoTrackKind.values())
    }
}
