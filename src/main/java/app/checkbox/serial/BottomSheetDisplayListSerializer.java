/*
 * Converts a DisplayListEvent to and from a one-element structure whose only element, data, is
 * required and handled by DisplayListSerializer. The static block builds the single instance and
 * its descriptor once. deserialize and serialize each open and close a composite structure around
 * that descriptor, so the element index they use must match the addElement order.
 */
package app.checkbox.serial;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class BottomSheetDisplayListSerializer implements GeneratedSerializer {
    public static final BottomSheetDisplayListSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        BottomSheetDisplayListSerializer bottomSheetDisplayListSerializer = new BottomSheetDisplayListSerializer();
        instance = bottomSheetDisplayListSerializer;
        // The count of 1 must equal the number of addElement calls that follow, and false there
        // marks data as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("BottomSheet.displayList", bottomSheetDisplayListSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DisplayListSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The mask i gets bit 1 when data is read. If the input has no data element, i stays 0 and
        // displayList stays null, and both reach the DisplayListEvent constructor like that.
        DisplayList displayList = null;
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain in this structure.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 does not belong to this descriptor, so it goes to
                    // DispatchingFunction.throwUnknownField, and null is returned if that call
                    // returns.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
                }
                displayList = (DisplayList) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DisplayListSerializer.INSTANCE, displayList);
                i |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DisplayListEvent(i, displayList);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DisplayListEvent displayListEvent = (DisplayListEvent) obj;
        // getClass() only forces a NullPointerException for a null obj, before anything is
        // written.
        displayListEvent.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // data is required, so it is written every time, with no default check.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, DisplayListSerializer.INSTANCE, displayListEvent.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
