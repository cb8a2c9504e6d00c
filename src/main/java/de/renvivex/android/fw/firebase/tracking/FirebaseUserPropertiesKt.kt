/*
 * Lookup from region id to the two-letter code sent in the selected_region user property.
 */
@file:JvmName("FirebaseUserPropertiesKt")

package de.renvivex.android.fw.firebase.tracking

val REGION_CODES: Map<Int, String> = mapOf(
	1 to "BW",
	2 to "BY",
	3 to "BE",
	4 to "BB",
	5 to "HB",
	6 to "HH",
	7 to "HE",
	8 to "MV",
	9 to "NI",
	10 to "NW",
	11 to "RP",
	12 to "SL",
	13 to "SN",
	14 to "ST",
	15 to "SH",
	16 to "TH"
)
