@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import kotlinx.serialization.json.JsonBuilder

/*
 * The kinds of the merged one-argument function that the app constructs (15: RichTextElement's text, 16: the bookmark state holder's Json configuration, 24/25: the
 * teaser content's cross-fade), their bodies as ValueMapper.java holds them; kind 21 (the feed
 * tab's value, app.feed.FeedEntry) is not held here. Every other kind, whose bodies copy library
 * internals (semantics, Room, animation specs) or that nothing constructs, falls to the else
 * branch.
 */
/**
 * Many unrelated one-argument functions are selected by kind. Several kinds only cast or read a
 * value and then return unit, so their only effect is a ClassCastException on a wrong argument.
 */
class ValueMapper(@JvmField val kind: Int) : RawFunction1() {
    override fun invoke(obj: Any?): Any? = when (kind) {
        15 -> obj as String
        16 -> {
            // The Json builder (display.DisplayFlags in ValueMapper.java): every flag on but one.
            val flags = obj as JsonBuilder
            flags.ignoreUnknownKeys = true
            flags.isLenient = true
            flags.encodeDefaults = true
            flags.coerceInputValues = true
            flags.allowStructuredMapKeys = true
            // The stored images' keys (ImageAspectRatio) are polymorphic enums, as the gallery route's Json has it.
            flags.useArrayPolymorphism = true
            flags.explicitNulls = false
            Unit
        }
        // Cases 24 and 25 ignore the scope and return the same kind of value.
        24, 25 -> {
            obj as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        // No other kind is constructed by the app's code.
        else -> throw NoWhenBranchMatchedException()
    }
}
