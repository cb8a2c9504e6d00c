/*
 * Converts between ItemLink values and a structure with two elements: name at index 0, a non-null
 * string, and url at index 1, a nullable string. The static block creates the single instance and
 * its descriptor, whose element order fixes the indices used throughout. Decoding collects the
 * values and a bitmask of the elements it saw, then passes both to the ItemLink constructor.
 * Encoding writes both elements in index order.
 */
package app.aboutlibraries.serializers;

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
import app.helpers.AppHelpers;

public final class OrganizationSerializer implements GeneratedSerializer {
    public static final OrganizationSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        instance = new OrganizationSerializer();
        // The descriptor receives the instance assigned just above, so those two lines must stay
        // in this order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.entity.Organization", instance, 2);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("url", false);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 0 holds the plain string serializer and slot 1 the nullable one, mirroring the
        // different decode and encode calls for name and url.
        return new KSerializer[]{stringSerializer, AppHelpers.makeNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int decoding = 1;
        String name = null;
        String url = null;
        // one bit per element that was read
        int seenFields = 0;
        while(decoding != 0) {
            int index = input.decodeElementIndex(desc);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        DispatchingFunction.throwUnknownField(index);
                        // Indices other than 0, 1 and -1 go to throwUnknownField, and the return
                        // is reached only if that call returns.
                        return null;
                    }
                    // url passes its previous value to the nullable decode call, while name below
                    // is read with decodeStringElement.
                    url = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, url);
                    seenFields |= 2;
                }
                else {
                    name = input.decodeStringElement(desc, 0);
                    seenFields |= 1;
                }
            }
            else {
                decoding = 0;
            }
        }

        input.endStructure(desc);
        // For example, input holding only name gives seenFields 1 and a null url, while input
        // holding both elements gives 3.
        return new ItemLink(seenFields, name, url);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        ItemLink organization = (ItemLink) value;
        // Calling getClass forces a NullPointerException for a null value before encoding begins.
        organization.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, organization.name);
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, organization.url);
        output.endStructure(desc);
    }

}
