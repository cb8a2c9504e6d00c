package app.news

/** A tap on [teaser]: reports it to [onEvent] ([kind] tells the teaser's own tap, 0, from its card's, 1). */
class TeaserClick(private val onEvent: (Any) -> Unit, private val teaser: Any, private val kind: Int) : () -> Unit {
    constructor(teaser: Any, onEvent: (Any) -> Unit) : this(onEvent, teaser, 1)

    override fun invoke() = onEvent(teaser)
}
