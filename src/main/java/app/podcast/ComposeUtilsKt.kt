/*
 * Provides a topic menu composable and JVM-erasure helpers for Kotlin reflection.
 * TopicListWithMenu keeps a local expanded flag: its icon sets the flag, and TopicsDropdownMenu
 * clears it on dismiss or before handing a chosen topic to onClick. The jvmErasure properties map
 * a type to its classifier, and a type parameter to one of its upper bounds, recursing until a
 * class is reached.
 */
package app.podcast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.o1_2
import de.norrazo.R
import gu.e_2
import app.story.ui.StoryCardStyle
import ju.z_2
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import app.playback4.ListScrollState
import app.playback4.scrollEffect

@Composable
fun TopicListWithMenu(
    topics: List<PodcastProgressChapter>,
    onClick: (PodcastProgressChapter) -> Unit,
    scrollState: ListScrollState?,
    modifier: Modifier = Modifier,
    backgroundColor: Color = StoryCardStyle.cornerSmall.current.colorBasicWhite,
) {
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        // Without a scroll state a plain IconButton is used; with one, a clickable Icon takes the
        // scrollEffect modifier instead.
        if (scrollState == null) {
            IconButton(
                onClick = { expanded.value = true },
                modifier = Modifier.size(24.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_more),
                    contentDescription = null,
                    tint = backgroundColor,
                )
            }
        } else {
            // Modifier order matters: clip before clickable keeps the ripple inside the small
            // shape, and padding after size shrinks the drawn icon to 14 dp inside the 24 dp box.
            Icon(
                painter = painterResource(R.drawable.ic_more),
                contentDescription = null,
                modifier = Modifier
                    .clip(StoryCardStyle.shapes.current.small)
                    .clickable { expanded.value = true }
                    .scrollEffect(scrollState)
                    .size(24.dp)
                    .padding(5.dp),
                tint = backgroundColor,
            )
        }
        TopicsDropdownMenu(
            expanded.value,
            topics,
            { topic ->
                expanded.value = false
                onClick(topic)
            },
            { expanded.value = false },
        )
    }
}

/**
 * Throws IllegalArgumentException for zero or negative values and otherwise returns with no
 * effect.
 */
fun requirePositivePx(px: Int) {
    require(px > 0) { "px must be > 0." }
}

/** Returns the raw JVM class of this classifier. */
val KClassifier.jvmErasure: KClass<*>
    get() = when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            val bounds = upperBounds
            // Prefer a bound that is a real class, not an interface or an annotation
            val representativeBound = bounds.firstOrNull {
                val classDescriptor = (it as o1_2).z.g0().a() as? z_2
                classDescriptor != null &&
                    classDescriptor.F() != e_2.INTERFACE &&
                    classDescriptor.F() != e_2.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()
            // Falls back to the first bound when none qualifies, and to Any when there are no
            // bounds. Recursing through the bound resolves chained parameters, so T : U with U :
            // Number gives Number.
            representativeBound?.jvmErasure ?: Any::class
        }
        else -> error("Cannot calculate JVM erasure for type: $this")
    }

/** Returns the raw JVM class of this type. */
val KType.jvmErasure: KClass<*>
    get() = classifier?.jvmErasure ?: error("Cannot calculate JVM erasure for type: $this")
