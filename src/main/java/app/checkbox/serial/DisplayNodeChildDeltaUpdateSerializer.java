/*
 * Converts Config objects to and from a structure of three elements: listId, nodeId and delta. The
 * two ids are plain strings, and delta is nested through DisplayNodeChildDeltaSerializer.INSTANCE.
 * Decoding gathers the elements in any order, sets one mask bit per element seen and passes the
 * mask with the values to the Config constructor. Encoding always writes all three elements in
 * index order.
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
import kotlinx.serialization.internal.StringSerializer;

public final class DisplayNodeChildDeltaUpdateSerializer implements GeneratedSerializer {
	public static final DisplayNodeChildDeltaUpdateSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		var serializer = new DisplayNodeChildDeltaUpdateSerializer();
		INSTANCE = serializer;
		// The three non-optional elements take indexes 0 to 2. This order must match
		// childSerializers and the branches in deserialize.
		var fields = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.displayList.DisplayNodeChildDeltaUpdate", serializer, 3);
		fields.addElement("listId", false);
		fields.addElement("nodeId", false);
		fields.addElement("delta", false);
		descriptor = fields;
	}

	@Override
	public final KSerializer[] childSerializers() {
		var stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]{stringSerializer, stringSerializer, DisplayNodeChildDeltaSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		String listId = null;
		var serialDesc = descriptor;
		var beginStructure = decoder.beginStructure(serialDesc);
		String nodeId = null;
		DisplayNodeChildDelta delta = null;
		// listId sets bit 1, nodeId sets 2 and delta sets 4. A complete input gives 7, and input
		// missing delta gives 3 with delta left null.
		int flags = 0;
		int decodeIndex;
		boolean decode = true;
		while (decode) {
			decodeIndex = beginStructure.decodeElementIndex(serialDesc);
			if (decodeIndex != -1) {
				if (decodeIndex != 0) {
					if (decodeIndex != 1) {
						if (decodeIndex == 2) {
							// The nested delta is decoded by the same singleton that serialize
							// uses, and any value read earlier is passed in as the old value.
							delta = (DisplayNodeChildDelta) beginStructure.decodeSerializableElement(serialDesc, 2, DisplayNodeChildDeltaSerializer.INSTANCE, delta);
							flags |= 4;
						} else {
							// Indexes above 2 are handed to throwUnknownField, and the method
							// returns null only if that call returns.
							DispatchingFunction.throwUnknownField(decodeIndex);
							return null;
						}
					} else {
						nodeId = beginStructure.decodeStringElement(serialDesc, 1);
						flags |= 2;
					}
				} else {
					listId = beginStructure.decodeStringElement(serialDesc, 0);
					flags |= 1;
				}
			} else {
				decode = false;
			}
		}
		beginStructure.endStructure(serialDesc);
		return new Config(flags, listId, nodeId, delta);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		Config self = (Config) value;
		var serialDesc = descriptor;
		var beginStructure = encoder.beginStructure(serialDesc);
		beginStructure.encodeStringElement(serialDesc, 0, self.listId);
		beginStructure.encodeStringElement(serialDesc, 1, self.nodeId);
		// The delta is written as a nested structure by DisplayNodeChildDeltaSerializer, so its
		// two elements appear inside this third element.
		beginStructure.encodeSerializableElement(serialDesc, 2, DisplayNodeChildDeltaSerializer.INSTANCE, self.delta);
		beginStructure.endStructure(serialDesc);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
