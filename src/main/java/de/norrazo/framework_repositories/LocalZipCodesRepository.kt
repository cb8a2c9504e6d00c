/*
 * Loads two bundled JSON raw resources, each read as a single JSON object whose keys and values
 * are treated as strings, and returns them wrapped in an AppResult. The zip codes resource becomes
 * a list of ZipCode values built from its entries, while the zip-to-index resource is returned as
 * the parsed map itself.
 */
package de.norrazo.framework_repositories

import android.content.Context
import android.content.res.Resources
import com.squareup.moshi.Moshi
import de.norrazo.R
import de.norrazo.entities.ZipCode
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.general.toResult
import de.norrazo.interactor.repositories.ZipCodesRepository
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.text.Charsets

class LocalZipCodesRepository(context: Context) : ZipCodesRepository {
    val resources: Resources = context.resources
    override fun getAllZipCodes(): AppResult<List<ZipCode>> {
        // Closing the reader also closes the underlying raw resource stream
        return resources.openRawResource(
            R.raw.zip_codes
        ).let { stream ->
            BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { reader ->
                val jsonString = reader.readText()
                getZipCodesFromJson(jsonString)
            }
        }
    }

    /**
     * This uses the same read pattern as getAllZipCodes, but the parsed map is returned directly
     * and is not turned into entities.
     */
    override fun getZipToIndexMappingList(): AppResult<Map<String, String>> {
        return resources.openRawResource(
            R.raw.zip_2_index
        ).let { stream ->
            BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { reader ->
                val jsonString = reader.readText()
                @Suppress("UNCHECKED_CAST")
                (Moshi.Builder().build().adapter(Map::class.java).fromJson(jsonString)
                    as Map<String, String>).toResult()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getZipCodesFromJson(jsonString: String): AppResult<List<ZipCode>> {
            // The raw Map adapter's result is cast unchecked to Map<String, String>. Each entry's
            // key and value become a ZipCode's two constructor arguments, so an object with three
            // keys yields three ZipCodes.
            @Suppress("UNCHECKED_CAST")
            return (Moshi.Builder().build().adapter(Map::class.java).fromJson(jsonString)
                as Map<String, String>)
                .map {
                    ZipCode(
                        it.key,
                        it.value
                    )
                }.toResult()
        }
    }
}
