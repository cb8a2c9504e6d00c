package app.model

/** The name of a player plug-in that takes part of a media collection or config, such as "trackingAgf@all". */
typealias PluginName = String
