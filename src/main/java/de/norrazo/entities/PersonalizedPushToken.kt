/*
 * Wraps a single non-null push token string.
 */
package de.norrazo.entities

data class PersonalizedPushToken(
    val token: String,
)
