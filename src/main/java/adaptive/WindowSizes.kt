package adaptive

import androidx.compose.runtime.Composer
import ui.windowsize.WindowSize
import ui.windowsize.computeWindowSize

/** The window's size class as the screens choose their layout by it. */
object WindowSizes {
    @JvmStatic
    fun current(composer: Composer): WindowSize = computeWindowSize(composer)
}
