/*
 * Describes a social entry; image, avatar, account, type, title, text, date and link are all
 * optional.
 */
package de.norrazo.entities.story

import java.util.Date

data class StoryContentSocial(
    val image: StoryContentImage?,
    val avatarImage: String?,
    val account: String?,
    val type: SocialType?,
    val title: String?,
    val text: String?,
    val date: Date?,
    val link: String?,
) : StoryContent() {
    /**
     * Only these three values are allowed, and the type field itself may be null.
     */
    enum class SocialType {
        TWITTER, FACEBOOK, INSTAGRAM
    }
}
