package app.gestures

/** The scope that scrolls a scrollable by pixels. */
typealias ScrollingScope = androidx.compose.foundation.gestures.ScrollScope
