/*
 * Keeps Firebase topic subscriptions in step with a wanted configuration stored in the private
 * "fcmdb" preferences. changeConfig saves the wanted tags and active flag, and subscribeWithToken
 * records the device token. Both then call refreshTopics. It compares the wanted tags with the
 * subscribedTopics set kept in the same file, then subscribes or unsubscribes the difference. A
 * new token clears that saved set first, so every wanted tag is subscribed again under it.
 */
package renvivex.de.pushpal.fcm

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import renvivex.de.pushpal.core.internal.PushRegistrar
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Preference keys: the wanted tags, the active flag, the topics recorded as subscribed, and the
 * token those topics belong to.
 */
private const val SP_TAGS = "SP_TAGS"
private const val SP_IS_ACTIVE = "SP_IS_ACTIVE"
private const val SP_SUBSCRIBED_TOPICS = "SP_SUBSCRIBED_TOPICS"
private const val SP_SUBSCRIBED_TOKEN = "SP_SUBSCRIBED_TOKEN"

class FCMRegistration(val context: Context) : PushRegistrar {
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("fcmdb", Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * Static so Java code can call it without an instance. The unsubscribe runs asynchronously
         * and its listener only logs the outcome; exceptions thrown while starting the call are
         * caught and logged.
         */
        @JvmStatic
        fun unsubscribeTopic(topic: String) {
            try {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener {
                    if (it.isSuccessful)
                        Log.i(FCMRegistration::class.java.simpleName, "unsubscribe Complete: $topic")
                    else
                        Log.e(
                            FCMRegistration::class.java.simpleName,
                            "unsubscribe failed",
                            it.exception
                        )
                }
            } catch (e: Exception) {
                Log.e(FCMRegistration::class.java.simpleName, "unsubscribe failed: with exception", e)
            }
        }
    }

    /**
     * Call to Update the SharedPreferences Values which define the Subscription Config
     */
    override fun changeConfig(tags: Set<String>, active: Boolean) {
        // apply() updates the in-memory preferences at once, so refreshTopics below already reads
        // both new values.
        sharedPreferences.edit().putStringSet(SP_TAGS, tags).apply()
        sharedPreferences.edit().putBoolean(SP_IS_ACTIVE, active).apply()
        refreshTopics()
    }

    /**
     * Compares requested SharedPreferences Subscriptions with active ones
     */
    fun refreshTopics() {
        // A missing flag reads as false, so nothing is subscribed until changeConfig has stored
        // active = true.
        if (sharedPreferences.getBoolean(SP_IS_ACTIVE, false)) {
            // Example: wanted {a, b} and recorded {b, c} give toSubscribe {a}. After this loop the
            // recorded set is {a, b, c}, toUnsubscribe is {c}, and the recorded set ends as {a,
            // b}.
            val toSubscribe = (sharedPreferences.getStringSet(
                SP_TAGS,
                setOf()
            ) ?: setOf()).minus(subscribedTopics)
            for (subscription in toSubscribe) {
                try {
                    FirebaseMessaging.getInstance().subscribeToTopic(subscription)
                        .addOnCompleteListener {
                            if (it.isSuccessful)
                                Log.i(
                                    FCMRegistration::class.java.simpleName,
                                    "subscribe Complete: $subscription"
                                )
                            else
                                Log.e(
                                    FCMRegistration::class.java.simpleName,
                                    "subscribe failed",
                                    it.exception
                                )
                        }
                } catch (e: Exception) {
                    Log.e(
                        FCMRegistration::class.java.simpleName,
                        "subscribe failed: with exception",
                        e
                    )
                }
                // Each change writes the whole set back to preferences through the
                // subscribedTopics setter.
                subscribedTopics = subscribedTopics.plus(subscription)
            }

            val toUnsubscribe =
                subscribedTopics.minus(sharedPreferences.getStringSet(SP_TAGS, setOf()) ?: setOf())
            for (uselessSub in toUnsubscribe) {
                unsubscribeTopic(uselessSub)
                subscribedTopics = subscribedTopics.minus(uselessSub)
            }
        } else {
            // When inactive, every recorded topic is dropped. The getter is read once for the
            // loop, so reassigning the property inside it does not disturb the iteration.
            for (uselessSub in subscribedTopics) {
                unsubscribeTopic(uselessSub)
                subscribedTopics = subscribedTopics.minus(uselessSub)
            }
        }
    }

    /**
     * This triggers communication with Googles Storage for PushToken and Topic Subscription
     */
    override fun subscribeWithToken(token: String) {
        // A missing stored token reads as null, so the first token seen always counts as new.
        if (token != sharedPreferences.getString(SP_SUBSCRIBED_TOKEN, null)) {
            // The recorded topics belonged to the old token, so clearing them makes refreshTopics
            // subscribe every wanted tag again.
            subscribedTopics = setOf()
            sharedPreferences.edit().putString(SP_SUBSCRIBED_TOKEN, token).apply()
        }
        refreshTopics()
    }

    /**
     * Returns currently subscribed Google Topics
     */
    var subscribedTopics: Set<String>
        get() = sharedPreferences.getStringSet(SP_SUBSCRIBED_TOPICS, setOf()) ?: setOf()
        set(value) = sharedPreferences.edit().putStringSet(SP_SUBSCRIBED_TOPICS, value).apply()
}
