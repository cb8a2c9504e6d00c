/*
 * Bookmarkable action that opens a teaser through its detail URL.
 */
package app.content.actions2

class OpenTeaser(val detailUrl: String) : BookmarkAction {
    /**
     * Instances are equal exactly when their detailUrl strings match, which keeps this consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTeaser) return false

        if (detailUrl != other.detailUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return detailUrl.hashCode()
    }

    override fun toString(): String {
        return "OpenTeaser(detailUrl=$detailUrl)"
    }
}
