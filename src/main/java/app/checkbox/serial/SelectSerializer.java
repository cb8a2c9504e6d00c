/*
 * Converts DisplayNodeSelect values to and from kotlinx.serialization formats under the serial
 * name "select". There are ten elements: a focus flag, two lists (values and enabled), a flag for
 * showing disabled options, a selected index, content and id strings, and three nullable attribute
 * strings. Both lists use serializers drawn lazily from DisplayNodeSelect.childSerializers at
 * slots 1 and 2, matching their element indices in every method. Decoding builds a ten-bit
 * presence mask for the node constructor. Encoding lets DisplayNode.writeSelf run first, then
 * always writes indices 1 to 6 and writes 7 to 9 only when non-null or when defaults are wanted.
 */
package app.checkbox.serial;

import app.dispatch2.DispatchingFunction;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SelectSerializer implements GeneratedSerializer {

   /**
    * Must precede the static block, which hands INSTANCE to the descriptor; Java runs static
    * initializers top to bottom.
    */
   public static final SelectSerializer INSTANCE = new SelectSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Ten elements. Only isFocusRequested and the three attribute strings are optional; values
      // through id are all required.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("select", INSTANCE, 10);
      elements.addElement("isFocusRequested", true);
      elements.addElement("values", false);
      elements.addElement("enabled", false);
      elements.addElement("showDisabledOptions", false);
      elements.addElement("selectedIndex", false);
      elements.addElement("content", false);
      elements.addElement("id", false);
      elements.addElement("cssClass", true);
      elements.addElement("ariaLabel", true);
      elements.addElement("ariaRole", true);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only slots 1 and 2 of the lazy table are read, for the values and enabled lists.
      Lazy[] childSerializers = DisplayNodeSelect.childSerializers;
      // The runtime array type is KSerializer[], which is why the cast on return cannot fail.
      Object[] serializers = new KSerializer[10];
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      serializers[0] = booleanSerializer;
      // Each getValue builds its list serializer on first access and reuses it afterwards.
      serializers[1] = childSerializers[1].getValue();
      serializers[2] = childSerializers[2].getValue();
      serializers[3] = booleanSerializer;
      serializers[4] = IntSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[5] = stringSerializer;
      serializers[6] = stringSerializer;
      // Slots 7 to 9 hold nullable string wrappers; content and id at 5 and 6 use the plain
      // StringSerializer.
      serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
      return (KSerializer[]) serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SelectSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = DisplayNodeSelect.childSerializers;
      // The fallbacks for absent elements are null lists and strings, false flags, and
      // selectedIndex 0.
      String ariaLabel = null;
      String ariaRole = null;
      List values = null;
      List enabled = null;
      String content = null;
      String id = null;
      String cssClass = null;
      boolean decoding = true;
      // one bit per element index that was present in the input
      int seenMask = 0;
      boolean isFocusRequested = false;
      boolean showDisabledOptions = false;
      int selectedIndex = 0;
      while (decoding) {
         // DECODE_DONE (-1) stops the loop, and a repeated index overwrites the value read before.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            decoding = false;
            continue;
         case 0:
            isFocusRequested = input.decodeBooleanElement(descriptor, 0);
            seenMask |= 1;
            continue;
         case 1:
            // The list so far is handed in as the previous value, which lets a format merge a
            // repeated element into it.
            values = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), values);
            seenMask |= 2;
            continue;
         case 2:
            enabled = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), enabled);
            seenMask |= 4;
            continue;
         case 3:
            showDisabledOptions = input.decodeBooleanElement(descriptor, 3);
            seenMask |= 8;
            continue;
         case 4:
            // selectedIndex is taken as any int. Nothing here checks it against the size of
            // values.
            selectedIndex = input.decodeIntElement(descriptor, 4);
            seenMask |= 0x10;
            continue;
         case 5:
            content = input.decodeStringElement(descriptor, 5);
            seenMask |= 0x20;
            continue;
         case 6:
            id = input.decodeStringElement(descriptor, 6);
            seenMask |= 0x40;
            continue;
         case 7:
            // The three attribute strings accept explicit nulls from the input.
            cssClass = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, cssClass);
            seenMask |= 0x80;
            continue;
         case 8:
            ariaLabel = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, ariaLabel);
            seenMask |= 0x100;
            continue;
         case 9:
            ariaRole = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, ariaRole);
            seenMask |= 0x200;
            continue;
         default:
            // Indices past 9 go to DispatchingFunction.throwUnknownField; if it returns, null is
            // returned.
            DispatchingFunction.throwUnknownField(index);
            return null;
         }
      }
      // The structure is closed before the node is constructed, pairing with beginStructure.
      input.endStructure(descriptor);
      // Bit i marks element i, from 1 up to 0x200. With all six required elements from values to
      // id present, the mask is 2|4|8|0x10|0x20|0x40 = 0x7E.
      return new DisplayNodeSelect(seenMask, isFocusRequested, values, enabled, showDisabledOptions, selectedIndex, content, id, cssClass, ariaLabel, ariaRole);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DisplayNodeSelect node = (DisplayNodeSelect) value;
      SerialDescriptor descriptor = SelectSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // writes the elements shared by all display nodes
      DisplayNode.writeSelf(node, output, descriptor);
      // The encode side reads the same lazy slots 1 and 2 as decoding, so both directions use the
      // same list serializers.
      Lazy[] childSerializers = DisplayNodeSelect.childSerializers;
      KSerializer valuesSerializer = (KSerializer) childSerializers[1].getValue();
      List values = node.values;
      String ariaRole = node.ariaRole;
      String ariaLabel = node.ariaLabel;
      String cssClass = node.cssClass;
      // Indices 1 to 6 are written unconditionally in descriptor order; nothing in this method
      // writes index 0.
      output.encodeSerializableElement(descriptor, 1, valuesSerializer, values);
      output.encodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), node.enabled);
      output.encodeBooleanElement(descriptor, 3, node.showDisabledOptions);
      output.encodeIntElement(descriptor, 4, node.selectedIndex);
      output.encodeStringElement(descriptor, 5, node.content);
      // Unlike the other elements, id is read through getId rather than a field.
      output.encodeStringElement(descriptor, 6, node.getId());
      // Each attribute string is emitted only when non-null or when the format asks for defaults.
      if (output.shouldEncodeElementDefault(descriptor, 7) || cssClass != null) {
         output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, cssClass);
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || ariaLabel != null) {
         output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, ariaLabel);
      }
      if (output.shouldEncodeElementDefault(descriptor, 9) || ariaRole != null) {
         output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, ariaRole);
      }
      // Closes the structure opened at the start of serialize.
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // No type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
