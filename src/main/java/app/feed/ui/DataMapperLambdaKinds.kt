package app.feed.ui

import app.article4.ArticleDetail
import app.links.ScreenContent
import app.links.ScreenLoading
import app.links.LinkError as ScreenModel
import gallery.TextBlock
import kotlin.coroutines.Continuation
import result.DataState
import result.ReactionError
import result.ReactionEmpty as ReactionLoading
import result.ReactionUiState

/*
 * The variant of the merged two-argument lambda that the app constructs (3: the legal page's
 * state and its pending external link mapped to the screen, from LegalDetailViewModel), its body as
 * DataMapperLambda.kt holds it; variants 0 to 2 (state pairing, shared-preferences migration, load
 * reduction) are built by no caller.
 */
/**
 * Two-argument suspend lambdas of the feed; [variant] selects which one runs. It is the
 * three-argument function (the two values and the continuation) that a suspend lambda is to
 * CombinedFlow, which takes it so; its body never suspends.
 */
class DataMapperLambda(val variant: Int) : Function3<Any?, Any?, Continuation<Any?>, Any?> {

    /** The shape its callers build it in: the lambda's arity, completion and variant. */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, completion: Continuation<*>?, variant: Int) : this(variant)

    /**
     * Every variant maps to a screen. The pending link is null while no dialog waits, so it is
     * read as a nullable String.
     */
    override fun invoke(first: Any?, second: Any?, continuation: Continuation<Any?>): Any? = when (variant) {
        else -> toScreen(first as ReactionUiState, second as String?)
    }

    /** Maps a state to the screen model shown under [name]. */
    private fun toScreen(state: ReactionUiState, name: String?): Any = when (state) {
        is DataState<*> -> {
            // Data of any type other than ArticleDetail throws ClassCastException here.
            val detail = state.data as ArticleDetail
            ScreenContent(state.isLoading, detail.title, detail.body, state.error, name)
        }
        is ReactionError -> ScreenModel(state.error)
        // Before the first load ends the page shows nothing.
        ReactionLoading -> ScreenLoading
        else -> throw NoWhenBranchMatchedException()
    }
}

/** The page's text: the text of its content's text blocks, one paragraph each. */
private val ArticleDetail.body: String?
    get() = content.filterIsInstance<TextBlock>().joinToString("\n\n") { it.text }.ifEmpty { null }
