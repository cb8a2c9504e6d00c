/*
 * Reads and writes ApiCameraMove as a JSON object for Moshi. fromJson walks the keys once, maps
 * each name through options to an index and reads its value with a shared Integer or Double
 * adapter. It skips unknown names and leaves missing ones null. toJson writes all seven names in
 * the same order as options, starting with duration.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.text.CachedValueFactory

class ApiCameraMoveJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCameraMove>() {

    /**
     * The index of each name here is what the when in fromJson switches on: 0 to 1 and 6 are
     * integers, 2 to 5 are the point coordinates.
     */
    private val options = JsonReader.Options.of(
        "duration", "endLeft", "point1X", "point1Y", "point2X", "point2Y",
        "startLeft"
    )

    /**
     * One boxed Integer adapter is shared by duration, endLeft and startLeft, so a JSON null reads
     * as null rather than failing.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "duration")
    /**
     * One boxed Double adapter reads all four point coordinates; an integer JSON number such as 3
     * reads as 3.0.
     */
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "point1X")

    override fun fromJson(reader: JsonReader): ApiCameraMove {
        var duration: Int? = null
        var endLeft: Int? = null
        var point1X: Double? = null
        var point1Y: Double? = null
        var point2X: Double? = null
        var point2Y: Double? = null
        var startLeft: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The -1 branch comes first, but when matches by value, so branch order has no effect.
            // An unknown name is still unread at that point and must be skipped before its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> duration = intAdapter.fromJson(reader)

                1 -> endLeft = intAdapter.fromJson(reader)

                2 -> point1X = doubleAdapter.fromJson(reader)

                3 -> point1Y = doubleAdapter.fromJson(reader)

                4 -> point2X = doubleAdapter.fromJson(reader)

                5 -> point2Y = doubleAdapter.fromJson(reader)

                6 -> startLeft = intAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // Coordinates or values never present stay null, so {"duration":500} yields a move with
        // only duration set.
        return ApiCameraMove(
            duration = duration,
            endLeft = endLeft,
            point1X = point1X,
            point1Y = point1Y,
            point2X = point2X,
            point2Y = point2Y,
            startLeft = startLeft,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCameraMove?) {
        // A null ApiCameraMove is refused rather than written as JSON null; wrap the adapter with
        // nullSafe for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)

        writer.name("endLeft")
        intAdapter.toJson(writer, value.endLeft)

        writer.name("point1X")
        doubleAdapter.toJson(writer, value.point1X)

        writer.name("point1Y")
        doubleAdapter.toJson(writer, value.point1Y)

        writer.name("point2X")
        doubleAdapter.toJson(writer, value.point2X)

        writer.name("point2Y")
        doubleAdapter.toJson(writer, value.point2Y)

        writer.name("startLeft")
        intAdapter.toJson(writer, value.startLeft)
        writer.endObject()
    }

    override fun toString(): String {
        return CachedValueFactory.literal(35, "GeneratedJsonAdapter(ApiCameraMove)")
    }
}
