package app.playback4

/**
 * The blur state under the name the podcast screens take it: the same Haze state as ScrollState,
 * which the screens blur over (scrollEffect).
 */
typealias ListScrollState = ScrollState
