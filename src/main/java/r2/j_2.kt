package r2

import androidx.compose.ui.layout.ContentScale

/** The content scale that image backgrounds are drawn with, under the name that Java callers read. */
@Suppress("ClassName")
object j_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
