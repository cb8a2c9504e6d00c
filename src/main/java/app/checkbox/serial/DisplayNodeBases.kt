package app.checkbox.serial

import android.graphics.Typeface
import android.text.Html
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.Json

// The Kotlin forms of the display list's base classes (HasItems, BaseComponent, RichTextElement,
// BaseFieldModel, ContainerNode, ContainerElement, ComponentBase): the nodes, written in Kotlin,
// override their members as properties, which Java bases can't take.

/** Holds display nodes: the list itself, or a container node. */
interface HasItems {
    val items: List<BaseComponent>
}

/** A node of a display list. It knows its list and the container it sits in once bound. */
@Serializable
abstract class BaseComponent {
    var isFocusRequested: Boolean = false

    @Transient
    var owner: DisplayList? = null

    @Transient
    var binding: HasItems? = null

    /** The node's text; nodes without one leave it unread. */
    open val type: String
        get() = text()

    open fun text(): String = throw NullPointerException()

    /** Attaches the node to its list and to the container that holds it. */
    open fun bind(owner: DisplayList, parent: HasItems) {
        this.owner = owner
        this.binding = parent
    }

    companion object {
        /**
         * The hand-written serializers' element 0: isFocusRequested, written only when set or
         * when the format encodes defaults.
         */
        @JvmStatic
        fun writeFocusRequested(self: BaseComponent, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.isFocusRequested) {
                output.encodeBooleanElement(serialDesc, 0, self.isFocusRequested)
            }
        }
    }
}

/** A node with an id, whose inputs (clicks, impressions, timers, choices) go back to the player. */
@Serializable
abstract class DisplayNode() : BaseComponent() {
    /** The decoding form: bit 0 of [seenMask] says whether isFocusRequested was read. */
    constructor(seenMask: Int, isFocusRequested: Boolean) : this() {
        if (seenMask and 1 != 0) this.isFocusRequested = isFocusRequested
    }

    abstract val id: String

    /** Sends an input event on this node to the list's player. */
    fun track(type: EventType, data: String? = null, isActive: Boolean? = null) {
        val event = DisplayListInputEvent(id, type, data, isActive)
        owner?.dispatchEvent("{type: 'BSNative.DisplayList.input', data: ${json.encodeToString(DisplayListInputEvent.serializer(), event)}}")
    }

    fun react(type: EventType, data: String?) = track(type, data)

    companion object {
        private val json = Json

        /** The Java callers' form: mask bit 1 leaves data, bit 2 leaves isActive at its default. */
        @JvmStatic
        fun track(node: DisplayNode, type: EventType, data: String?, mask: Int) =
            node.track(type, if (mask and 2 != 0) null else data)

        /** The hand-written serializers' element 0, as for every node. */
        @JvmStatic
        fun writeSelf(self: DisplayNode, output: CompositeEncoder, serialDesc: SerialDescriptor) =
            writeFocusRequested(self, output, serialDesc)
    }
}

/** A text node whose text may be HTML. */
@Serializable
abstract class RichTextElement : BaseComponent() {
    abstract val isHtml: Boolean

    /**
     * The text, trimmed and passed through [transform]; HTML text keeps its bold, italic,
     * underline and colour spans (transform must keep the length, or the styles move).
     * Built once and remembered.
     */
    @Composable
    fun rememberHtmlText(transform: (String) -> String = { it }): AnnotatedString = remember {
        if (isHtml) {
            val spanned = Html.fromHtml(type.trim(), 0)
            val builder = AnnotatedString.Builder()
            builder.append(transform(spanned.toString()))
            for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                val style = when (span) {
                    is StyleSpan -> when (span.style) {
                        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                        Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                        else -> null
                    }
                    is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                    is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                    is BackgroundColorSpan -> SpanStyle(background = Color(span.backgroundColor))
                    else -> null
                }
                if (style != null) builder.addStyle(style, start, end)
            }
            builder.toAnnotatedString()
        } else {
            AnnotatedString(transform(type.trim()))
        }
    }
}

/** A node that the user fills in or presses (serial name DisplayNodeInput). */
@Serializable
abstract class BaseFieldModel() : DisplayNode() {
    /** The decoding form: bit 0 of [seenMask] says whether isFocusRequested was read. */
    constructor(seenMask: Int, isFocusRequested: Boolean) : this() {
        if (seenMask and 1 != 0) this.isFocusRequested = isFocusRequested
    }
}

/** A container without an id; its items are bound to it. */
@Serializable
abstract class ContainerNode : BaseComponent(), HasItems {
    override fun bind(owner: DisplayList, parent: HasItems) {
        super.bind(owner, parent)
        items.forEach { it.bind(owner, this) }
    }
}

/** A container with an id, which updates may rebuild with other children. */
@Serializable
abstract class ContainerElement : DisplayNode(), HasItems {
    override fun bind(owner: DisplayList, parent: HasItems) {
        super.bind(owner, parent)
        items.forEach { it.bind(owner, this) }
    }

    abstract fun withChildren(children: List<BaseComponent>): ContainerElement
}

/** An input node with children of its own. */
@Serializable
abstract class ComponentBase : BaseFieldModel(), HasItems {
    override fun bind(owner: DisplayList, parent: HasItems) {
        super.bind(owner, parent)
        items.forEach { it.bind(owner, this) }
    }
}

/** Other names of these bases, as the nodes name them. */
typealias DisplayNodeInteractive = DisplayNode
typealias BaseElement = DisplayNode
typealias FieldView = BaseFieldModel
typealias IdentifiedContainerNode = ContainerElement
typealias ReactionState = EventType
typealias DisplayListInputEventType = EventType
typealias UpdatePayload = DisplayNode
typealias ChildUpdate = Config

/** The new order of a container's children, with the children that are new. */
@Serializable
@SerialName("de.briritra.elderio.lib.model.displayList.DisplayNodeChildDelta")
data class DisplayNodeChildDelta(
    @SerialName("childOrder") val ids: List<String>,
    @SerialName("addedChildren") val nodes: List<DisplayNode>,
)

/** An update of one container's children in one list. */
@Serializable
@SerialName("de.briritra.elderio.lib.model.displayList.DisplayNodeChildDeltaUpdate")
data class Config(
    val listId: String,
    @SerialName("nodeId") val id: String,
    val delta: DisplayNodeChildDelta,
)

/** The buttons that a radio show offers. */
typealias ButtonState = app.playback2.ContentType
