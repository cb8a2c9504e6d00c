package content

/** What the player's bottom sheet runs once it is revealed. */
typealias RevealCallback = () -> Unit
