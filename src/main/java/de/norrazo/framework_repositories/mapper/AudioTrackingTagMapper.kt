/*
 * Returns a network Tag's raw tag value, untyped as Any?.
 */
package de.norrazo.framework_repositories.mapper

import de.norrazo.framework_repositories.network.models.Tag

internal object AudioTrackingTagMapper : (Tag) -> Any? {
    override fun invoke(tag: Tag): Any? = tag.tag
}
