package com.google.android.gms.internal.measurement

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import errors.ErrorReason
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import result.ReactionUiState
import result.dataOrNull
import result.errorOrNull

/**
 * Helpers under the short names that the callers use: pixels to dp and flow state with the
 * composer, HTML text, a formatted debug log line, the latest mapping
 * of a flow, and the data and error of a [ReactionUiState]. The class itself is the base of the
 * push dialog's types (`app.screen.PushDialogConfirmed`, `PushDialogDismissed`).
 */
abstract class f5_2 {
    companion object {
        /** The pixel value in dp. */
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun C(px: Int, composer: Composer): Float = with(composer.consume(LocalDensity)) { px.toDp().value }

        /** The current value of the state flow, recomposing on each new value. */
        @JvmStatic
        fun I(flow: Any?, composer: Composer): Any? {
            val read: @Composable () -> Any? = {
                @Suppress("UNCHECKED_CAST")
                (flow as StateFlow<Any?>).collectAsState().value
            }
            @Suppress("UNCHECKED_CAST")
            return (read as (Composer, Int) -> Any?).invoke(composer, 0)
        }

        /** The state flow as a State collected while the lifecycle owner (or the current one) is started. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun h(flow: Any?, lifecycleOwner: Any?, composer: Composer, mask: Int): State<Any?> {
            val read: @Composable () -> State<Any?> = {
                @Suppress("UNCHECKED_CAST")
                (flow as StateFlow<Any?>).collectAsStateWithLifecycle(
                    lifecycleOwner as LifecycleOwner? ?: LocalLifecycleOwner.current
                )
            }
            @Suppress("UNCHECKED_CAST")
            return (read as (Composer, Int) -> State<Any?>).invoke(composer, 0)
        }

        /** A debug log line formatted with the argument. */
        @JvmStatic
        fun n(tag: String, format: String, argument: Any?) {
            if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, argument))
        }

        /** The flow mapped with transform, each new value cancelling the transform of the last. */
        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        @JvmName("mapLatest")
        fun J(flow: Any?, transform: suspend (Any?) -> Any?): Flow<Any?> {
            @Suppress("UNCHECKED_CAST")
            return (flow as Flow<Any?>).mapLatest(transform)
        }

        /** As above, for a suspend lambda class. */
        @JvmStatic
        fun J(flow: Any?, transform: Function2<*, *, *>): Flow<Any?> {
            @Suppress("UNCHECKED_CAST")
            return J(flow, transform as suspend (Any?) -> Any?)
        }

        /** The HTML text with its links in linkColor (underlined when underline is set); a click hands the link's address to onClick. */
        @JvmStatic
        fun c(html: String?, onClick: Function1<*, *>, linkColor: Long, underline: Boolean): AnnotatedString {
            val style = SpanStyle(
                color = Color(linkColor.toULong()),
                textDecoration = if (underline) TextDecoration.Underline else null,
            )
            @Suppress("UNCHECKED_CAST")
            val handler = onClick as (Any?) -> Any?
            return AnnotatedString.fromHtml(html ?: "", TextLinkStyles(style)) { link ->
                handler((link as? LinkAnnotation.Url)?.url ?: link.toString())
            }
        }

        /** The same for a link colour that the theme gives as a Color. */
        fun c(html: String?, onClick: Function1<*, *>, linkColor: Color, underline: Boolean): AnnotatedString =
            c(html, onClick, linkColor.value.toLong(), underline)

        /** The loaded data of the state, or null. */
        @JvmStatic
        fun r(state: ReactionUiState?): Any? = state.dataOrNull()

        /** The failure of the state, or null. */
        @JvmStatic
        fun s(state: ReactionUiState?): ErrorReason? = state.errorOrNull()
    }
}
