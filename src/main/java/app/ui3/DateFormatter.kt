package app.ui3

import androidx.lifecycle.ViewModel
import app.net.ServiceHolder
import app.state.launchStateHolder

/** Loader holders of a view model that restart on demand (the story detail's suggestions and reactions). */
object DateFormatter {
    /**
     * Runs [loader] (a function of the refresh flag, giving the stream of a load's states) in
     * [viewModel]'s scope, as [launchStateHolder] does: the holder loads again on each restart.
     */
    @JvmStatic
    fun restartableFlow(viewModel: ViewModel, loader: (Any?) -> Any?): ServiceHolder =
        launchStateHolder(viewModel, loader)
}
