package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import de.norrazo.R

/** The name of a federal state by its region id, 1 to 16 in the order of the regions list. */
@Composable
fun regionName(regionId: Int): String =
    stringArrayResource(R.array.region_names).getOrElse(regionId - 1) { "" }
