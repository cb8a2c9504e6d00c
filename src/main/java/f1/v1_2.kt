package f1

import app.mapping.ApiMappingContinuation
import app.settings3.SettingsHolder
import device.DeviceInfoProvider
import kotlinx.coroutines.flow.flow
import result.DataState
import retrofit2.HttpException

/**
 * Merged loaders of a state holder, a function of the refresh flag giving the load's states;
 * [kind] 21, the one the audio tab builds, loads the audio tab's header: it fetches the header
 * stage and gives its items as loaded data, and a failed response throws (the holder shows the
 * failure). Kind 11 (app/ui/SwitchLambda.kt) is not held here.
 */
class v1_2(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(refresh: Any?): Any? = when (kind) {
        21 -> flow<Any?> {
            val api = ((captured as DeviceInfoProvider).repository as SettingsHolder).settings.`$audio`
            val response = api.fetchAudioTabHeader()
            if (!response.isSuccessful) throw HttpException(response)
            emit(DataState((ApiMappingContinuation(2, null, 20) as suspend (Any?) -> Any?)(response.body()), null, false))
        }
        else -> throw AssertionError(kind)
    }
}
