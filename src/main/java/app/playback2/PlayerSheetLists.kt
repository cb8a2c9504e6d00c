package app.playback2

import app.checkbox.serial.Config
import app.checkbox.serial.DisplayList
import app.checkbox.serial.DisplayNodeDeltaUpdate
import app.checkbox.serial.DisplayNodeUpdate
import app.jsbridge.ExoPlayerElement
import app.model.SharedSerializers
import java.lang.ref.WeakReference

/** The bottom sheet's list updates as the web player sends them, in JSON. */
fun DisplayNodeUpdate.Companion.fromJson(json: String): DisplayNodeUpdate? =
    SharedSerializers.sharedSerializer.decodeFromString(serializer(), json)

fun DisplayNodeDeltaUpdate.Companion.decode(json: String): DisplayNodeDeltaUpdate? =
    SharedSerializers.sharedSerializer.decodeFromString(serializer(), json)

fun Config.Companion.fromJson(json: String): Config? =
    SharedSerializers.sharedSerializer.decodeFromString(serializer(), json)

/** The list that the web player sets in the bottom sheet, its input events sent back to [player]. */
fun DisplayList.Companion.parseDisplayList(json: String, player: ExoPlayerElement): DisplayList =
    SharedSerializers.sharedSerializer.decodeFromString(serializer(), json).also { it.player = WeakReference(player) }

/** The sheet's list calls reach a sheet that shows lists; a plain sheet has none to show. */
fun PlayerSheet.onSheetEvent(update: DisplayNodeUpdate) = (this as? ContentEventListener)?.onSheetEvent(update)

fun PlayerSheet.onMetadataEvent(list: DisplayList) = (this as? ContentEventListener)?.onMetadataEvent(list)

fun PlayerSheet.onPlaybackEvent(update: DisplayNodeDeltaUpdate) = (this as? ContentEventListener)?.onPlaybackEvent(update)

fun PlayerSheet.onStreamEvent(update: Config) = (this as? ContentEventListener)?.onStreamEvent(update)
