/*
 * Bundles refresh state, a reaction toggle and home player state for the home screen.
 */
package app.home

import app.home3.HomePlayerUiState
import result.ReactionUiState

data class HomeBusinessData(
    val newsRefreshable: ReactionUiState,
    val reactionEnabled: Boolean,
    val homePlayer: HomePlayerUiState

)
