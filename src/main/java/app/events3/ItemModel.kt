package app.events3

/** What the podcast details screen shows: [Loading], the loaded [Data], or an [ErrorEvent]. */
sealed interface ItemModel

/** The details are being loaded for the first time. */
data object Loading : ItemModel
