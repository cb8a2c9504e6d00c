@file:JvmName("TrackingTags")

package app.tracking

/** The log tag of the app's tracking, for messages that belong to no single tracker. */
@JvmField
val TAG: String = "Tracking"
