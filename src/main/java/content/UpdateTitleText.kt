/*
 * Content update carrying a replacement title string; equality follows that string.
 */
package content

data class UpdateTitleText(val title: String) : ContentUpdate
