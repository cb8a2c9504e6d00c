package app.tabs2

/** The API tracking entry, under the name that the teaser, audio and video models import. */
typealias ApiTracking = de.norrazo.functionality.common.data.model.ApiTracking
