/*
 * Reads and writes PublicationService as four string elements: optional, nullable id and partner
 * at 0 and 1, a required non-null name at 2, and an optional, nullable logoUrl at 3. The
 * descriptor built once in the static block fixes that order for every method. Decoding fills
 * locals and a presence mask for the PublicationService constructor. Encoding goes through the
 * getters, always writes name, and writes the others only when set or when defaults are requested.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.dispatch2.DispatchingFunction;

public final class PublicationServiceSerializer implements GeneratedSerializer {
    public static final PublicationServiceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only index 2, name, uses the plain string serializer; the other three are wrapped as
        // nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // The locals are declared in a different order from the indices. Index 1 fills partner and
        // index 2 fills name.
        String id = null;
        String name = null;
        // one bit per decoded field
        int seen = 0;
        String partner = null;
        String logoUrl = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed so a repeated element decodes over the earlier
                    // one; an explicit null still sets the bit.
                    id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                } else if (index == 1) {
                    partner = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, partner);
                    seen |= 2;
                } else if (index == 2) {
                    // name is read as a plain string, so the format may not supply null for it.
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index != 3) {
                    // Any index above 3 is handed to DispatchingFunction.throwUnknownField, and
                    // null is returned without endStructure.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
                } else {
                    logoUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, logoUrl);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with only name and logoUrl gives seen 4 | 8 = 12.
        return new PublicationService(seen, id, partner, name, logoUrl);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object self) {
        PublicationService value = (PublicationService) self;
        // Values come through getters instead of fields, unlike the other serializers in this
        // package.
        String partner = value.getPartner();
        String id = value.getId();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // optional fields are written when set or when defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || partner != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, partner);
        }
        String name = value.getName();
        String logoUrl = value.getLogoUrl();
        // name is written unconditionally because it is required and non-nullable.
        compositeEncoder.encodeStringElement(serialDescriptor, 2, name);
        // logoUrl is left out when null unless the format asks for defaults, in which case an
        // explicit null is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || logoUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, logoUrl);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PublicationServiceSerializer publicationServiceSerializer = new PublicationServiceSerializer();
        INSTANCE = publicationServiceSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.PublicationService", publicationServiceSerializer, 4);
        // The boolean marks whether each element may be missing. Only name, added with false, is
        // required.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("partner", true);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("logoUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
