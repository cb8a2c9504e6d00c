/*
 * Describes a topic by id, display name, remote path, numeric type and page impression, with
 * equality over all five. toString shows the type through TopicTypeNames instead of as the raw
 * number.
 */
package de.norrazo.entities

import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.tracking.PageImpression

class Topic (
    val id: String,
    val name: StringResource,
    val remotePath: String,
    val topicType: Int,
    val pageImpression: PageImpression,
) {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + remotePath.hashCode()
        // topicType is stored as ordinal + 1
        result = 31 * result + (topicType - 1)
        result = 31 * result + pageImpression.hashCode()
        return result
    }

    override fun toString(): String {
        // An unknown type number shows up in the text as null.
        return "Topic(id=$id, name=$name, remotePath=$remotePath, topicType=${TopicTypeNames.stringValueOf(topicType)}, pageImpression=$pageImpression)"
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true

        if(other !is Topic)
            return false

        if(id != other.id)
            return false
        if(name != other.name)
            return false
        if(remotePath != other.remotePath)
            return false
        if(topicType != other.topicType)
            return false
        if(pageImpression != other.pageImpression)
            return false

        return true
    }
}
