package content

/** What the player's bottom sheet runs once it is revealed: a plain callback. */
typealias RevealCallback = () -> Unit
