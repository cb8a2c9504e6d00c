package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The player model's enums travel under the web player's names, which the merged serializer factory gives them. */
class PlayerModelWireNamesTest {

    @Suppress("UNCHECKED_CAST")
    private fun <T> KSerializer<*>.of(): KSerializer<T> = this as KSerializer<T>

    @Test
    fun enumsUseTheWebPlayersNames() {
        val command = PlayerCommand.Companion.serializer().of<PlayerCommand>()
        assertEquals("\"setPlayheadPosition\"", Json.encodeToString(command, PlayerCommand.SET_PLAYHEAD_POSITION))
        // The first constant has no name of its own and keeps its constant name.
        assertEquals(PlayerCommand.UNKNOWN, Json.decodeFromString(command, "\"UNKNOWN\""))
        assertEquals(ProgramVariant.AUDIO_DESCRIPTION, Json.decodeFromString(ProgramVariant.Companion.serializer().of<ProgramVariant>(), "\"audio-description\""))
        assertEquals(AspectRatio.values()[0], Json.decodeFromString(FirstTypeSerializers().serializer().of<AspectRatio>(), "\"16x9\""))
        // The same factory builds the rating kind that the maturity rating's serializer uses.
        assertEquals("\"fsk\"", Json.encodeToString(FskCategory.Companion.serializer().of<FskCategory>(), FskCategory.values()[0]))
    }
}
