/*
 * Lists the push kinds, and each one carries its own string tag.
 */
package de.norrazo.entities.enums

enum class PushType(val tag: String) {
    BreakingNews("breakingNews"),
    Premium("premiumPush"),
    Personalized("personalizedPush")
}
