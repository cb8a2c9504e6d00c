package app.main

import app.flow3.FollowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether tracking is allowed (null until set), which the main view model's tracking settings observe. */
fun FollowRepository.observe(): Flow<Boolean?> = source.dataStore(source.context).data.map { it[source.trackingEnabledPref] }
