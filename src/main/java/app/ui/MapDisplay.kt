package app.ui

/** The panel's state setters are the same callback as [material.MapDisplay]. */
typealias MapDisplay = material.MapDisplay
