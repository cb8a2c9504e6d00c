/*
 * Decodes a checkbox node from a JSON string, checks each field, then encodes and decodes it again
 * and compares the result by equality. A second test feeds input without "checked" and expects
 * decoding to throw.
 */
package app.checkbox.serial

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** A display list's checkbox node, read and written through its hand-written serializer. */
class CheckboxNodeParsingTest {
    /**
     * The default Json configuration, used for every decode and encode here.
     */
    private val json = Json

    @Test
    fun aCheckboxReadsIntoItsNodeAndBack() {
        val node = json.decodeFromString(
            DisplayNodeCheckbox.serializer(),
            """{"isFocusRequested":true,"checked":true,"content":"Agree","ariaLabel":"agree","disabled":false,"id":"c1"}"""
        )
        assertEquals("c1", node.id)
        assertTrue(node.checked)
        assertEquals("Agree", node.content)
        assertEquals("agree", node.ariaLabel)
        // The input has no "cssClass", so decoding leaves it null instead of failing.
        assertNull(node.cssClass)
        assertTrue(node.isFocusRequested)
        // Encoding and decoding again must give an equal node, so the serializer writes every
        // field it reads.
        assertEquals(node, json.decodeFromString(DisplayNodeCheckbox.serializer(), json.encodeToString(DisplayNodeCheckbox.serializer(), node)))
    }

    @Test
    fun aCheckboxWithoutItsCheckedStateIsRejected() {
        // The input lacks "checked", so the hand-written serializer must throw
        // MissingFieldException rather than fall back to a default.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(DisplayNodeCheckbox.serializer(), """{"content":"Agree","disabled":false,"id":"c1"}""")
        }
    }
}
