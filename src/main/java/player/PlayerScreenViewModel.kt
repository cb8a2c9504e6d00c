package player

import androidx.lifecycle.ViewModel
import playback.PlayerViewModel

/**
 * The view model of a screen that shows the story player: it holds the player that the component
 * hands it.
 */
class PlayerScreenViewModel(val playerViewModel: PlayerViewModel) : ViewModel()
