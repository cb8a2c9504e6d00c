/*
 * Writes the RIFF header and the samples by hand, giving tests a short playable audio file without
 * any asset files.
 */
package de.briritra.elderio.lib

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import kotlin.math.sin

/** A mono 16-bit PCM WAV file of [seconds] of a 440 Hz tone at 8 kHz. */
internal fun toneWav(seconds: Int): ByteArray {
    val rate = 8000
    val samples = rate * seconds
    val out = ByteArrayOutputStream()
    DataOutputStream(out).run {
        // DataOutputStream writes big-endian, so each value is byte-reversed first to get the
        // little-endian order that WAV uses.
        fun int(v: Int) = writeInt(Integer.reverseBytes(v))
        fun short(v: Int) = writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
        writeBytes("RIFF"); int(36 + samples * 2); writeBytes("WAVEfmt ")
        int(16); short(1); short(1); int(rate); int(rate * 2); short(2); short(16)
        writeBytes("data"); int(samples * 2)
        // An amplitude of 8000 fits in a 16-bit sample; for 2 seconds the loop writes 16000
        // samples, which is 32000 data bytes.
        for (i in 0 until samples) short((8000 * sin(2 * Math.PI * 440 * i / rate)).toInt())
    }
    return out.toByteArray()
}
