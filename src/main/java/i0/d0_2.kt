package i0

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Pager state helpers under the short name that the callers use. */
object d0_2 {
    /** The distance in dp past which a fling settles on the next page. */
    @JvmField
    val a: Float = 56f

    /** The remembered pager state, starting at initialPage, of pageCount pages. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, mask: Int): PagerState {
        val remembered: @Composable () -> PagerState = {
            rememberPagerState(initialPage) { (pageCount.invoke() as Number).toInt() }
        }
        @Suppress("UNCHECKED_CAST")
        return (remembered as (Composer, Int) -> PagerState).invoke(composer, 0)
    }
}
