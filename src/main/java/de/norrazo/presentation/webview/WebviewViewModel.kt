/*
 * Base view model for web pages, with a visible toolbar that has a back button. Its state is taken
 * directly from the client, so changes the client makes show up here.
 */
package de.norrazo.presentation.webview

import de.norrazo.entities.ToolbarState
import de.norrazo.presentation.general.BaseToolbarViewModel
import de.norrazo.presentation.general.SingleLiveEvent

open class WebviewViewModel(
    val url: String,
    val customWebViewClient: CustomWebViewClient,
    val supportDarkMode: Boolean
) :
    BaseToolbarViewModel() {
    /**
     * These are the client's own LiveData instances, not copies.
     */
    var loading = customWebViewClient.loading
    @JvmField var refreshing = customWebViewClient.refreshing
    var error = customWebViewClient.error

    /**
     * Carries no payload; it only signals that a reload is wanted.
     */
    @JvmField val reload = SingleLiveEvent<Void>()

    val openExternally = customWebViewClient.openExternally

    override val initialToolbar get() = ToolbarState(
        isVisible = true,
        hasBackButton = true
    )
}
