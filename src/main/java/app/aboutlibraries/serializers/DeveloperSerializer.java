/*
 * Converts between ItemTag values and a structure of two nullable string elements: name at index 0
 * and organisationUrl at index 1. The static block builds one shared instance and its descriptor.
 * The element order set there fixes the indices that childSerializers, deserialize and serialize
 * all rely on. Decoding records which elements appeared and passes that bitmask with the values to
 * the ItemTag constructor, while encoding always writes both elements.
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

public final class DeveloperSerializer implements GeneratedSerializer {
    public static final DeveloperSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        instance = new DeveloperSerializer();
        // The descriptor is given the instance created on the line above, with an element count of
        // 2, so that assignment must come first.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.entity.Developer", instance, 2);
        // Elements are added in index order, and both are marked as not optional.
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("organisationUrl", false);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both slots hold nullable string serializers, which matches the nullable element calls
        // used in deserialize and serialize.
        return new KSerializer[]{AppHelpers.makeNullable(stringSerializer), AppHelpers.makeNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int decoding = 1;
        String name = null;
        String organisationUrl = null;
        // one bit per element that was read
        int seenFields = 0;
        while(decoding != 0) {
            // An index of -1 means no elements remain. Other indices may arrive in any order, and
            // a repeated index overwrites the earlier value, which is passed back in as the
            // previous one.
            int index = input.decodeElementIndex(desc);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        // Any index other than 0, 1 or -1 goes to throwUnknownField, and the
                        // return after it is reached only if that call returns.
                        DispatchingFunction.throwUnknownField(index);
                        return null;
                    }
                    organisationUrl = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, organisationUrl);
                    // For example, input holding only organisationUrl leaves seenFields at 2 and
                    // name null, while input holding both elements gives 3.
                    seenFields |= 2;
                }
                else {
                    name = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                    seenFields |= 1;
                }
            }
            else {
                decoding = 0;
            }
        }

        input.endStructure(desc);
        return new ItemTag(seenFields, name, organisationUrl);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        ItemTag developer = (ItemTag) value;
        // Calling getClass on the value makes a null argument fail with NullPointerException
        // before anything is written.
        developer.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(desc, 0, stringSerializer, developer.name);
        output.encodeNullableSerializableElement(desc, 1, stringSerializer, developer.organisationUrl);
        output.endStructure(desc);
    }

}
