/*
 * Converts a DisplayNodeChildDelta to and from a structure of two elements, childOrder and then
 * addedChildren. Both element serializers come from DisplayNodeChildDelta.lazySerializers: index 0
 * for the order array and index 1 for the added nodes, so encoding and decoding use the same pair.
 * Decoding accepts the elements in whatever order the decoder reports them. It records each one it
 * sees as a bit in a mask, and that mask goes to the constructor along with the values.
 */
package app.checkbox.serial;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DisplayNodeChildDeltaSerializer implements GeneratedSerializer {
	public static final DisplayNodeChildDeltaSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		var serializer = new DisplayNodeChildDeltaSerializer();
		INSTANCE = serializer;
		// Both elements are marked non-optional. The capacity of 2 matches the two addElement
		// calls and the indexes 0 and 1 used in every method below.
		var fields = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.displayList.DisplayNodeChildDelta", serializer, 2);
		fields.addElement("childOrder", false);
		fields.addElement("addedChildren", false);
		descriptor = fields;
	}

	@Override
	public final KSerializer[] childSerializers() {
		var lazySerializers = DisplayNodeChildDelta.lazySerializers;
		return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue()};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		var serialDesc = descriptor;
		var beginStructure = decoder.beginStructure(serialDesc);
		var lazySerializers = DisplayNodeChildDelta.lazySerializers;
		// Bit 1 marks childOrder as seen and bit 2 marks addedChildren. Input with both gives 3.
		// Input with only childOrder gives 1, and addedChildren stays null.
		int flags = 0;
		Object[] childOrder = null;
		Object[] addedChildren = null;
		int decodeIndex;
		boolean decode = true;
		while (decode) {
			// An index of -1 means the structure has no more elements and ends the loop. If an
			// index repeats, the earlier value is passed back as the old value.
			decodeIndex = beginStructure.decodeElementIndex(serialDesc);
			if (decodeIndex != -1) {
				if (decodeIndex != 0) {
					if (decodeIndex != 1) {
						// Any index other than 0 or 1 goes to throwUnknownField. The return null
						// is reached only if that call returns normally.
						DispatchingFunction.throwUnknownField(decodeIndex);
						return null;
					}
					addedChildren = (Object[]) beginStructure.decodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), addedChildren);
					flags |= 2;
				} else {
					childOrder = (Object[]) beginStructure.decodeSerializableElement(serialDesc, 0, (KSerializer) lazySerializers[0].getValue(), childOrder);
					flags |= 1;
				}
			} else {
				decode = false;
			}
		}
		beginStructure.endStructure(serialDesc);
		// The decoded arrays are cast to String[] and DisplayNode[] here, so the lazy serializers
		// must produce those array types.
		return new DisplayNodeChildDelta(flags, (String[]) childOrder, (DisplayNode[]) addedChildren);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		DisplayNodeChildDelta self = (DisplayNodeChildDelta) value;
		var serialDesc = descriptor;
		var beginStructure = encoder.beginStructure(serialDesc);
		var lazySerializers = DisplayNodeChildDelta.lazySerializers;
		// Both elements are written every time, in index order, with no default check, because
		// neither is optional.
		beginStructure.encodeSerializableElement(serialDesc, 0, (KSerializer) lazySerializers[0].getValue(), (String[]) self.childOrder);
		beginStructure.encodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), (DisplayNode[]) self.addedChildren);
		beginStructure.endStructure(serialDesc);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
