package app.theme.values

/** Sizes that the main screen measures and hands its content: the bottom bar's height, in dp. */
data class Dimensions(@JvmField val bottomBarHeight: Float)
