/*
 * Converts between JSON objects and ApiConfigFeed for Moshi, and each value type has one adapter
 * that all keys of that type share. fromJson reads the six known keys in any order into nullable
 * locals and skips unknown keys. It then calls the constructor directly, since no parameter has a
 * default. Only android is required: a JSON null there fails at once, and a missing android key
 * fails after the object ends, while absent optional keys stay null. toJson writes all six keys in
 * a fixed order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiConfigFeedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiConfigFeed>() {
    /**
     * The index of each name here is the matching when branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("android", "appStartCount",
            "gATrackingRate", "pushTestEnabled", "comscoreDisabled", "firebaseTrackingRate")

    private val apiAndroidAdapter: JsonAdapter<ApiAndroid> =
            moshi.adapter(ApiAndroid::class.java, emptySet(), "android")

    /**
     * Uses the boxed class so that a JSON null maps to a null Int instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "appStartCount")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "gATrackingRate")

    /**
     * Also serves comscoreDisabled, just as the float adapter also serves firebaseTrackingRate.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pushTestEnabled")

    public override fun fromJson(reader: JsonReader): ApiConfigFeed {
        var android: ApiAndroid? = null
        var appStartCount: Int? = null
        var gATrackingRate: Float? = null
        var pushTestEnabled: Boolean? = null
        var comscoreDisabled: Boolean? = null
        var firebaseTrackingRate: Float? = null

        reader.beginObject()
        // A repeated key overwrites the value read for it earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for this non-null property fails here with the key
                    // name and the reader path.
                    android = apiAndroidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("android",
                            "android", reader)
                }
                1 -> appStartCount = nullableIntAdapter.fromJson(reader)
                2 -> gATrackingRate = nullableFloatAdapter.fromJson(reader)
                3 -> pushTestEnabled = nullableBooleanAdapter.fromJson(reader)
                4 -> comscoreDisabled = nullableBooleanAdapter.fromJson(reader)
                5 -> firebaseTrackingRate = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no android key was ever read, the local is still null and construction fails here,
        // after endObject.
        return ApiConfigFeed(
                android = android ?: throw Util.missingProperty("android", "android", reader),
                appStartCount = appStartCount,
                gATrackingRate = gATrackingRate,
                pushTestEnabled = pushTestEnabled,
                comscoreDisabled = comscoreDisabled,
                firebaseTrackingRate = firebaseTrackingRate
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiConfigFeed?) {
        // A null object is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        apiAndroidAdapter.toJson(writer, value_.android)
        writer.name("appStartCount")
        nullableIntAdapter.toJson(writer, value_.appStartCount)
        writer.name("gATrackingRate")
        nullableFloatAdapter.toJson(writer, value_.gATrackingRate)
        writer.name("pushTestEnabled")
        nullableBooleanAdapter.toJson(writer, value_.pushTestEnabled)
        writer.name("comscoreDisabled")
        nullableBooleanAdapter.toJson(writer, value_.comscoreDisabled)
        writer.name("firebaseTrackingRate")
        nullableFloatAdapter.toJson(writer, value_.firebaseTrackingRate)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiConfigFeed").append(')')
    }
}
