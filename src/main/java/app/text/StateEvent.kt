package app.text

/** An event of a state that is active or not (EnabledToggleHandler's default kind reads it). */
interface StateEvent {
    fun isActive(): Boolean
}
