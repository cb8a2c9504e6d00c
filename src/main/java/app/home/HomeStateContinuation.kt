/*
 * Applies article flag results. ArticleFlagNone triggers suggestion loading and caches its data,
 * while other flags clear the cache entry. Volume handling skips Idle.
 */
package app.home

import app.home3.HomeUiState
import app.home3.Idle
import app.media2.ExternalId
import app.resource.ArticleFlag
import app.resource.ArticleFlagNone as ArticleFlagLinked
import app.resource.ArticleFlagLinked as ArticleFlagNone
import app.resource.ArticleFlagOther as ArticleFlagRef

fun StoryDetailViewModel.HomeStateContinuationLoad(result: ArticleFlag) {
    when (result) {
        is ArticleFlagLinked, is ArticleFlagRef -> Unit
        is ArticleFlagNone -> suggestionsState.load()
    }
}

fun StoryDetailViewModel.HomeStateContinuationMap(result: ArticleFlag): ArticleFlag {
    if (result is ArticleFlagNone) {
        // Both branches need externalId to be set, and this branch also needs non-null data, or !!
        // throws.
        cache[ExternalId(externalId!!)] = result.data!!
    } else {
        cache.remove(ExternalId(externalId!!))
    }
    return result
}

fun StoryDetailViewModel.HomeStateContinuationVolume(state: HomeUiState) {
    if (state !is Idle) {
        volumeManager.onContentShown()
    }
}
