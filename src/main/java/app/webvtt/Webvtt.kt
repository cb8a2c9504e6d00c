package app.webvtt

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import androidx.media3.extractor.text.webvtt.WebvttCueParser
import app.text.CueDraft

/** A WebVTT cue's settings (`line:`, `position:`, `align:`, ...) and text, read into a cue draft. */
class WebvttCueBuilder {
    var settings: String = ""
    var text: CharSequence? = null

    /** The cue that the settings describe, with the text set. */
    fun toCueDraft(): CueDraft =
        CueDraft(WebvttParsing.parseBlock(settings, "").cue.buildUpon()).also { it.text = text }
}

/** WebVTT cue parsing through media3's parser, which reads whole cue blocks. */
object WebvttParsing {
    @JvmStatic
    fun parseSettings(settings: String, builder: WebvttCueBuilder) {
        builder.settings = settings
    }

    /** The styled text of a cue's markup (tags and entities resolved). */
    @JvmStatic
    fun parseText(id: String?, markup: String, styles: List<*>): CharSequence =
        parseBlock("", markup).cue.text ?: ""

    internal fun parseBlock(settings: String, markup: String): WebvttCueInfo {
        val block = "00:00.000 --> 00:00.000 $settings\n$markup\n".toByteArray(Charsets.UTF_8)
        return WebvttCueParser.parseCue(ParsableByteArray(block), emptyList())
            ?: throw IllegalArgumentException("Invalid WebVTT cue settings: $settings")
    }
}
