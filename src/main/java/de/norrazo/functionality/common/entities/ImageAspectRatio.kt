package de.norrazo.functionality.common.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The aspect ratio (and, for 16:9 and 1:1, the size) of an image variant; teaser images keep one
 * URL per variant.
 */
@Serializable
sealed interface ImageAspectRatio {
    /**
     * The serialized form identifies this object by this serial name. Changing it breaks existing
     * data.
     */
    @Serializable
    @SerialName("de.norrazo.functionality.common.entities.ImageAspectRatio._16x7")
    public data object _16x7 : ImageAspectRatio {
        /**
         * toString keeps the leading underscore and differs from the serial name.
         */
        override fun toString(): String = "_16x7"
    }

    /**
     * The serialized form identifies this object by this serial name. Changing it breaks existing
     * data.
     */
    @Serializable
    @SerialName("de.norrazo.functionality.common.entities.ImageAspectRatio._9x16")
    public data object _9x16 : ImageAspectRatio {
        /**
         * toString keeps the leading underscore and differs from the serial name.
         */
        override fun toString(): String = "_9x16"
    }

    /**
     * The serialized form identifies this object by this serial name, not by the class name. Renaming
     * it breaks existing data.
     */
    @Serializable
    @SerialName("de.norrazo.functionality.common.entities.ImageAspectRatio.Original")
    public data object Original : ImageAspectRatio {
        /**
         * toString gives "Original", which is not the serial name.
         */
        override fun toString(): String = "Original"
    }

    /** The sizes of the 16:9 variant. */
    @Serializable
    @SerialName("de.norrazo.functionality.common.entities.ImageAspectRatio._16x9")
    enum class _16x9 : ImageAspectRatio { big, small }

    /** The sizes of the square variant. */
    @Serializable
    @SerialName("de.norrazo.functionality.common.entities.ImageAspectRatio._1x1")
    enum class _1x1 : ImageAspectRatio { big, small }
}
