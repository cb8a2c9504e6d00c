package de.renvivex.android.fw.firebase.tracking

import de.norrazo.entities.Region
import java.util.Comparator

/**
 * Orders ascending by id, so the joined region string stays the same for equal sets.
 */
class RegionIdComparator          :                    Comparator<Region> {
	/* compares regions by their id only */
	override fun compare(a: Region, b: Region) = compareValues(a.id, b.id)
}
