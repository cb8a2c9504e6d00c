/*
 * Declares suspend calls to register, deactivate and update personalized push for a pseudo user
 * id. Registering returns a String; the other two calls take a registerId and report their outcome
 * as a Boolean.
 */
package de.norrazo.interactor.repositories

import de.norrazo.entities.PersonalizedPushRegister
import de.norrazo.entities.PersonalizedPushToken

interface PersonalizedPushRepository {

    suspend fun registerPush(pseudoUserId: String, registration: PersonalizedPushRegister): String

    suspend fun deactivatePersonalizedPush(
        pseudoUserId: String,
        registerId: String,
        pushToken: String
    ): Boolean

    suspend fun updatePushToken(
        pseudoUserId: String,
        registerId: String,
        fcmToken: String,
        newRegistration: PersonalizedPushToken
    ): Boolean
}
