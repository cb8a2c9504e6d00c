/*
 * Converts DisplayListInputEvent objects to and from kotlinx.serialization structures with four
 * elements: forId, type, data and isActive. The descriptor built once in the static block drives
 * both directions, and element indices 0 to 3 must match its order. Decoding reads elements in
 * whatever order the decoder reports them, records each one seen as a bit, and rejects input
 * lacking forId or type. Encoding always writes forId and type, and writes the optional data and
 * isActive only when they are non-null or the encoder asks for defaults.
 */
package app.checkbox.serial;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DisplayListInputEventSerializer implements GeneratedSerializer {
    public static final DisplayListInputEventSerializer INSTANCE = new DisplayListInputEventSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flags on data and isActive mark them optional, so input may omit them; the
        // first argument is the serial name the format sees, not the Java class name.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.displayList.DisplayListInputEvent", INSTANCE, 4);
        desc.addElement("forId", false);
        desc.addElement("type", false);
        desc.addElement("data", true);
        desc.addElement("isActive", true);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 1 (type) takes its serializer from the event class's lazy array; the other
        // slots use built-in string serializers, nullable where the element is optional.
        Lazy[] lazySerializers = DisplayListInputEvent.childSerializers;

        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    public Object deserialize(Decoder decoder) {

        SerialDescriptor serialDescriptor = descriptor;

        // The beginStructure here and the endStructure after the loop must enclose every element
        // read.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        // Read Serializers

        Lazy[] lazySerializers = DisplayListInputEvent.childSerializers;

        // Bit n of i is set once element n has been read; for example, reading only forId and type
        // gives 1 | 2 = 3.
        Object type = null;
        int reading = 1;
        String forId = null;
        Object data = null;
        Object isActive = null;
        int i = 0;

        // Deserialize Loop

        while (reading != 0) {
            // Indices arrive in input order, not descriptor order, and -1 signals that no elements
            // remain.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                i |= 8;
                                isActive = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, isActive);
                            } else {
                                // An index outside 0 to 3 is passed to throwUnknownField, and
                                // decoding ends with null.
                                DispatchingFunction.throwUnknownField(index);
                                return null;
                            }
                        } else {
                            i |= 4;
                            data = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, data);
                        }
                    } else {
                        i |= 2;
                        type = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), type);
                    }
                } else {
                    forId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                reading = 0;
            }
        }

        // Read Object

        compositeDecoder.endStructure(serialDescriptor);

        // The required forId and type must both have been read (mask 3). Elements missing from the
        // input arrive as null with their bit clear.
        if ((i & 3) != 3) {
            // For example, if only forId arrived, i is 1 and 1 & 3 = 1, so the exception is raised
            // with the seen mask, the required mask 3 and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 3, serialDescriptor);
        }
        // No seen mask is passed on, so from these arguments the constructor cannot tell an
        // omitted data or isActive from an explicit null.
        return new DisplayListInputEvent(forId, (EventType) type, (String) data, (Boolean) isActive);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        DisplayListInputEvent displayListInputEvent = (DisplayListInputEvent) obj;

        SerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // Read

        Lazy[] lazySerializers = DisplayListInputEvent.childSerializers;
        String forId = displayListInputEvent.forId;
        Boolean isActive = displayListInputEvent.isActive;
        String data = displayListInputEvent.data;

        // Write

        compositeEncoder.encodeStringElement(serialDescriptor, 0, forId);
        // type is written unconditionally with the lazily resolved serializer from slot 1, which
        // matches the one used when decoding.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), displayListInputEvent.type);

        // An optional element is skipped when null unless the encoder asks for defaults. For
        // example, data = null with defaults off leaves index 2 out entirely, and decoding then
        // yields null for it.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, data);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || isActive != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, isActive);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * The event has no type parameters, so the array is empty.
     */
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
