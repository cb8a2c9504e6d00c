package material

/**
 * A settings row's click ([kind] 7): hands the row's [route] to [onClick], or its [title] where the
 * row has no route of its own.
 */
@Suppress("UNUSED_PARAMETER")
class ClickAction(
    private val route: String?,
    private val onClick: (Any?) -> Unit,
    private val title: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = onClick(route ?: title)
}
