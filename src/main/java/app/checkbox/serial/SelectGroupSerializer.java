/*
 * Converts ItemHolder values to and from a structure of six elements: the focus flag, the children
 * list, the required content string and three nullable strings. The children element uses the
 * serializer at index 1 of ItemHolder.lazySerializers in childSerializers, deserialize and
 * serialize alike. Decoding fills locals in any order, builds a bit mask of the elements seen and
 * passes both to the ItemHolder constructor. Encoding leaves element 0 to
 * BaseComponent.writeFocusRequested and writes children and content every time. It writes each
 * nullable string only when that string is non-null or the encoder wants defaults.
 */
package app.checkbox.serial;

import java.util.List;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SelectGroupSerializer implements GeneratedSerializer {
	public static final SelectGroupSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		var serializer = new SelectGroupSerializer();
		INSTANCE = serializer;
		// children and content are non-optional. The focus flag and the three strings are
		// optional, which is what lets serialize skip null strings.
		var fields = new PluginGeneratedSerialDescriptor("selectGroup", serializer, 6);
		fields.addElement("isFocusRequested", true);
		fields.addElement("children", false);
		fields.addElement("content", false);
		fields.addElement("cssClass", true);
		fields.addElement("ariaLabel", true);
		fields.addElement("ariaRole", true);
		descriptor = fields;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Only index 1 of the lazy array is read here, and it serves as the children serializer.
		// Its value is computed on the first getValue call.
		var lazySerializers = ItemHolder.lazySerializers;
		var stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		var serialDesc = descriptor;
		var beginStructure = decoder.beginStructure(serialDesc);
		var lazySerializers = ItemHolder.lazySerializers;
		// Element i sets bit 1 shifted left by i. Input with children and content only gives 2
		// plus 4, which is 6, and all six elements give 63.
		int flags = 0;
		boolean isFocusRequested = false;
		List children = null;
		String content = null;
		String cssClass = null;
		String ariaLabel = null;
		String ariaRole = null;
		int decodeIndex;
		boolean decode = true;
		while (decode) {
			decodeIndex = beginStructure.decodeElementIndex(serialDesc);
			switch (decodeIndex) {
				case -1:
					decode = false;
					break;
				case 0:
					isFocusRequested = beginStructure.decodeBooleanElement(serialDesc, 0);
					flags |= 1;
					break;
				case 1:
					// children is decoded as an untyped List, and any list read earlier for a
					// repeated index is passed in as the old value.
					children = (List) beginStructure.decodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), children);
					flags |= 2;
					break;
				case 2:
					content = beginStructure.decodeStringElement(serialDesc, 2);
					flags |= 4;
					break;
				case 3:
					cssClass = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, cssClass);
					flags |= 8;
					break;
				case 4:
					ariaLabel = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, ariaLabel);
					flags |= 16;
					break;
				case 5:
					ariaRole = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, ariaRole);
					flags |= 32;
					break;
				default:
					// Any index outside 0 to 5 goes to throwUnknownField, and this method returns
					// null only if that call returns.
					DispatchingFunction.throwUnknownField(decodeIndex);
					return null;
			}
		}
		beginStructure.endStructure(serialDesc);
		// Elements that were never read stay false or null, and the mask lets the constructor tell
		// those apart from values that were read.
		return new ItemHolder(flags, isFocusRequested, children, content, cssClass, ariaLabel, ariaRole);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		ItemHolder self = (ItemHolder) value;
		var serialDesc = descriptor;
		var beginStructure = encoder.beginStructure(serialDesc);
		// The helper takes care of element 0, so this method starts writing at index 1.
		BaseComponent.writeFocusRequested(self, beginStructure, serialDesc);
		// children is written unconditionally with the same lazy serializer that deserialize reads
		// it with.
		beginStructure.encodeSerializableElement(serialDesc, 1, (KSerializer) ItemHolder.lazySerializers[1].getValue(), self.children);
		beginStructure.encodeStringElement(serialDesc, 2, self.content);
		String text;
		text = self.cssClass;
		// A null cssClass, ariaLabel or ariaRole is left out unless the encoder asks for defaults
		// at that index, while a non-null value is always written.
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, text);
		}
		text = self.ariaLabel;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, text);
		}
		text = self.ariaRole;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, text);
		}

		beginStructure.endStructure(serialDesc);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
