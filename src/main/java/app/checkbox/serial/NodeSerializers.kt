/*
 * Exposes each display node's serializer as a top-level getter typed KSerializer<*>, so a read
 * carries no element type and callers must cast; each read runs the getter body again rather than
 * returning a stored value.
 */
package app.checkbox.serial

import kotlinx.serialization.KSerializer

// The nodes' serializers under the short names that the serializer tables and the nodes' own
// decoding constructors read.

val Slider: KSerializer<*> get() = FieldItem.serializer()
val Button: KSerializer<*> get() = DisplayNodeButton.serializer()
val RadioClip: KSerializer<*> get() = DisplayNodeRadioClip.serializer()
val InputText: KSerializer<*> get() = DisplayNodeTextInput.serializer()
val RadioShow: KSerializer<*> get() = DisplayNodeRadioShow.serializer()
val UpdatingVContainer: KSerializer<*> get() = DisplayNodeUpdatingVContainer.serializer()
val LoadingIndicator: KSerializer<*> get() = DisplayNodeLoadingIndicator.serializer()
val MultiStreamEntry: KSerializer<*> get() = DisplayNodeMultiStreamEntry.serializer()
val Teaser: KSerializer<*> get() = DisplayNodeTeaser.serializer()
/**
 * Select and Checkbox come from hand-written serializer objects' INSTANCE, not from a generated
 * serializer() call.
 */
val Select: KSerializer<*> get() = SelectSerializer.INSTANCE
val Checkbox: KSerializer<*> get() = CheckboxSerializer.INSTANCE
val JumpMark: KSerializer<*> get() = DisplayNodeJumpMark.serializer()
