package app.serialization

import app.model.SharedSerializers
import kotlinx.serialization.json.Json

/** The app's shared Json, under the name that the cast messages import. */
val sharedSerializer: Json get() = SharedSerializers.sharedSerializer
