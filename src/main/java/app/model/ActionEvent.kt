package app.model

import app.playback2.SerializedValue
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The web player's content event (Jumpmarks.ContentEventAction): an action (play, mark saved or
 * not, ask whether saved) on the medium mediaId. Its type is the superclass's key, as in Update.
 */
@Serializable
class ActionEvent(
    @Transient private val type: String = "",
    val mediaId: MediaId,
    val action: ActionType,
) : SerializedValue(type)
