package app.feed.actions

/** Opens a legal page, given by its detail URL. */
data class OpenLegal(val legalPage: String) : ContentAction
