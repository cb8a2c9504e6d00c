package de.norrazo.functionality.common.entities

/** A teaser's top medium under the package that its callers import; the class is app.media2.TopMedium. */
typealias TopMedium = app.media2.TopMedium
