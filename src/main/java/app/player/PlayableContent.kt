package app.player

/**
 * The story player's content under the name the home screen's story view model imports: the
 * content that PrepareContentCommand hands to the player (StoryContent, LivestreamContent).
 */
typealias PlayableContent = player.state.PlayableContent
