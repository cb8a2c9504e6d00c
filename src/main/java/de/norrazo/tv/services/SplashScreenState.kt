/*
 * Stages of the splash sequence, in the order they are reached.
 */
package de.norrazo.tv.services

enum class SplashScreenState {
    SHOW_INTRO,
    SHOW_LOADING_LOOP,
    SHOW_TRANSITION,
    DONE
}
