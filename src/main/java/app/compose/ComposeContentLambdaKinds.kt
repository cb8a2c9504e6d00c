package app.compose

import app.runtime.UiComposer
import app.runtime.skip
import app.runtime.shouldRun

/*
 * The kinds of the R8-merged two-argument lambda that the app constructs and whose names stand
 * (8: ui.ScreenLayouts' cached content, 28 and 29 (the else branch): the error screen's top bar and
 * body of app.player.ui2.ErrorComposables), as ComposeContentLambda.kt holds them. Kinds 15 and 16
 * (app.channel.ChannelScreensKt's divider, footer and header) and 17 (the bookmark placeholder)
 * name classes that do not compile yet; until they do, they fall to the else branch here.
 */
/**
 * A two-argument callable chosen by caseId. Both arguments are cast per case, so wrong types throw
 * ClassCastException. Unlisted caseIds run the else branch.
 */
class ComposeContentLambda(
    val caseId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * marker is ignored; only caseId matters.
     */
    constructor(marker: Int, caseId: Int) : this(caseId)

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        when (caseId) {
            8 -> {
                val mask = secondArg as Int
                val composer = firstArg as UiComposer
                // Bit 0 of mask goes to shouldRun as the first argument. The second argument is
                // false only when the low two bits equal 2, so mask 2 gives (0, false), 3 gives
                // (1, true) and 0 gives (0, true). When shouldRun is false the group is skipped;
                // this case emits nothing either way.
                if (!composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    composer.skip()
                }
                return Unit
            }
            28 -> {
                val mask = secondArg as Int
                val composer = firstArg as UiComposer
                if (!composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    composer.skip()
                }
                return Unit
            }
            else -> {
                val mask = secondArg as Int
                val composer = firstArg as UiComposer
                if (!composer.shouldRun(mask and 1, (mask and 3) != 2)) {
                    composer.skip()
                }
                return Unit
            }
        }
    }
}
