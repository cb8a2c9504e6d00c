package app.checkbox.serial

import de.norrazo.ui.video.navigation.VideoRoute
import kotlinx.serialization.builtins.serializer

/*
 * The kinds of the merged provider that the app constructs (5, 6: DisplayNodeSelect's child
 * serializers, 18: BottomNavBarKt's spacing local, 19: BottomNavInsetsKt's padding local, 24:
 * TeaserComposablesKt's pager state), their bodies as SerializerProvider.kt holds them; every
 * other selector falls to the VideoRoute branch, as there. Kind 19 returns false there after a
 * read of the padding local that it never uses; the read is left out here. The original's second
 * constructor (kind 21) takes the glance library's internal session worker, which only the
 * library builds: it is left out here.
 */
/**
 * Builds one value per selector and is handed to lazy(...) initializers. Under PUBLICATION mode,
 * invoke may run more than once for the same holder.
 */
class SerializerProvider(
    val selector: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            5 -> {
                val hstringserializer = String.serializer()
                return ox.d_2(hstringserializer, 0)
            }

            6 -> {
                val iboolean = Boolean.serializer()
                return ox.d_2(iboolean, 0)
            }

            18 -> {
                return androidx.compose.ui.unit.Dp(0f)
            }

            19 -> {
                // Always returns false, whatever the composition local holds.
                return false
            }

            24 -> {
                return androidx.compose.runtime.mutableIntStateOf(0)
            }

            else -> {
                val videoroute = VideoRoute
                val routeannotations = arrayOf<Annotation>()

                return ki.c2_2(
                    "de.norrazo.ui.video.navigation.VideoRoute",
                    videoroute,
                    routeannotations
                )
            }
        }
    }
}
