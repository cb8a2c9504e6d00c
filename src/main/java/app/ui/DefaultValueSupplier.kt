/*
 * Works as a zero-argument factory in which kind picks what invoke returns. The results are plain
 * values, new helper objects, the Material 3 light colour scheme, and kotlinx.serialization
 * serializers for the display-node hierarchy. Kinds that construct an object build a new one on
 * every call, while singleton serializers return a shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.displaylist.*
import app.serialization.ComposeSerializer
import app.theme.LayoutDefaults
import app.unit.HashCombiner
import java.util.UUID
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * kind selects the branch. Values 0 to 28 each have their own, and every other value, negatives
 * included, returns the same serializer as kind 20.
 */
class DefaultValueSupplier(
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // reading the field initializes its holder first
                val minWidth = DialogSizes.minWidth
                return DisplayNodeSerializer.INSTANCE
            }
            1 -> {
                val size = SizeDefaults.size
                return ScrollingSerializer.INSTANCE
            }
            2 -> {
                val size = SizeDefaults.size
                return ParagraphLayoutSerializer.INSTANCE
            }
            // -Float.MAX_VALUE is the most negative finite float, so the first field starts below
            // every other finite float.
            3 -> return BoundsResult(-Float.MAX_VALUE, 0.0f, 0.0f)
            // Material 3's light colour scheme, with its default colours.
            4 -> return androidx.compose.material3.lightColorScheme()
            5 -> {
                // As with kinds 0 to 2, the field is read only so its holder is loaded. Kinds 5, 7
                // and 16 then return true, and kind 9 returns false.
                val local = ThemeKeys.local
                return true
            }
            6 -> return 1.0f
            7 -> {
                val modifierLocal = ComposeConstants.modifierLocal
                return true
            }
            // A new HashCombiner is built on every call, with 48 here and 0 for kind 14.
            8 -> return HashCombiner(48)
            9 -> {
                val local = FlagKeys.local
                return false
            }
            10 -> return ButtonSpringDefaults.INSTANCE
            11 -> return UUID.randomUUID()
            12 -> return ValueHolder()
            13 -> return ShapeSet(ShapeDefaults.extraSmall, ShapeDefaults.small, ShapeDefaults.medium, ShapeDefaults.large, ShapeDefaults.extraLarge)
            14 -> return HashCombiner(0)
            15 -> return LayoutDefaults.INSTANCE
            16 -> {
                val level = ElevationDefaults.level
                return true
            }
            17 -> return Holder()
            // SealedClassSerializer pairs the subclass array with the serializer array by position
            // and rejects arrays of different lengths. Here ItemHolder maps to JumpMarkSerializer,
            // third in each array.
            18 -> return SealedClassSerializer("de.briritra.elderio.lib.model.displayList.DisplayContainerNode", ContainerNode::class, arrayOf(DisplayNodeHContainer::class, ScrollingHContainer::class, ItemHolder::class, VContainer::class), arrayOf(HContainerSerializer.INSTANCE, ScrollingHContainerSerializer.INSTANCE, JumpMarkSerializer.INSTANCE, VContainerSerializer.INSTANCE), arrayOf<Annotation>())
            19 -> return SealedClassSerializer("de.briritra.elderio.lib.model.displayList.DisplayContainerNodeInput", ComponentBase::class, arrayOf(FieldItem::class), arrayOf(SliderSerializer.INSTANCE), arrayOf<Annotation>())
            20 -> return ComposeSerializer(BaseComponent.serializer(), 0)
            21 -> return EventType.serializer()
            // Serial names are matched to EventType.values() by position, so reordering the enum
            // changes which name each constant gets.
            22 -> return createAnnotatedEnumSerializer("de.briritra.elderio.lib.model.displayList.DisplayListInputEventType", EventType.values(), arrayOf<String?>("BSNative.DisplayList.click", "BSNative.DisplayList.impression", "BSNative.DisplayList.timer", "BSNative.DisplayList.selectOption", "BSNative.DisplayList.valueChanged"), arrayOf<Array<Annotation>?>(null, null, null, null, null))
            // Twenty subclasses line up with twenty serializers. A new node type must be inserted
            // into both arrays at the same index.
            23 -> return SealedClassSerializer("de.briritra.elderio.lib.model.displayList.DisplayNodeBase", BaseComponent::class, arrayOf(DisplayNodeHContainer::class, ScrollingHContainer::class, ItemHolder::class, VContainer::class, DisplayNodeByline::class, DisplayNodeChip::class, DisplayNodeHeading::class, DisplayNodeParagraph::class, DisplayNodeRadioShow::class, DisplayNodeUpdatingVContainer::class, FieldItem::class, DisplayNodeButton::class, DisplayNodeCheckbox::class, DisplayNodeRadioClip::class, DisplayNodeTextInput::class, IconItem::class, DisplayNodeLoadingIndicator::class, DisplayNodeMultiStreamEntry::class, DisplayNodeSelect::class, DisplayNodeTeaser::class), arrayOf(HContainerSerializer.INSTANCE, ScrollingHContainerSerializer.INSTANCE, JumpMarkSerializer.INSTANCE, VContainerSerializer.INSTANCE, BylineSerializer.INSTANCE, ChipSerializer.INSTANCE, HeadingSerializer.INSTANCE, ParagraphSerializer.INSTANCE, RadioShowSerializer.INSTANCE, UpdatingVContainerSerializer.INSTANCE, SliderSerializer.INSTANCE, ButtonSerializer.INSTANCE, CheckboxSerializer.INSTANCE, RadioClipSerializer.INSTANCE, InputTextSerializer.INSTANCE, IconSerializer.INSTANCE, LoadingIndicatorSerializer.INSTANCE, MultiStreamEntrySerializer.INSTANCE, SelectSerializer.INSTANCE, TeaserSerializer.INSTANCE), arrayOf<Annotation>())
            // Kinds 24 and 25 build array serializers from an element class and its element
            // serializer.
            24 -> return ReferenceArraySerializer(String::class, StringSerializer)
            25 -> return ReferenceArraySerializer(PodcastTitle::class, PodcastTitle.serializer())
            26 -> return ContainerElement.serializer()
            // Kinds 27 and 28 cover subsets of kind 23's subclasses and reuse the same serializer
            // instances.
            27 -> return SealedClassSerializer("de.briritra.elderio.lib.model.displayList.DisplayNodeDeltaUpdating", ContainerElement::class, arrayOf(DisplayNodeRadioShow::class, DisplayNodeUpdatingVContainer::class), arrayOf(RadioShowSerializer.INSTANCE, UpdatingVContainerSerializer.INSTANCE), arrayOf<Annotation>())
            28 -> return SealedClassSerializer("de.briritra.elderio.lib.model.displayList.DisplayNodeGeneric", RichTextElement::class, arrayOf(DisplayNodeByline::class, DisplayNodeChip::class, DisplayNodeHeading::class, DisplayNodeParagraph::class), arrayOf(BylineSerializer.INSTANCE, ChipSerializer.INSTANCE, HeadingSerializer.INSTANCE, ParagraphSerializer.INSTANCE), arrayOf<Annotation>())
            else -> return ComposeSerializer(BaseComponent.serializer(), 0)
        }
    }
}
