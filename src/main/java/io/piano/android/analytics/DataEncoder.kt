package io.piano.android.analytics

/**
 * Data encoder.
 */
interface DataEncoder {

    /**
     * Encoder method.
     * @param value A string [value] to encode.
     * @return Encoded string.
     */
    fun encode(value: String): String

    /**
     * Decoder method.
     * @param value A string [value] to decode.
     * @return Decoded string.
     */
    fun decode(value: String): String

}
