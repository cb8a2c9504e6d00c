package de.norrazo.feature_common.utils.html

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.ui.general.IScrollCommand
import de.norrazo.interactor.general.HtmlConverter
import de.norrazo.presentation.general.SingleLiveEvent

/**
 * Opens a tapped link of an HTML text inside the app, as the screen that the converter gives for
 * it. A link "#n" scrolls the list to item n. A web link passes the domains check first, when one
 * is given; the check calls its block to open the link.
 */
class InternalLinkMovementMethod(
    private val navigationEvent: SingleLiveEvent<Screen>,
    private val htmlConverter: HtmlConverter,
    private val scrollCommand: IScrollCommand,
    private val domainsCheck: ((String, () -> Unit) -> Unit)?
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)
        val layout = widget.layout ?: return false
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val url = htmlConverter.getLinkUrlFromSpan(buffer, offset)
        if (url.isBlank()) return super.onTouchEvent(widget, buffer, event)
        if (url.startsWith("#")) {
            url.drop(1).toIntOrNull()?.let { scrollCommand.smoothScrollTo(it) }
            return true
        }
        val screen = htmlConverter.getScreenForLink(url, htmlConverter.getLinkTypeFromSpan(buffer, offset)) ?: return true
        val open = { navigationEvent.value = screen }
        val check = domainsCheck
        if (screen is Screen.Webview && check != null) check(url, open) else open()
        return true
    }
}
