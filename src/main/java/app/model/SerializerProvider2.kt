package app.model

/**
 * Builds the serializer of one of the player model's enums, handed to their lazy initializers:
 * 6 for [AssetType], any other kind for [AspectRatio2]. Each constant is written under its own name.
 */
class SerializerProvider2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> ki.c2_2("app.model.AssetType", AssetType.values())
        else -> ki.c2_2("app.model.AspectRatio2", AspectRatio2.values())
    }
}
