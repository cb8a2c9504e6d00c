package app.text

import android.text.Layout
import androidx.media3.common.text.Cue

/** Media3's subtitle cue. */
typealias TextCue = Cue

/** A cue being built: its layout from the builder, with the text and alignment set apart. */
class CueDraft(private val builder: Cue.Builder) {
    var text: CharSequence? = null
    var alignment: Layout.Alignment? = builder.textAlignment

    fun build(): TextCue = builder.setText(text ?: "").setTextAlignment(alignment).build()
}
