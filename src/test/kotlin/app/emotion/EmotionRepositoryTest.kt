package app.emotion

import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.emotion2.EmotionalReactionCoordinates
import app.emotion2.ReactionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Choosing a reaction: the emotion table that EmotionSource builds from the app's strings gives a
 * chosen name its place, its valence (by x alone) and its colour, and the selector grid shows each
 * valence's three columns.
 */
@RunWith(RobolectricTestRunner::class)
class EmotionRepositoryTest {
    private val repository = EmotionRepository(ApplicationProvider.getApplicationContext())

    @Test
    fun aChosenEmotionHasItsPlaceValenceAndColour() {
        val delighted = repository.findByName("erfreut")!!
        assertEquals(EmotionalReactionCoordinates(2, 0), delighted)
        assertEquals("Erfreut", repository.getLabel(delighted))
        assertEquals(ReactionModel.POSITIVE, repository.getValence("Erfreut"))
        assertEquals(ReactionModel.NEGATIVE, repository.getValence("Traurig"))
        assertEquals(ReactionModel.NEUTRAL, repository.getValence("Neugierig"))
        assertNull(repository.getValence("Unbekannt"))
        assertEquals(Color(0xFFFFFFFF), Color(repository.getColor(EmotionalReactionCoordinates(0, 0)).toULong()))
        assertEquals(Color(0xFF16E36F), Color(repository.getColor(delighted).toULong()))
    }

    @Test
    fun eachValenceShowsItsThreeColumnsOfEveryRow() {
        val negative = repository.getEmotionGrid(ReactionModel.NEGATIVE)
        assertEquals(7, negative.size)
        assertEquals(listOf("Wütend", "Erschrocken", "Aufgeregt"), negative[0])
        val positive = repository.getEmotionGrid(ReactionModel.POSITIVE)
        assertEquals(listOf("Gleichgültig", "Unbekümmert", "Glücklich"), positive[6])
    }
}
