/*
 * Keeps push delivery in line with the user's push settings and keeps a personalized-push
 * registration with a backend repository in line with the personalized-push switch and the FCM
 * token. init must be called once to attach forever-observers to the settings LiveData.
 * Breaking-news and premium changes go through refresh into the push library's registrator, then
 * trigger a token refresh. Personalized-push and token changes fetch the current FCM token and
 * then call the repository on a background coroutine. Results are written back to settings as the
 * register id plus the "marked for register" and "marked for delete" flags.
 */
package de.norrazo.feature.push

import android.content.Context
import renvivex.de.pushpal.core.PushManager as PushPalManager
import renvivex.de.pushpal.core.PushManager.NotificationReceiver
import com.google.firebase.messaging.FirebaseMessaging
import de.renvivex.logger.Logger
import de.norrazo.entities.PersonalizedPushRegister
import de.norrazo.entities.PersonalizedPushToken
import de.norrazo.entities.enums.PushType
import de.norrazo.interactor.PersonalizedPushUseCase
import de.norrazo.interactor.SettingsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PushManager(
    val applicationContext: Context,

    val notificationHandler: NotificationReceiver,

    val settingsUseCase: SettingsUseCase,

    val personalizedPushUseCase: PersonalizedPushUseCase
) {

    companion object {
        // The first emission after observing starts is only the current value and is skipped
        var firstRun: Boolean = true
        /**
         * Skips the first token emission in the same way. Both flags live in the companion, so
         * every PushManager instance in the process shares them and only the first observer
         * registration is skipped.
         */
        var firstRunFCMTokenUpdate: Boolean = true

        /**
         * The source id passed as the first argument of every repository call in this class.
         */
        private const val updatedPersonalizedPushSourceId = "YOUR_PERSONALIZED_PUSH_SOURCE_ID"
    }

    /**
     * The parent is a plain Job, not a supervisor, so an exception escaping any launched block
     * cancels the whole scope. The launches in init catch Exception so that none escapes.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Default + Job())

    private fun refresh() {
        // Nothing happens until the breaking-news setting has a value. The elvis binds tighter
        // than ||, so the expression reads breaking || (premium ?: return). Example: breaking=true
        // and premium=null gives true without returning. Example: breaking=false and premium=null
        // returns early.
        settingsUseCase.breakingNewsPushEnabled.value?.let { breakingNewsPushEnabled ->
            val premiumPushEnable = breakingNewsPushEnabled
                    || settingsUseCase.premiumPushEnabled.value ?: return

            // The tags follow the two settings. Example: breaking=false and premium=true gives
            // [Premium] with premiumPushEnable=true. Example: both false gives an empty set with
            // false.
            val selectedTags = if (settingsUseCase.breakingNewsPushEnabled.value == true &&
                settingsUseCase.premiumPushEnabled.value == true
            ) {
                listOf(PushType.BreakingNews, PushType.Premium)
            } else if (settingsUseCase.breakingNewsPushEnabled.value == true) {
                listOf(PushType.BreakingNews)
            } else if (settingsUseCase.premiumPushEnabled.value == true) {
                listOf(PushType.Premium)
            } else {
                emptyList()
            }

            // The tag set is sorted, so the order in which the two settings were checked does not
            // matter.
            PushPalManager.pushRegistrator.changeConfig(
                selectedTags.map { it.tag }.toSortedSet(),
                premiumPushEnable
            )
            PushPalManager.pushFramework.refreshToken()
        }
    }

    fun init() {
        // observeForever delivers the current value straight away if one is set, so refresh can
        // run during init. The observers are never removed.
        settingsUseCase.breakingNewsPushEnabled.observeForever {
            refresh()
        }
        settingsUseCase.premiumPushEnabled.observeForever {
            refresh()
        }

        settingsUseCase.personalizedPushEnabled.observeForever {
            if (firstRun.not()) {
                // These values are read now, before the asynchronous token request. A settings
                // change that lands before the token arrives is not seen by this request.
                val pseudoUserId = settingsUseCase.pseudoUserId.value ?: ""
                val notificationValue = settingsUseCase.personalizedPushEnabled.value == true

                // Only a success listener is attached, so if fetching the token fails, nothing is
                // registered or deactivated.
                val task = FirebaseMessaging.getInstance().token
                val notificationId = settingsUseCase.personalizedPushRegisterId.value ?: ""

                task.addOnSuccessListener {
                    coroutineScope.launch {
                        try {
                            togglePersonalizedNotifications(
                                notificationValue,
                                notificationId,
                                pseudoUserId,
                                it
                            )
                        } catch (e: Exception) {
                            // This also catches the exception togglePersonalizedNotifications
                            // throws when deactivation fails.
                            Logger.e("Could not register personalized pushes", e)
                        }
                    }
                }
            } else {
                firstRun = false
            }

        }

        settingsUseCase.fcmToken.observeForever {
            if (firstRunFCMTokenUpdate.not()) {
                val pseudoUserId = settingsUseCase.pseudoUserId.value ?: ""
                val notificationValue = settingsUseCase.personalizedPushEnabled.value == true

                val task = FirebaseMessaging.getInstance().token
                val notificationId = settingsUseCase.personalizedPushRegisterId.value ?: ""

                // The observed token value itself is not used. The token is fetched again from
                // FirebaseMessaging, and only while personalized push is enabled.
                if (notificationValue) {
                    task.addOnSuccessListener { updatedToken ->
                        coroutineScope.launch {
                            try {
                                personalizedPushUseCase.personalizedPushRepository.updatePushToken(
                                    updatedPersonalizedPushSourceId,
                                    notificationId,
                                    pseudoUserId,
                                    PersonalizedPushToken(
                                        token = updatedToken
                                    )
                                )
                            } catch (e: Exception) {
                                Logger.e("Cannot update push token", e)
                            }
                        }
                    }
                }


            } else {
                firstRunFCMTokenUpdate = false
            }

        }
    }

    /**
     * Four cases. Enabled without an id: register. Enabled with an id: only clear the delete mark.
     * Disabled with an id: deactivate. Disabled without an id: clear the register mark. A blank
     * notificationId counts as not registered.
     */
    private suspend fun togglePersonalizedNotifications(
        notificationValue: Boolean,
        notificationId: String,
        pseudoUserId: String,
        token: String
    ) {
        if (notificationValue) {
            if (notificationId.isBlank()) {
                val pushRegistrationDone = personalizedPushUseCase.personalizedPushRepository.registerPush(
                    updatedPersonalizedPushSourceId,
                    PersonalizedPushRegister(pseudoUserId, token)
                )
                // A blank id from registerPush counts as a failed registration and leaves the
                // register mark set. Example: a result of "" stores "" and sets the mark to true.
                settingsUseCase.personalizedPushRegisterIdMarkedForRegister.postValue(
                    pushRegistrationDone.isBlank()
                )
                // postValue updates asynchronously on the main thread, so reading .value right
                // after this may still return the old id.
                settingsUseCase.personalizedPushRegisterId.postValue(pushRegistrationDone)

            }
            // Enabling always cancels a pending delete, whether or not a registration happened in
            // this call.
            settingsUseCase.personalizedPushRegisterIdMarkedForDelete.postValue(false)
        } else {
            if (notificationId.isNotBlank()) {
                val result = personalizedPushUseCase.personalizedPushRepository.deactivatePersonalizedPush(
                    updatedPersonalizedPushSourceId,
                    notificationId,
                    pseudoUserId
                )
                if (result) {
                    settingsUseCase.personalizedPushRegisterId.postValue("")
                    settingsUseCase.personalizedPushRegisterIdMarkedForDelete.postValue(false)
                    settingsUseCase.personalizedPushRegisterIdMarkedForRegister.postValue(false)
                } else {
                    // The delete mark records the failed deactivation, and the register id is
                    // kept. The exception then stops the caller, which logs it.
                    settingsUseCase.personalizedPushRegisterIdMarkedForDelete.postValue(true)
                    throw Exception("An error occurred do not save locally")
                }
            } else {
                //check if there is an open request for putting value on false
                settingsUseCase.personalizedPushRegisterIdMarkedForRegister.postValue(false)
            }

        }
    }

    /**
     * Acts on the two marks left behind by togglePersonalizedNotifications. A pending delete takes
     * precedence over a pending register.
     */
    private fun checkPersonalizedPushRegistration(
        personalizedPushRegisterIdMarkedForDelete: Boolean?,
        notificationId: String,
        pseudoUserId: String,
        personalizedPushRegisterIdMarkedForRegister: Boolean?
    ) {
        coroutineScope.launch {
            if (personalizedPushRegisterIdMarkedForDelete == true) {
                val result = personalizedPushUseCase.personalizedPushRepository.deactivatePersonalizedPush(
                    updatedPersonalizedPushSourceId,
                    notificationId,
                    pseudoUserId
                )
                // If deactivation fails, both the mark and the id stay as they are, so the same
                // call can be made again later.
                if (result) {
                    settingsUseCase.personalizedPushRegisterIdMarkedForDelete.postValue(false)
                    settingsUseCase.personalizedPushRegisterId.postValue("")
                }
            } else if (personalizedPushRegisterIdMarkedForRegister == true) {
                val pushRegistrationDone =
                    personalizedPushUseCase.personalizedPushRepository.registerPush(
                        updatedPersonalizedPushSourceId,
                        PersonalizedPushRegister(pseudoUserId, notificationId)
                    )
                // A blank id from registerPush leaves the register mark set and the stored id
                // unchanged.
                if (pushRegistrationDone.isNotBlank()) {
                    //register done
                    settingsUseCase.personalizedPushRegisterIdMarkedForRegister.postValue(false)
                    settingsUseCase.personalizedPushRegisterId.postValue(pushRegistrationDone)
                }
            }
        }
    }
}
