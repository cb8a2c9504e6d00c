package layout

/** The weight of a child in a Row or Column, under the name its Kotlin callers construct. */
typealias LayoutWeightElement = app.ui.intrinsic.w0_2
