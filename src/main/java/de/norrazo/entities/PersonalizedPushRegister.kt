/*
 * Pairs a reference id with a push token, both non-null strings.
 */
package de.norrazo.entities

data class PersonalizedPushRegister(
    val referenceId: String,
    val token: String
)
