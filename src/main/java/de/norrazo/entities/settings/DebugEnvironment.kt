package de.norrazo.entities.settings

/**
 * The server environments that a debug build may switch between; LIVE is the released one.
 */
enum class DebugEnvironment {
    DEV, QA, LIVE
}
