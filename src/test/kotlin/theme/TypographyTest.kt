package theme

import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.ResourceFont
import de.norrazo.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The styles' font family holds a face for each weight and style that the styles ask for. */
class TypographyTest {

    @Test
    fun `semi-light italic styles find the semi-light italic face`() {
        for (style in listOf(Typography.styles.body.b1Quote, Typography.styles.info.info2)) {
            val face = (style.fontFamily as FontListFontFamily).fonts
                .single { it.weight == style.fontWeight && it.style == style.fontStyle } as ResourceFont
            assertEquals(R.font.the_sans_c5s_semi_light_italic, face.resId)
        }
    }
}
