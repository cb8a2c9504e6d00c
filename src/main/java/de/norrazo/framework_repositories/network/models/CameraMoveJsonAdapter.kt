/*
 * Converts CameraMove values to and from JSON objects with seven numeric properties. fromJson
 * reads names in any order, matches them against a fixed options table, and records in a bit mask
 * which properties it has seen. It then builds the object directly when all seven were present, or
 * through the cached default-argument constructor when some were missing. toJson writes all seven
 * properties in a fixed order. The Int and Double adapters are obtained from Moshi at construction
 * and shared across the matching properties.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CameraMoveJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CameraMove>() {
    /**
     * Caches the default-argument constructor after its first reflective lookup. It is volatile so
     * that a reference stored by one thread is seen by others; two threads making a first use at
     * the same time may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CameraMove>? = null

    /**
     * Order matters: selectName returns the index of the matching name in this list, and the when
     * branches in fromJson rely on indexes 0 to 6 and on bit positions with the same numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "duration",
        "endLeft",
        "point1X",
        "point1Y",
        "point2X",
        "point2Y",
        "startLeft",
    )
    /**
     * One Int adapter serves duration, endLeft and startLeft; the name passed here only labels the
     * lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "duration",
    )
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "point1X",
    )

    /**
     * A property that is missing keeps its zero placeholder, and a repeated key overwrites the
     * earlier value. An explicit JSON null for any property throws via unexpectedNull, which names
     * the property and the reader path.
     */
    override fun fromJson(reader: JsonReader): CameraMove {
        var duration: Int = 0
        var endLeft: Int = 0
        var point1X: Double = 0.0
        var point1Y: Double = 0.0
        var point2X: Double = 0.0
        var point2Y: Double = 0.0
        var startLeft: Int = 0
        // One bit per property; a cleared bit means the property was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duration",
                        "duration",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    endLeft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endLeft",
                        "endLeft",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    point1X = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "point1X",
                        "point1X",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    point1Y = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "point1Y",
                        "point1Y",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    point2X = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "point2X",
                        "point2X",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    point2Y = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "point2Y",
                        "point2Y",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    startLeft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startLeft",
                        "startLeft",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 6).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so an unknown key holding a nested object or
                    // array is passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven properties were present.
        if (mask0 == -128) {
            return CameraMove(
                duration = duration,
                endLeft = endLeft,
                point1X = point1X,
                point1Y = point1Y,
                point2X = point2X,
                point2Y = point2Y,
                startLeft = startLeft,
            )
        } else {
            // Some properties were absent; the synthetic constructor applies their default values.
            val localConstructor: Constructor<CameraMove> = this.constructorRef
                ?: CameraMove::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // mask0 is passed as the default-argument mask, where each bit still set marks a
            // parameter whose placeholder is replaced; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                duration,
                endLeft,
                point1X,
                point1Y,
                point2X,
                point2Y,
                startLeft,
                mask0,
                null,
            )
        }
    }

    /**
     * Unlike reading, writing rejects a null value outright; callers that need nulls wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CameraMove?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("endLeft")
        intAdapter.toJson(writer, value_.endLeft)
        writer.name("point1X")
        doubleAdapter.toJson(writer, value_.point1X)
        writer.name("point1Y")
        doubleAdapter.toJson(writer, value_.point1Y)
        writer.name("point2X")
        doubleAdapter.toJson(writer, value_.point2X)
        writer.name("point2Y")
        doubleAdapter.toJson(writer, value_.point2Y)
        writer.name("startLeft")
        intAdapter.toJson(writer, value_.startLeft)
        writer.endObject()
    }

    /**
     * Sizes the builder for the fixed label text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CameraMove").append(')')
    }
}
