/*
 * Serializers that store each of the app's time wrapper types as a single string.
 * IsoTextSerializer takes a parse function and a text function. Each object below supplies a
 * serial name and two lambdas: one wraps the matching java.time parse result, and the other
 * unwraps the value and writes its toString, or its id for offsets. Reading then parses that same
 * text back.
 */
package app.time.serializers

import app.time.LocalDateTimeValue
import app.time.LocalDateValue
import app.time.LocalTimeValue
import app.time.UtcOffsetValue
import app.time.YearMonthValue
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a value as its ISO 8601 text and reads it back from that text. */
abstract class IsoTextSerializer<T : Any>(name: String, private val parse: (String) -> T, private val text: (T) -> String) :
    KSerializer<T> {
    /**
     * A primitive STRING descriptor, so a format writes a bare string rather than a nested
     * structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(text(value))

    /**
     * A string that the parse function rejects escapes from here as a java.time DateTimeException,
     * which is DateTimeParseException for the parse calls.
     */
    override fun deserialize(decoder: Decoder): T = parse(decoder.decodeString())
}

object LocalDateSerializer : IsoTextSerializer<LocalDateValue>(
    "app.time.LocalDate", { LocalDateValue(LocalDate.parse(it)) }, { it.date.toString() })

object LocalTimeSerializer : IsoTextSerializer<LocalTimeValue>(
    "app.time.LocalTime", { LocalTimeValue(LocalTime.parse(it)) }, { it.time.toString() })

object LocalDateTimeSerializer : IsoTextSerializer<LocalDateTimeValue>(
    "app.time.LocalDateTime", { LocalDateTimeValue(LocalDateTime.parse(it)) }, { it.dateTime.toString() })

/**
 * ZoneOffset.id gives "Z" for a zero offset and a form such as "+02:00" otherwise; ZoneOffset.of
 * reads both forms back.
 */
object UtcOffsetSerializer : IsoTextSerializer<UtcOffsetValue>(
    "app.time.UtcOffset", { UtcOffsetValue(ZoneOffset.of(it)) }, { it.offset.id })

object YearMonthSerializer : IsoTextSerializer<YearMonthValue>(
    "app.time.YearMonth", { YearMonthValue(YearMonth.parse(it)) }, { it.yearMonth.toString() })
