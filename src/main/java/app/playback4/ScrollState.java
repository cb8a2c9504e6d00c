package app.playback4;

import dev.chrisbanes.haze.HazeState;

/**
 * The blur state under the name the screens import: made with no arguments and remembered, it is
 * handed to the blur source below a bar or image and to the badges, tabs and menus blurred over it
 * (audioPlayerHeader takes it as its hazeState).
 */
public class ScrollState extends HazeState {
}
