package app.checkbox.serial

import kotlinx.serialization.Serializable

/**
 * allowHtml has no default, so decoded input must state it.
 */
@Serializable
data class DisplayNodeParagraph(
  override val content: String,
  override val cssClass: String? = null,
  override val ariaLabel: String? = null,
  override val ariaRole: String? = null,
  override val allowHtml: Boolean,
) : app.checkbox.serial.RichTextElement()
