package de.norrazo.entities

/**
 * The store that the app was installed from: Google Play, Amazon or AppGallery.
 */
enum class AppStore { G, A, H }
