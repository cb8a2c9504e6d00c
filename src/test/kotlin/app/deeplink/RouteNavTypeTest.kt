/*
 * Takes the single NavType from EmotionResultRoute's type map and checks that an ExternalId
 * survives both ways a navigation argument travels. One is storing in and reading from a Bundle,
 * the other serializing into a route string and parsing back.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import app.media2.ExternalId
import de.norrazo.ui.emotional.reaction.navigation.EmotionResultRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteNavTypeTest {
    @Test
    fun aRoutesArticleIdKeepsItsValueOnTheBackStackAndInTheRouteString() {
        // single() fails unless the route declares exactly one custom type.
        @Suppress("UNCHECKED_CAST")
        val type = EmotionResultRoute.typeMap.values.single() as NavType<Any?>
        // The space, umlaut and slash all need escaping in a route string, so this value tests
        // serializeAsValue's encoding.
        val id = ExternalId("wahl-100 ä/b")

        val bundle = Bundle()
        type.put(bundle, "externalId", id)
        assertEquals(id, type.get(bundle, "externalId"))

        // The route string carries the value encoded; navigation decodes it before parsing.
        assertEquals(id, type.parseValue(Uri.decode(type.serializeAsValue(id))))
    }
}
