/*
 * Acts as a zero-argument factory whose output is chosen by the id fixed at construction: invoke
 * switches on that id and builds or returns the matching value on each call. The values are
 * unrelated to each other: tracking referrer objects, Compose theme values, a thread pool, and
 * calls that hand model enum values with name lists on to other helpers. The class holds no state
 * besides id. Ids that construct objects, such as 9, 11 and 12, therefore create a new one on
 * every call.
 */
package app.tracking2

import app.player2.PlayerThreadFactory
import app.tracking2.ContentProviderInstance as ContentProvider
import app.model.PlayerCommand as AGFPositionType
import app.model.AudioChannels as AudioStreamChannels
import app.model.ProgramVariant as AudioStreamKind
import app.model.ColorScheme
import app.model.ActionType
import app.model.FskCategory as ContentRatingType
import app.model.AbrMode as HlsOptimizationLevel
import app.model.AspectRatio as ImageAspectRatio
import b2.d
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** Shared factory lambda; [id] selects which value is created. */
class DependencyFactory(val id: Int) : () -> Any? {
    /**
     * The result is typed Any?, so each caller must know which type its id yields. Some ids
     * overlap: 2 and 4 both give 1.0f, and 7 and 15 both give true.
     */
    override fun invoke(): Any? {
        // Ids 0 to 28 are matched exactly, and every other value, negative ones included, reaches
        // the else branch.
        return when (id) {
            // Ids 0 and 1 pass the same three arguments: the referrer's fully qualified name as a
            // string, the referrer object itself, and an empty annotation array.
            0 -> {
                val search = TrackingEventReferrer.Search
                val annotations = arrayOf<Annotation>()
                ki.c2_2(
                    "de.norrazo.functionality.tracking.entities.TrackingEventReferrer.Search",
                    search,
                    annotations
                )
            }
            1 -> {
                val widget = TrackingEventReferrer.Widget
                val annotations = arrayOf<Annotation>()
                ki.c2_2(
                    "de.norrazo.functionality.tracking.entities.TrackingEventReferrer.Widget",
                    widget,
                    annotations
                )
            }
            2 -> 1.0f
            // Five values come from literals through b2.b0_2.d and two are read from b2.v_2. Of
            // the twelve color arguments, baseColor fills four slots and contentColor three, and a
            // final true follows them.
            3 -> {
                val purple = b2.b0_2.d(4284612846L)
                val deepPurple = b2.b0_2.d(4281794739L)
                val teal = b2.b0_2.d(4278442694L)
                val darkTeal = b2.b0_2.d(4278290310L)
                val baseColor = b2.v_2.d
                val red = b2.b0_2.d(4289724448L)
                val contentColor = b2.v_2.b
                y0.f_2(
                    purple, deepPurple, teal, darkTeal, baseColor, baseColor, red, baseColor,
                    contentColor, contentColor, contentColor, baseColor, true
                )
            }
            4 -> 1.0f
            5 -> y0.m_2.a
            6 -> androidx.compose.ui.unit.Dp(0f)
            7 -> true
            8 -> {
                val color = b2.v_2.i
                y0.a0_2(color, null)
            }
            9 -> androidx.compose.material.Shapes()
            10 -> androidx.compose.ui.text.TextStyle.Default
            11 -> androidx.compose.material.Typography()
            // Each call builds a new executor with two core threads, at most five threads, and a
            // 30-second keep-alive for threads above the core. Its queue has no capacity bound.
            // Nothing here keeps a reference, so the returned pool belongs to the caller.
            12 -> {
                val queue = LinkedBlockingQueue<Runnable>()
                val threadFactory = PlayerThreadFactory()
                val unit = TimeUnit.SECONDS
                ThreadPoolExecutor(2, 5, 30L, unit, queue, threadFactory)
            }
            // Calls create() on the shared ContentProviderInstance on every invocation, rather
            // than returning one cached result.
            13 -> ContentProvider.instance.create()
            14 -> Unit
            15 -> true
            // Id 16 never yields a value, because invoking it always throws IllegalStateException
            // with this message.
            16 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            // Every ox.x0_2.e call passes a qualified name string, the enum's values(), and a name
            // array with an annotation array of the same length. A name entry may be null, as the
            // first one is here.
            17 -> ox.x0_2.e(
                "de.briritra.elderio.lib.model.AGFPositionType",
                AGFPositionType.values(),
                arrayOf<String?>(null, "end", "stop", "setPlayheadPosition"),
                arrayOf<Array<Annotation>?>(null, null, null, null)
            )
            18 -> ox.x0_2.e(
                "de.briritra.elderio.lib.model.AudioStreamChannels",
                AudioStreamChannels.values(),
                arrayOf<String?>("mono", "stereo", "surround"),
                arrayOf<Array<Annotation>?>(null, null, null)
            )
            19 -> ox.x0_2.e(
                "de.briritra.elderio.lib.model.AudioStreamKind",
                AudioStreamKind.values(),
                arrayOf<String?>("standard", "audio-description", "simple-language", "speech-optimized"),
                arrayOf<Array<Annotation>?>(null, null, null, null)
            )
            20 -> ColorScheme.Companion.serializer()
            21 -> ox.x0_2.e(
                "de.briritra.elderio.lib.model.ColorScheme",
                ColorScheme.values(),
                arrayOf<String?>("dark", "light"),
                arrayOf<Array<Annotation>?>(null, null)
            )
            22 -> {
                // Unlike ids 0 and 1, id 22 passes ki.c2_2 only the name and the enum's values,
                // with no annotation array.
                val actions = ActionType.values()
                ki.c2_2("de.briritra.elderio.lib.model.ContentEvent.Action", actions)
            }
            23 -> ActionType.Companion.serializer()
            24 -> ox.x0_2.e(
                "de.briritra.elderio.lib.model.ContentRatingType",
                ContentRatingType.values(),
                arrayOf<String?>("fsk", "other"),
                arrayOf<Array<Annotation>?>(null, null)
            )
            25 -> ox.x0_2.e(
                "de.briritra.elderio.lib.model.HlsOptimizationLevel",
                HlsOptimizationLevel.values(),
                arrayOf<String?>("quality", "smoothest", "responsive"),
                arrayOf<Array<Annotation>?>(null, null, null)
            )
            26 -> ox.x0_2.e(
                "de.briritra.elderio.lib.model.ImageAspectRatio",
                ImageAspectRatio.values(),
                arrayOf<String?>("16x9", "1x1"),
                arrayOf<Array<Annotation>?>(null, null)
            )
            // Id 27 and the else branch both pass a class reference and a field read from zi to
            // ox.f1_2. They differ only in which zi types they use.
            27 -> {
                val elementClass = zi.g1_2::class
                val elementSerializer = zi.e1_2.a
                ox.f1_2(elementClass, elementSerializer)
            }
            28 -> ContentRatingType.Companion.serializer()
            else -> {
                val elementClass = zi.r3_2::class
                val elementSerializer = zi.p3_2.a
                ox.f1_2(elementClass, elementSerializer)
            }
        }
    }
}
