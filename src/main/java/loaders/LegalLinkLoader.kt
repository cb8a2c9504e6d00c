package loaders

import app.article.ui.orThrow
import app.article.ui.toArticleDetail
import app.holder2.PlayerHolder
import interactor.DataInteractor
import kotlinx.coroutines.flow.flow
import legal.detail.LegalDetailViewModel
import result.DataState

/**
 * The legal page's load (kind 18, the only kind that the app builds): each load fetches the page
 * that [viewModel]'s route names through the article API of the content holder that [repository]
 * holds, and gives it as loaded; a failed load (an error status too) fails the flow, which the
 * loader's holder shows as its failure.
 */
class LegalLinkLoader(
    val kind: Int,
    val repository: DataInteractor?,
    val viewModel: LegalDetailViewModel,
) : (Any?) -> Any? {
    /** [refresh] is the holder's trigger value; every load asks the server again. */
    override fun invoke(refresh: Any?): Any? = flow {
        val source = (checkNotNull(repository).value as PlayerHolder).delegate.source
        emit(DataState(source.fetchArticleDetail(viewModel.legalId).orThrow().toArticleDetail(), null, false))
    }
}
