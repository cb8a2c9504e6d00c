/*
 * Session state snapshot holding the debug environment, push subscription, bookmarked teasers,
 * selected regions and app version fields, with defaults for the version name and code.
 */
package app.content.actions

import app.debug.DebugEnvironmentConfig
import app.entities.TeaserMetadata

data class SessionData(
    val activeDebugEnvironmentConfig: DebugEnvironmentConfig,
    val welteRoSubscriptionData: PushSubscriptionData,
    val bookmarkedTeasers: List<TeaserMetadata>,
    val versionName: String = "4.4.0",
    val versionCode: Int = 2026022501,
    val selectedRegionIds: List<CompoundRegionId>,
) : SessionState
