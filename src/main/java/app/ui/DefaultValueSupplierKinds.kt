@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.unit.Dp as HashCombiner
import app.checkbox.serial.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Supplies a default value chosen by kind: the kinds that the app constructs (14 for
 * ComposeStyles' spacing local, 22 for EventType, 27 for ContainerElement, 28 for
 * RichTextElement), as app/ui/DefaultValueSupplier.kt holds them (whose other kinds copy library
 * internals).
 */
class DefaultValueSupplier(
    @JvmField val kind: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // The spacing with no provider above it: 0 dp.
            14 -> return HashCombiner(0f)
            // Serial names are matched to EventType.values() by position. Reordering the enum
            // constants would give them different names.
            22 -> return createAnnotatedEnumSerializer("de.briritra.elderio.lib.model.displayList.DisplayListInputEventType", EventType.values(), arrayOf<String?>("BSNative.DisplayList.click", "BSNative.DisplayList.impression", "BSNative.DisplayList.timer", "BSNative.DisplayList.selectOption", "BSNative.DisplayList.valueChanged"), arrayOf<Array<Annotation>?>(null, null, null, null, null), null)
            27 -> return SealedClassSerializer("de.briritra.elderio.lib.model.displayList.DisplayNodeDeltaUpdating", ContainerElement::class, arrayOf(DisplayNodeRadioShow::class, DisplayNodeUpdatingVContainer::class), arrayOf<KSerializer<*>>(DisplayNodeRadioShow.serializer(), DisplayNodeUpdatingVContainer.serializer()) as Array<KSerializer<out ContainerElement>>, arrayOf<Annotation>())
            28 -> return SealedClassSerializer("de.briritra.elderio.lib.model.displayList.DisplayNodeGeneric", RichTextElement::class, arrayOf(DisplayNodeByline::class, DisplayNodeChip::class, DisplayNodeHeading::class, DisplayNodeParagraph::class), arrayOf<KSerializer<*>>(DisplayNodeByline.serializer(), DisplayNodeChip.serializer(), DisplayNodeHeading.serializer(), DisplayNodeParagraph.serializer()) as Array<KSerializer<out RichTextElement>>, arrayOf<Annotation>())
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
