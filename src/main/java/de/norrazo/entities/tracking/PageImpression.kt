/*
 * Base type for page impressions. Subclasses must supply pageId and title, and the other fields
 * default to null, an empty category path or "App" as objectType. Base equality compares only
 * pageId and title, so different subclasses with the same values count as equal unless they
 * override equals.
 */
package de.norrazo.entities.tracking

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class PageImpression(val name: String) {

    abstract val pageId: String

    open val publishingDate: Date? get() = null

    open val lastEditorialUpdate: Date? get() = null

    abstract val title: String

    open val categoryPath: List<String> = listOf()

    open val branding: String? get() = null

    open val objectType: String? = "App"

    open val source: String? get() = null

    open val contentType: String? get() = null

    open val urlPath: String? get() = null

    open val regionId: String? get() = null

    open val autoTriggerd: Boolean get() = false

    open val url: String? get() = null

    open val UUID: String? get() = null

    open val tags: String? get() = null

    /**
     * Minute-precision pattern with a literal T between the date and the time.
     */
    internal val shortDateFormat = SimpleDateFormat("yyyyMMdd'T'HHmm", Locale.GERMAN)

    override fun equals(other: Any?): Boolean {
        return other is PageImpression && pageId == other.pageId && title == other.title
    }

    override fun hashCode(): Int {
        var result = pageId.hashCode()
        // Both hashes are multiplied by 31, giving 31*pageIdHash + 31*titleHash, which stays
        // consistent with equals because it uses the same two fields.
        result = 31 * result + title.hashCode() * 31
        return result
    }

}
