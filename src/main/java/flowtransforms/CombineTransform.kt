package flowtransforms

import kotlin.coroutines.Continuation

/**
 * A transform of two combined settings values, told apart by [kind]: any kind tells whether the
 * push prompt is due, from the app opens counted since it last showed and the interval of opens
 * it waits (10 until one is stored, as SettingsRepository.syncPushInterval stores it).
 */
@Suppress("UNUSED_PARAMETER")
class CombineTransform(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(appOpens: Any?, interval: Any?): Any? =
        ((appOpens as Int?) ?: 0) >= ((interval as Int?) ?: 10)
}
