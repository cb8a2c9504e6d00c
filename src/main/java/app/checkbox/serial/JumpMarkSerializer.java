/*
 * Converts IconItem values to and from a structure of sixteen elements. These are a focus flag,
 * the required content string, fourteen nullable strings or booleans and a required id.
 * childSerializers, the descriptor, the decode switch and the encode sequence all use the same
 * indexes 0 to 15. Decoding fills locals in any order and builds a bit mask of the elements seen,
 * then passes both to the IconItem constructor. Encoding leaves element 0 to a shared
 * BaseComponent helper. It writes content and id every time and writes each nullable element only
 * when it is non-null or the encoder asks for defaults.
 */
package app.checkbox.serial;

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

public final class JumpMarkSerializer implements GeneratedSerializer {
	public static final JumpMarkSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		var serializer = new JumpMarkSerializer();
		INSTANCE = serializer;
		// Only content at index 1 and id at index 15 are marked non-optional. The other fourteen
		// elements are optional, and their skip logic in serialize depends on that.
		var fields = new PluginGeneratedSerialDescriptor("x-jumpmark", serializer, 16);
		fields.addElement("isFocusRequested", true);
		fields.addElement("content", false);
		fields.addElement("subtitle", true);
		fields.addElement("synopsis", true);
		fields.addElement("image", true);
		fields.addElement("isEPG", true);
		fields.addElement("isSelected", true);
		fields.addElement("gutterIconUrl", true);
		fields.addElement("gutterIconA11yDescription", true);
		fields.addElement("highlightIconUrl", true);
		fields.addElement("highlightIconA11yDescription", true);
		fields.addElement("highlightTime", true);
		fields.addElement("cssClass", true);
		fields.addElement("ariaLabel", true);
		fields.addElement("ariaRole", true);
		fields.addElement("id", false);
		descriptor = fields;
	}

	@Override
	public final KSerializer[] childSerializers() {
		var booleanSerializer = BooleanSerializer.INSTANCE;
		var stringSerializer1 = StringSerializer.INSTANCE;
		// The entries follow descriptor order: index 0 is a plain boolean, 1 is a plain string, 5
		// and 6 are nullable booleans, 15 is a plain string and the rest are nullable strings.
		return new KSerializer[]{booleanSerializer, stringSerializer1, BuiltinSerializersKt.getNullable(stringSerializer1), BuiltinSerializersKt.getNullable(stringSerializer1), BuiltinSerializersKt.getNullable(stringSerializer1), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer1), BuiltinSerializersKt.getNullable(stringSerializer1), BuiltinSerializersKt.getNullable(stringSerializer1), BuiltinSerializersKt.getNullable(stringSerializer1), BuiltinSerializersKt.getNullable(stringSerializer1), BuiltinSerializersKt.getNullable(stringSerializer1), BuiltinSerializersKt.getNullable(stringSerializer1), BuiltinSerializersKt.getNullable(stringSerializer1), stringSerializer1};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		var serialDesc = descriptor;
		var beginStructure = decoder.beginStructure(serialDesc);
		// Element i sets bit 1 shifted left by i. An input holding only content and id gives 2
		// plus 32768, which is 32770, and all sixteen elements give 65535.
		int flags = 0;
		// Absent elements keep these starting values, which are false for the focus flag and null
		// for everything else, and the mask tells the constructor which ones were really read.
		boolean isFocusRequested = false;
		String content = null;
		// The numeric suffix equals the element index: 2 subtitle, 3 synopsis, 4 image, 5 isEPG, 6
		// isSelected, 7 gutterIconUrl, 8 and 9 the gutter description and highlight URL, 10 and 11
		// the highlight description and time, 12 cssClass, 13 ariaLabel, 14 ariaRole.
		String stringNullable2 = null;
		String stringNullable3 = null;
		String stringNullable4 = null;
		Boolean booleanNullable5 = null;
		Boolean booleanNullable6 = null;
		String stringNullable7 = null;
		String stringNullable8 = null;
		String stringNullable9 = null;
		String stringNullable10 = null;
		String stringNullable11 = null;
		String stringNullable12 = null;
		String stringNullable13 = null;
		String stringNullable14 = null;
		String id = null;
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
					content = beginStructure.decodeStringElement(serialDesc, 1);
					flags |= 2;
					break;
				case 2:
					// Nullable elements are decoded with decodeNullableSerializableElement, so an
					// explicit null in the input is kept as null, but its mask bit is still set.
					stringNullable2 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, stringNullable2);
					flags |= 4;
					break;
				case 3:
					stringNullable3 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, stringNullable3);
					flags |= 8;
					break;
				case 4:
					stringNullable4 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, stringNullable4);
					flags |= 16;
					break;
				case 5:
					// Elements 5 and 6 use BooleanSerializer and end up as boxed Boolean values,
					// so null is possible in addition to true and false.
					booleanNullable5 = (Boolean) beginStructure.decodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, booleanNullable5);
					flags |= 32;
					break;
				case 6:
					booleanNullable6 = (Boolean) beginStructure.decodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, booleanNullable6);
					flags |= 64;
					break;
				case 7:
					stringNullable7 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, stringNullable7);
					flags |= 128;
					break;
				case 8:
					stringNullable8 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, stringNullable8);
					flags |= 256;
					break;
				case 9:
					stringNullable9 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, stringNullable9);
					flags |= 512;
					break;
				case 10:
					stringNullable10 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, stringNullable10);
					flags |= 1024;
					break;
				case 11:
					stringNullable11 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, stringNullable11);
					flags |= 2048;
					break;
				case 12:
					stringNullable12 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, stringNullable12);
					flags |= 4096;
					break;
				case 13:
					stringNullable13 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, stringNullable13);
					flags |= 8192;
					break;
				case 14:
					stringNullable14 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, stringNullable14);
					flags |= 16384;
					break;
				case 15:
					// id is required, so it is read with the plain string call, and decoding it
					// sets the top bit, 32768.
					id = beginStructure.decodeStringElement(serialDesc, 15);
					flags |= 32768;
					break;
				default:
					// Any index outside 0 to 15 goes to throwUnknownField, and this method returns
					// null only if that call returns.
					DispatchingFunction.throwUnknownField(decodeIndex);
					return null;
			}
		}
		beginStructure.endStructure(serialDesc);
		return new IconItem(flags, isFocusRequested, content, stringNullable2, stringNullable3, stringNullable4, booleanNullable5, booleanNullable6, stringNullable7, stringNullable8, stringNullable9, stringNullable10, stringNullable11, stringNullable12, stringNullable13, stringNullable14, id);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		IconItem self = (IconItem) value;
		var serialDesc = descriptor;
		var beginStructure = encoder.beginStructure(serialDesc);
		// Element 0 is not written in this method. It is left to this shared helper, which
		// SelectGroupSerializer also calls before writing its own elements.
		BaseComponent.writeFocusRequested(self, beginStructure, serialDesc);
		String text;
		Boolean flag;
		// content is required, so it is written every time, whatever the encoder's default
		// settings are.
		beginStructure.encodeStringElement(serialDesc, 1, self.content);
		text = self.subtitle;
		// For each nullable element, this test writes the value when it is non-null. A null value
		// is written only when the encoder reports that it wants defaults for that index, so by
		// default nulls are left out. For example, a null subtitle is skipped unless defaults are
		// on.
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, text);
		}
		text = self.synopsis;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, text);
		}
		text = self.image;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, text);
		}
		// The two Boolean elements use the same skip rule as the strings, so a null isEPG is
		// skipped, while an explicit false is always written.
		flag = self.isEPG;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || flag != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, flag);
		}
		flag = self.isSelected;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 6) || flag != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, flag);
		}
		text = self.gutterIconUrl;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 7) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, text);
		}
		text = self.gutterIconA11yDescription;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 8) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, text);
		}
		text = self.highlightIconUrl;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 9) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, text);
		}
		text = self.highlightIconA11yDescription;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 10) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, text);
		}
		text = self.highlightTime;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 11) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, text);
		}
		text = self.cssClass;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 12) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, text);
		}
		text = self.ariaLabel;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 13) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, text);
		}
		text = self.ariaRole;
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 14) || text != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, text);
		}
		// id is written last and unconditionally, matching its non-optional place at index 15.
		beginStructure.encodeStringElement(serialDesc, 15, self.id);
		beginStructure.endStructure(serialDesc);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
