package app.model

/** The audio track kind that the player settings store: the program variant of the sound. */
typealias AudioType = ProgramVariant
