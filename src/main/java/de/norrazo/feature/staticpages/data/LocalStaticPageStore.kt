/*
 * Saves static page data as JSON in app-private files and reads it back, falling back to a JSON
 * copy bundled as a raw resource. Writes map StaticPageData to StaticPageResponse and serialise it
 * with Moshi, and reads parse the JSON and map it back. Each file read and write, and the parse of
 * the raw resource, runs through saveCall, which turns the outcome into an AppResult of Success,
 * Empty or Error.
 */
package de.norrazo.feature.staticpages.data

import android.content.Context
import com.squareup.moshi.Moshi
import de.renvivex.logger.Logger
import de.norrazo.R
import de.norrazo.entities.StaticPageData
import de.norrazo.entities.enums.StaticPage
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.general.NetworkErrorType
import de.norrazo.feature_common.providers.ResourceProvider
import de.norrazo.interactor.providers.NetworkInfoProvider
import de.norrazo.interactor.repositories.StaticPageStore

class LocalStaticPageStore(
    val context: Context,
    val networkInfoProvider: NetworkInfoProvider
) : StaticPageStore {

    val resourceProvider = ResourceProvider(context)

    val moshi = Moshi.Builder()
        .build()

    override fun putStaticPageData(page: StaticPage, data: StaticPageData): AppResult<Unit> {
        return saveCall {
            // MODE_PRIVATE replaces any earlier file for the same page. The file name is
            // STORE_PREFIX followed by page.name.
            context.openFileOutput(STORE_PREFIX + page.name, Context.MODE_PRIVATE).use {
                it.write(moshi.adapter(StaticPageResponse::class.java).toJson(data.toStaticPageResponse()).toByteArray(Charsets.UTF_8))
            }
        }
    }

    override fun getStaticPageData(page: StaticPage): AppResult<StaticPageData> {
        val result = saveCall {
            // read app internal file
            context.openFileInput(STORE_PREFIX + page.name).bufferedReader().use {
                moshi.adapter(StaticPageResponse::class.java).fromJson(it.readText())?.toStaticPageData()
            }
        }
        // if we had a successful result for value retrieval, return the value we got
        if (result is AppResult.Success<StaticPageData>) {
            return result
        }
        // otherwise fall back to the bundled raw resource
        val data = resourceProvider.resources.openRawResource(
            when (page) {
                StaticPage.CONTACT -> R.raw.contact
                StaticPage.IMPRINT -> R.raw.imprint
                StaticPage.PRIVACY -> R.raw.privacy
            }
        )
        // The result from the bundled resource is returned as it is, so a parse failure here
        // reaches the caller as Error.
        return saveCall {
            data.bufferedReader().use {
                moshi.adapter(StaticPageResponse::class.java).fromJson(it.readText())?.toStaticPageData()
            }
        }
    }

    /**
     * Runs [function] inside a try catch block. If the result of [function] was null an [AppResult.Empty]
     * will be reported. A thrown [Exception] is logged and results in an [AppResult.Error].
     */
    fun <T> saveCall(function: () -> T?): AppResult<T> {
        try {
            return function()?.let { AppResult.Success(it) } ?: AppResult.Empty()
        } catch (ex: Exception) {
            Logger.e("exception in a saveCall, will convert to Error Result", "LocalStaticPageStore", ex)
            return AppResult.Error(
                errorMessage = ex.message ?: ex.toString(), errorType = if (networkInfoProvider.isConnected) {
                    NetworkErrorType.UNKNOWN
                } else {
                    NetworkErrorType.NETWORK
                }
            )
        }
    }

    companion object {

        private const val STORE_PREFIX = "static_page_"
    }
}
