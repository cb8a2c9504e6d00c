package r3

import androidx.compose.ui.unit.Dp

/** Compose unit types under the short names that Kotlin callers use. */
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
typealias f_2 = Dp
typealias c_2 = androidx.compose.ui.unit.Density

/** The dp value (import r3.z). */
val Dp.z: Float get() = value
