/*
 * Reads the bundled regions JSON raw resource as UTF-8 text and turns it into Region entities
 * wrapped in an AppResult. getAllRegions opens and reads the stream, then passes the text to the
 * static parser, which can also be called directly with any JSON string.
 */
package de.norrazo.framework_repositories

import android.content.Context
import android.content.res.Resources
import com.squareup.moshi.Moshi
import de.norrazo.R
import de.norrazo.entities.Region
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.general.toResult
import de.norrazo.framework_repositories.local.models.LocalRegions
import de.norrazo.interactor.repositories.RegionRepository
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.text.Charsets

class LocalRegionRepository(context: Context) : RegionRepository {
    val resources: Resources = context.resources

    override fun getAllRegions(): AppResult<List<Region>> {
        // Closing the reader also closes the underlying raw resource stream
        return resources.openRawResource(
            R.raw.regions
        ).let { stream ->
            BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { reader ->
                val jsonString = reader.readText()
                getRegionsFromJson(jsonString)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getRegionsFromJson(jsonString: String): AppResult<List<Region>> {
            // A new Moshi instance is built on each parse, and malformed JSON makes fromJson throw
            // to the caller.
            val moshi = Moshi.Builder().build()
            val localRegions =
                moshi.adapter(LocalRegions::class.java).fromJson(jsonString)
            // A null parse result stays null through the safe calls and reaches toResult as is;
            // each local entry maps one-to-one onto a Region.
            val regions =
                localRegions?.regions?.map { Region(regionName = it.regionName, regionId = it.regionId) }
            return regions.toResult()
        }
    }
}
