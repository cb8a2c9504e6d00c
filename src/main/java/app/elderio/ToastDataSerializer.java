/*
 * kotlinx.serialization serializer that turns a ToastData into a two-element structure, icon then
 * title, both nullable strings, and back again. The static block builds the one shared instance
 * and a descriptor naming the elements in index order. serialize writes both elements in that
 * order. deserialize accepts elements in whatever order the decoder reports them until it signals
 * the end, then requires that both keys were present. Either value may be null, but neither key
 * may be absent.
 */
package app.elderio;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.dispatch2.DispatchingFunction;
import app.helpers.AppHelpers;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ToastDataSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ToastDataSerializer INSTANCE;

    static {
        ToastDataSerializer toastDataSerializer = new ToastDataSerializer();
        INSTANCE = toastDataSerializer;

        // The capacity of 2 matches the two addElement calls, and the false flag marks each
        // element as not optional, which is why deserialize demands both.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.utils.EldeRioToast", toastDataSerializer, 2);
        serialDescriptor.addElement("icon", false);
        serialDescriptor.addElement("title", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements use a nullable string serializer, matching the nullable encode and decode
        // calls below.
        return new KSerializer[] { AppHelpers.makeNullable(stringSerializer), AppHelpers.makeNullable(stringSerializer) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String icon = null;
        // Loop flag, cleared only when the decoder returns -1 for the end of the structure.
        int reading = 1;
        // Bit 0 is set when icon is read and bit 1 when title is read. For example, only title
        // gives 2 and both give 3. Both are required, so any other mask throws.
        int fieldMask = 0;
        String title = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        while (reading != 0) {
            // Formats may report indices in any order, so each branch sets its own mask bit
            // instead of relying on sequence.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // The icon read so far is passed as the previous value; if the key appears twice,
                // the later read is the one stored.
                icon = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, icon);
                fieldMask |= 1;
            } else if (index == 1) {
                title = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                fieldMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 is passed to throwUnknownField.
                DispatchingFunction.throwUnknownField(index);
                return null;
            }
        }
        // The structure is ended before the required-field check, so the check runs only after all
        // input has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        if ((fieldMask & 3) != 3) {
            // Receives the seen mask and the required mask 3, so it can name the absent element.
            PluginExceptionsKt.throwMissingFieldException(fieldMask, 3, serialDescriptor);
        }
        // Either value may be null here, since only the presence of each key is checked.
        return new ToastData(icon, title);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any object that is not a ToastData.
        ToastData toastData = (ToastData)obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are always written, null included, in descriptor index order.
        encoder2.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, toastData.getIcon());
        encoder2.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, toastData.getTitle());
        encoder2.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
