package news

import java.util.Calendar
import kotlin.coroutines.Continuation

/**
 * Combines the beta popup's two counters into whether it shows: once the app start counter has
 * reached the 7 that it counts to, on a day of the month other than the one it last showed on.
 */
@Suppress("UNUSED_PARAMETER")
class NewsSettingsCombine(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(lastShownDay: Any?, appStarts: Any?): Any? =
        ((appStarts as Int?) ?: 0) >= 7 && lastShownDay != Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
}
