/*
 * Sets the ten-minute staleness threshold that makes a reactivated topic list refresh.
 */
@file:JvmName("TopicViewModelKt")

package de.norrazo.presentation.topics

import java.util.concurrent.TimeUnit

val UPDATE_INTERVAL_IN_MS = TimeUnit.MINUTES.toMillis(10)
