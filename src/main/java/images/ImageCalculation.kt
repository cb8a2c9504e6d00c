package images

/** A header's image, derived from its address; [kind] 3: the address itself, null for none. */
class ImageCalculation(val imageUrl: String?, val kind: Int) : () -> String? {
    override fun invoke(): String? = imageUrl
}
