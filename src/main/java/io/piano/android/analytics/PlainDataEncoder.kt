/*
 * Implements DataEncoder as a pass-through, so encode and decode return their input unchanged.
 */
package io.piano.android.analytics

object PlainDataEncoder : DataEncoder {
    override fun encode(data: String): String {
        return data
    }

    override fun decode(data: String): String {
        return data
    }
}
