package app.ui

import app.teaser.VerticalVideosViewModel
import app.time.RefreshEvent

/**
 * The case of the merged SwitchedFunction0 (app/ui/SwitchedFunction0.kt) that the app
 * constructs: 11, the vertical videos' refresh (app.teaser.ScreenContentLambda), which sends the
 * view model a [RefreshEvent]. The original's other cases copy library internals (OkHttp frames,
 * layout states, system bars) that nothing outside them builds.
 */
class SwitchedFunction0(
    val caseId: Int,
    val captured: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        val vm = captured as VerticalVideosViewModel
        vm.onEvent(RefreshEvent)
        return Unit
    }
}
