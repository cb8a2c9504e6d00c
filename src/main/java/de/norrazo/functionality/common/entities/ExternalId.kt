package de.norrazo.functionality.common.entities

/** The id wrapper under the package that its serial name gives; the class is app.media2.ExternalId. */
typealias ExternalId = app.media2.ExternalId
