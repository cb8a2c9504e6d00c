package app.setup

import androidx.lifecycle.ViewModel
import app.net.ServiceHolder
import app.state.launchStateHolder

/** Helpers that set up the teaser and video pagers' data. */
object TeaserPagerSetup {
    /**
     * The holder of [loader]'s states in [viewModel]'s scope (app.state.launchStateHolder): loading
     * until its first load, which asks for no refresh; each restart loads again, refreshing.
     */
    @JvmStatic
    fun pager(viewModel: ViewModel, loader: (Any?) -> Any?): ServiceHolder = launchStateHolder(viewModel, loader)

    /** An immutable list holding just [item]. */
    @JvmStatic
    fun <T> singleItemList(item: T): List<T> = listOf(item)
}
