package app.text

import android.text.Layout
import androidx.media3.common.text.Cue

/** A cue being built: its layout from the builder, with the text and alignment set apart. */
class CueDraft(private val builder: Cue.Builder) {
    var text: CharSequence? = null
    var alignment: Layout.Alignment? = builder.textAlignment

    fun build(): Cue = builder.setText(text ?: "").setTextAlignment(alignment).build()
}
