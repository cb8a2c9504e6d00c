package hq

/** The state that a loader's holder starts with and holds (result.ReactionUiState) under its short name. */
typealias e_2 = result.ReactionUiState
