/*
 * Table block with a header row, data rows and an optional heading; nothing checks that each row's
 * length matches the header count.
 */
package gallery

import java.util.ArrayList

data class TableEmbedBlock(
    val headers: ArrayList<String>,
    val rows: ArrayList<ArrayList<String>>,
    val heading: String?,
) : ArticleBlock {
    override fun toString(): String = "TableEmbed(headers=$headers, rows=$rows, heading=$heading)"
}
