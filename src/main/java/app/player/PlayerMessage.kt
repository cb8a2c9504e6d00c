package app.player

/**
 * A message from the web player's cast menu, decoded from its JSON payload.
 */
abstract class PlayerMessage
