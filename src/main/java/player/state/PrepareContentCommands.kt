package player.state

/**
 * PrepareContentCommand as the Kotlin screens build it, with named arguments and defaults: the
 * position 0, started at once, the user's pause and play intent kept. The Java class takes the
 * defaults as a mask; startDirectly is false only through its bit 2.
 */
fun PrepareContentCommand(
    content: PlayableContent,
    startPosition: Long = 0L,
    startDirectly: Boolean = true,
    resetUserState: Boolean = false,
): PrepareContentCommand = PrepareContentCommand(content, startPosition, resetUserState, if (startDirectly) 0 else 2)
