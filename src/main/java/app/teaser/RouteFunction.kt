package app.teaser

import app.feed.actions.ContentAction
import app.feed.ui.FeedViewModel
import errors.Unreachable

/**
 * A screen's remembered reference to its view model's event handler, made with the reference's
 * arity, receiver, owner, name, signature and flags; [variant] picks the handler. Variant 4 is the
 * news feed's: FeedViewModel.handleEvent, which the reference names onEvent.
 */
class RouteFunction(
    arity: Int,
    @JvmField val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (variant) {
            4 -> (receiver as FeedViewModel).handleEvent(event as ContentAction)
            else -> Unreachable.fail()
        }
    }
}
