/*
 * Social post block: the embed HTML, URL and type string are required, while account, short text,
 * title and username may be null.
 */
package gallery

data class SocialBlock(
    val account:String?,
    val htmlEmbed:String,
    val shortText:String?,
    val title:String?,
    val url:String,
    val username:String?,
    val type:String) : ArticleBlock {
    override fun toString(): String =
        "Social(account=$account, htmlEmbed=$htmlEmbed, shortText=$shortText, title=$title, url=$url, " +
            "username=$username, type=$type)"
}
