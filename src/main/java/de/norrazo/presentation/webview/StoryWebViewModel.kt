/*
 * Web view model for a story that also exposes the story detail, loaded through StoryDetailUseCase
 * from detailsUrl and separate from the page url.
 */
package de.norrazo.presentation.webview

import de.norrazo.interactor.StoryDetailUseCase

class StoryWebViewModel(
    val detailsUrl: String,
    url: String,
    supportDarkMode: Boolean,
    client: CustomWebViewClient,
    provider: StoryDetailUseCase.Provider
) : WebviewViewModel(url, client, supportDarkMode) {

    val story = StoryDetailUseCase(
        provider.storyRepository,
        detailsUrl,
        null,
        provider.storyTrackingUseCase,
        provider.featureUseCase
    ).detail
}
