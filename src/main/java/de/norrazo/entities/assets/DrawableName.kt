package de.norrazo.entities.assets

/**
 * The app's drawables that entities and view models name; ResourceProvider maps them to resources.
 */
enum class DrawableName {
    IMAGE_PLACEHOLDER, PLAY_ICON, VIDEO_ICON, UP_ICON
}
