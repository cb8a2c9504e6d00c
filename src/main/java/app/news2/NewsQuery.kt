/*
 * Resort news query holding an optional resort name and subscribed ids; equality and hash cover
 * both fields, and a null resort hashes as 0.
 */
package app.news2

class NewsQuery(
    val resort: String?,
    val subscribedResorts: List<Int>
) : RegionKey {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsQuery) return false

        if (resort != other.resort) return false
        // Lists compare element by element, so order matters.
        if (subscribedResorts != other.subscribedResorts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resort?.hashCode() ?: 0
        result = 31 * result + subscribedResorts.hashCode()
        return result
    }

    override fun toString() = "News(resort=$resort, subscribedResorts=$subscribedResorts)"
}
