package action

/** What the player's bottom sheet runs once it is concealed. */
typealias ActionHandler = () -> Unit
