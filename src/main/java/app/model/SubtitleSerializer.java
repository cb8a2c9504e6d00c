/*
 * Converts Subtitle objects to and from a three-element structure of kind, languageCode and
 * sources. The kind and sources serializers come from slots 0 and 2 of Subtitle.serializers, a
 * Lazy array, so they are built on first use and then reused by childSerializers, deserialize and
 * serialize alike. The static block creates the single instance and descriptor; decoding accepts
 * elements in any order and hands a bitmask of those seen to the Subtitle constructor, while
 * encoding always writes all three.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.dispatch2.DispatchingFunction;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SubtitleSerializer implements GeneratedSerializer {
    public static final SubtitleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubtitleSerializer serializer = new SubtitleSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginSerialDescriptor =
                new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.Subtitle", serializer, 3);
        // All three are required; call order gives kind 0, languageCode 1 and sources 2.
        pluginSerialDescriptor.addElement("kind", false);
        pluginSerialDescriptor.addElement("languageCode", false);
        pluginSerialDescriptor.addElement("sources", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 and 2 must match element indices 0 and 2; slot 1 is not read here, as
        // languageCode uses the plain string serializer.
        Lazy[] lazySerializers = Subtitle.serializers;
        return new KSerializer[]{
            (KSerializer) lazySerializers[0].getValue(),
            StringSerializer.INSTANCE,
            (KSerializer) lazySerializers[2].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        Lazy[] lazySerializers = Subtitle.serializers;
        boolean reading = true;
        // Bits are 1 for kind, 2 for languageCode and 4 for sources; all three read gives 7,
        // languageCode alone gives 2.
        int seen = 0;
        TrackRole kind = null;
        String languageCode = null;
        // Stays null if the input has no sources element.
        SubtitleSource[] sources = null;
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The decoded value is cast to TrackRole, so slot 0 must hold a serializer
                // producing that type or a ClassCastException follows.
                kind = (TrackRole) reader.decodeSerializableElement(desc, 0,
                        (KSerializer) lazySerializers[0].getValue(), kind);
                seen |= 1;
            } else if (index == 1) {
                languageCode = reader.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index != 2) {
                // Any index other than -1 and 0 to 2 goes to DispatchingFunction.throwUnknownField
                // and no Subtitle is built.
                DispatchingFunction.throwUnknownField(index);
                return null;
            } else {
                // Decoded as a SubtitleSource array through lazy slot 2; the earlier array is
                // passed as the previous value if the key repeats.
                sources = (SubtitleSource[]) reader.decodeSerializableElement(desc, 2,
                        (KSerializer) lazySerializers[2].getValue(), sources);
                seen |= 4;
            }
        }
        reader.endStructure(desc);
        // Elements absent from the input arrive as null, with their bits clear in seen.
        return new Subtitle(seen, kind, languageCode, sources);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes kind, languageCode and sources in index order on every call, using the same lazy
     * slots as decoding.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Subtitle subtitle = (Subtitle) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        Lazy[] lazySerializers = Subtitle.serializers;
        writer.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), subtitle.kind);
        writer.encodeStringElement(desc, 1, subtitle.languageCode);
        writer.encodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), subtitle.sources);
        writer.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
