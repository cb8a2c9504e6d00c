package app.model

/** An audio episode's id as the routes and the audio progress carry it. */
typealias AudioId = String
