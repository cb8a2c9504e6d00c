package support

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp
import app.ui.compose
import app.ui.scoped2

/** The pager of foundation and the activity-result launcher of activity-compose, as static members. */
object ComposeSupport {
    /**
     * HorizontalPager with the page content as a function of the pager scope, the page, the
     * composer and its flags; a null argument stays at the pager's default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun horizontalPager(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?,
        beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean, key: ((Int) -> Any)?,
        pageNestedScrollConnection: NestedScrollConnection?, snapPosition: SnapPosition?,
        overscrollEffect: OverscrollEffect?, pageContent: Any, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = composer.compose {
        HorizontalPager(
            state,
            modifier ?: Modifier,
            contentPadding ?: PaddingValues(0.dp),
            pageSize ?: PageSize.Fill,
            beyondViewportPageCount,
            pageSpacing.dp,
            verticalAlignment ?: Alignment.CenterVertically,
            flingBehavior ?: PagerDefaults.flingBehavior(state, PagerSnapDistance.atMost(1)),
            userScrollEnabled,
            false,
            key,
            pageNestedScrollConnection ?: PagerDefaults.pageNestedScrollConnection(state, androidx.compose.foundation.gestures.Orientation.Horizontal),
            snapPosition ?: SnapPosition.Start,
            overscrollEffect ?: rememberOverscrollEffect(),
        ) { page ->
            scoped2<PagerScope, Int>(pageContent)(this, page, currentComposer, 0)
        }
    }

    /** rememberLauncherForActivityResult in the composition of [composer]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <I, O> rememberLauncherForResult(
        contract: ActivityResultContract<I, O>, onResult: (O) -> Unit, composer: Composer,
    ): ManagedActivityResultLauncher<I, O> {
        val launcher: @Composable () -> ManagedActivityResultLauncher<I, O> = {
            rememberLauncherForActivityResult(contract, onResult)
        }
        return (launcher as (Composer, Int) -> ManagedActivityResultLauncher<I, O>).invoke(composer, 0)
    }

    /**
     * The dependency-injection scope of [owner] in the composition: the app starts no such
     * container, so there is none, and view models come from their owner's factories.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun currentScope(owner: androidx.lifecycle.ViewModelStoreOwner, composer: Composer): Any? = null
}
