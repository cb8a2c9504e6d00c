package provider

/** A horizontal alignment of compose-ui, under the name its Kotlin callers use. */
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
