package app.embed3

/**
 * Height state of a 23degrees embed: [Degrees23Initial] until a height is asked for, then
 * [LoadingState], and [SuccessState] with the height or [Degrees23Disabled] when none came.
 */
interface Degrees23State

/** No height asked for yet. */
object Degrees23Initial : Degrees23State

/** The height could not be loaded. */
object Degrees23Disabled : Degrees23State
