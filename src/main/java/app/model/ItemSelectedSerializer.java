/*
 * Converts Playlist.ItemSelected to and from a five-element structure: a String, a PlaylistItem
 * handled by PlaylistItemSerializer, an int and two booleans, all required by the shared
 * descriptor. deserialize loops over the indexes the decoder reports, keeps each value in a local
 * and ORs a presence bit into a mask, then builds the object from mask and locals. serialize
 * writes all five elements in index order with no null or default checks.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ItemSelectedSerializer implements GeneratedSerializer {
    public static final ItemSelectedSerializer INSTANCE = new ItemSelectedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The false flag marks every element required.
        PluginGeneratedSerialDescriptor metadataDescriptorImpl = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.Playlist.ItemSelected", INSTANCE, 5);
        metadataDescriptorImpl.addElement("type", false);
        metadataDescriptorImpl.addElement("item", false);
        metadataDescriptorImpl.addElement("index", false);
        metadataDescriptorImpl.addElement("autoplay", false);
        metadataDescriptorImpl.addElement("afterDivider", false);
        descriptor = metadataDescriptorImpl;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor indexes 0 to 4; none is made nullable, matching the
        // non-nullable element calls below.
        return new KSerializer[]{StringSerializer.INSTANCE, PlaylistItemSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor metadataDescriptorImpl = descriptor;
        CompositeDecoder compositeDecoderB = decoder.beginStructure(metadataDescriptorImpl);
        // bit i is set once element i has been read
        int iDecodeIndex = 0;
        // Locals start at null, 0 and false; an element missing from the input reaches the
        // constructor with that value and its mask bit clear.
        int iDecodeIntElement = 0;
        String strDecodeStringElement = null;
        PlaylistItem playlistItem = null;
        boolean zDecodeBooleanElement = false;
        boolean zDecodeBooleanElement2 = false;
        boolean z7 = true;
        while (z7) {
            int iDecodeIndex2 = compositeDecoderB.decodeElementIndex(metadataDescriptorImpl);
            if (iDecodeIndex2 == -1) {
                z7 = false;
            } else if (iDecodeIndex2 == 0) {
                strDecodeStringElement = compositeDecoderB.decodeStringElement(metadataDescriptorImpl, 0);
                iDecodeIndex |= 1;
            } else if (iDecodeIndex2 == 1) {
                // The nested item is decoded by PlaylistItemSerializer, with the current value
                // passed in should the index appear again.
                playlistItem = (PlaylistItem) compositeDecoderB.decodeSerializableElement(metadataDescriptorImpl, 1, PlaylistItemSerializer.INSTANCE, playlistItem);
                iDecodeIndex |= 2;
            } else if (iDecodeIndex2 == 2) {
                iDecodeIntElement = compositeDecoderB.decodeIntElement(metadataDescriptorImpl, 2);
                iDecodeIndex |= 4;
            } else if (iDecodeIndex2 == 3) {
                zDecodeBooleanElement = compositeDecoderB.decodeBooleanElement(metadataDescriptorImpl, 3);
                iDecodeIndex |= 8;
            } else {
                if (iDecodeIndex2 != 4) {
                    // An index above 4 goes to throwUnknownField; the null return is reached only
                    // if that call returns.
                    DispatchingFunction.throwUnknownField(iDecodeIndex2);
                    return null;
                }
                zDecodeBooleanElement2 = compositeDecoderB.decodeBooleanElement(metadataDescriptorImpl, 4);
                iDecodeIndex |= 16;
            }
        }
        compositeDecoderB.endStructure(metadataDescriptorImpl);
        // All five read gives mask 31; input lacking autoplay and afterDivider gives 1 | 2 | 4 =
        // 7, with both flags false.
        return new Playlist.ItemSelected(iDecodeIndex, strDecodeStringElement, playlistItem, iDecodeIntElement, zDecodeBooleanElement, zDecodeBooleanElement2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Playlist.ItemSelected itemSelected = (Playlist.ItemSelected) obj;
        // A null obj fails here with NullPointerException before any structure is opened.
        itemSelected.getClass();
        SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor2);
        // Every element is written unconditionally because none is optional; order follows indexes
        // 0 to 4.
        compositeEncoderB.encodeStringElement(descriptor2, 0, itemSelected.type);
        compositeEncoderB.encodeSerializableElement(descriptor2, 1, PlaylistItemSerializer.INSTANCE, itemSelected.item);
        compositeEncoderB.encodeIntElement(descriptor2, 2, itemSelected.index);
        compositeEncoderB.encodeBooleanElement(descriptor2, 3, itemSelected.autoplay);
        compositeEncoderB.encodeBooleanElement(descriptor2, 4, itemSelected.afterDivider);
        compositeEncoderB.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
