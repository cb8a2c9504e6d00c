/*
 * Ten values that SocialJsonAdapter reads and writes under the same JSON names; every one but
 * images has a default used when its key is absent.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Social(
        val title: String = "",
        val account: String = "",
        val username: String = "",
        val avatar: String = "",
        val url: String = "",
        val shorttext: String = "",
        val date: String = "",
        val images: Images?,
        val type: String = "",
        val htmlEmbed: String? = ""
)
