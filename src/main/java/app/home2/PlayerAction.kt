package app.home2

/** An action on an audio item that the player or the navigation carries out. */
interface PlayerAction : ItemEvent
