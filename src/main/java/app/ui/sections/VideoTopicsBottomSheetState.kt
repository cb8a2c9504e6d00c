/*
 * Holds a topics sheet's visibility, title and topics; defaults give a hidden, empty sheet.
 */
package app.ui.sections

data class VideoTopicsBottomSheetState(
    val isVisible: Boolean = false,
    val title: String = "",
    val topics: List<Any?> = emptyList(),
)
