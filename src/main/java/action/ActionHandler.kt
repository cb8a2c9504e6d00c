package action

/** What the player's bottom sheet runs once it is concealed: a plain callback. */
typealias ActionHandler = () -> Unit
