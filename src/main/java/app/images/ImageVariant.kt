package app.images

/** A size of a teaser image's variants; [sizeOrder] ranks the sizes of one kind, smallest first. */
interface ImageVariant {
    fun sizeOrder(): Int
}

/** The image sizes of list teasers. */
enum class ListImageSize : ImageVariant {
    small, medium, large;

    override fun sizeOrder() = ordinal
}

/** The image sizes of detail pages. */
enum class DetailImageSize : ImageVariant {
    small, medium, big;

    override fun sizeOrder() = ordinal
}
