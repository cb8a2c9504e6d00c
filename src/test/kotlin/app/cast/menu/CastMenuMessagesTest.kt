/*
 * Encodes two cast menu messages to JSON text, parses that text into JSON objects and checks each
 * one's "type" value beside a field. SetTargets is also decoded back from the same object, "type"
 * key included, through its own serializer.
 */
package app.cast.menu

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cast menu's messages to the web player carry their type, which the web player dispatches on. */
class CastMenuMessagesTest {
    @Test
    fun messagesNameTheirTypeBesideTheirFields() {
        val connection = Json.parseToJsonElement(SetActiveConnection(CastConnection.CHROMECAST, null).toJson()).jsonObject
        assertEquals("CastMenu.setActiveConnection", connection.getValue("type").jsonPrimitive.content)
        // The enum constant CHROMECAST is written in lower case, so its serial name differs from
        // its Kotlin name.
        assertEquals("chromecast", connection.getValue("active").jsonPrimitive.content)

        val target = CastTarget("tv-1", "Chromecast", "Wohnzimmer", SetTargetsType.AUDIO, "idle")
        val targets = Json.parseToJsonElement(SetTargets(listOf(target)).toJson()).jsonObject
        assertEquals("CastMenu.setCastTargets", targets.getValue("type").jsonPrimitive.content)
        // The object being decoded still holds the "type" key, so this shows SetTargets'
        // serializer reads it back without error.
        assertEquals("Wohnzimmer", Json.decodeFromJsonElement(SetTargets.serializer(), targets).targets.single().label)
    }
}
