package app.model

import java.util.UUID
import kotlinx.serialization.Serializable

/** A button of the player's context menu; a button given no id gets a random one. */
@Serializable(with = ContextMenuButtonSerializer::class)
data class ContextMenuButton(
    val title: String,
    val icon: String,
    val id: String = UUID.randomUUID().toString()
)
