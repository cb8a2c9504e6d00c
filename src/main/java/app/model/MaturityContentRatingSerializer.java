/*
 * Converts MaturityContentRating to and from three required elements: kind, an FskCategory whose
 * serializer comes from the Lazy at MaturityContentRating.childSerializers[0], an int age and a
 * boolean isBlocked. deserialize records which elements arrived in a bitmask passed with the
 * values to the constructor, and serialize writes all three in index order.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MaturityContentRatingSerializer implements GeneratedSerializer {
    public static final MaturityContentRatingSerializer INSTANCE = new MaturityContentRatingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor metadataDescriptorImpl = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.MaturityContentRating", INSTANCE, 3);
        metadataDescriptorImpl.addElement("kind", false);
        metadataDescriptorImpl.addElement("age", false);
        metadataDescriptorImpl.addElement("isBlocked", false);
        descriptor = metadataDescriptorImpl;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Forcing the Lazy here creates the kind serializer on first call if nothing else has yet.
        return new KSerializer[]{(KSerializer) MaturityContentRating.childSerializers[0].getValue(), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoderB = decoder.beginStructure(descriptor);
        // Same Lazy array childSerializers reads, so decode and childSerializers share one kind
        // serializer.
        Lazy[] lazyArr = MaturityContentRating.childSerializers;
        FskCategory fskCategory = null;
        boolean z7 = true;
        // bit i is set once element i has been read
        int iDecodeIndex = 0;
        // Unread age and isBlocked stay 0 and false, unread kind stays null, each with its bit
        // clear.
        int iDecodeIntElement = 0;
        boolean zDecodeBooleanElement = false;
        while (z7) {
            int iDecodeIndex2 = compositeDecoderB.decodeElementIndex(descriptor);
            if (iDecodeIndex2 == -1) {
                z7 = false;
            } else if (iDecodeIndex2 == 0) {
                fskCategory = (FskCategory) compositeDecoderB.decodeSerializableElement(descriptor, 0, (KSerializer) lazyArr[0].getValue(), fskCategory);
                iDecodeIndex |= 1;
            } else if (iDecodeIndex2 == 1) {
                iDecodeIntElement = compositeDecoderB.decodeIntElement(descriptor, 1);
                iDecodeIndex |= 2;
            } else {
                if (iDecodeIndex2 != 2) {
                    // Indexes other than 0 to 2 go to throwUnknownField; the null return runs only
                    // if that call returns.
                    DispatchingFunction.throwUnknownField(iDecodeIndex2);
                    return null;
                }
                zDecodeBooleanElement = compositeDecoderB.decodeBooleanElement(descriptor, 2);
                iDecodeIndex |= 4;
            }
        }
        compositeDecoderB.endStructure(descriptor);
        // Full input gives mask 7; kind and isBlocked without age gives 1 | 4 = 5 and age 0.
        return new MaturityContentRating(iDecodeIndex, fskCategory, iDecodeIntElement, zDecodeBooleanElement);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        MaturityContentRating maturityContentRating = (MaturityContentRating) obj;
        // A null obj fails with NullPointerException before the encoder opens a structure.
        maturityContentRating.getClass();
        CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor);
        // kind is written with the same lazily resolved serializer deserialize reads it with.
        compositeEncoderB.encodeSerializableElement(descriptor, 0, (KSerializer) MaturityContentRating.childSerializers[0].getValue(), maturityContentRating.kind);
        compositeEncoderB.encodeIntElement(descriptor, 1, maturityContentRating.age);
        compositeEncoderB.encodeBooleanElement(descriptor, 2, maturityContentRating.isBlocked);
        compositeEncoderB.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
