/*
 * Serializable audio metadata holding a title, subtitle, Int icon and image URL.
 */
package de.norrazo.entities

import java.io.Serializable

data class AudioMetaData private constructor(
    val title: String,
    val subtitle: String,
    val icon: Int,
    val audioImageUrl: String
) : Serializable {
    /**
     * The public constructor takes the icon first and passes the arguments on in the private
     * constructor's order.
     */
    constructor(icon: Int, title: String, subtitle: String, audioImageUrl: String) :
        this(title, subtitle, icon, audioImageUrl)
}
