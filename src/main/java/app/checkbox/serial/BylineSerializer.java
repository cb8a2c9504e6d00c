/*
 * Converts DisplayNodeByline values to and from kotlinx.serialization formats under the serial
 * name "byline", with six elements: a focus flag, content text, three nullable attribute strings
 * and an HTML flag. The static block builds the descriptor once. Both deserialize and serialize
 * walk elements by the same indices, so the descriptor, childSerializers, the decode switch and
 * the encode calls must stay in step. Decoding records which indices arrived in a bit mask that is
 * passed to the node constructor. Encoding lets DisplayNode.writeSelf go first and then writes
 * indices 1 to 5 itself.
 */
package app.checkbox.serial;

import app.dispatch2.DispatchingFunction;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BylineSerializer implements GeneratedSerializer {

   /**
    * Declared before the static block so INSTANCE is already set when the descriptor is built with
    * it; static initializers run in textual order, and swapping them would pass null.
    */
   public static final BylineSerializer INSTANCE = new BylineSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 6 must equal the number of addElement calls. The boolean marks an
      // element optional: true for isFocusRequested and the three attribute strings, false for
      // content and allowHtml.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("byline", INSTANCE, 6);
      elements.addElement("isFocusRequested", true);
      elements.addElement("content", false);
      elements.addElement("cssClass", true);
      elements.addElement("ariaLabel", true);
      elements.addElement("ariaRole", true);
      elements.addElement("allowHtml", false);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer cssClassSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer ariaLabelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer ariaRoleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer[] serializers = new KSerializer[6];
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      serializers[0] = booleanSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = cssClassSerializer;
      serializers[3] = ariaLabelSerializer;
      serializers[4] = ariaRoleSerializer;
      serializers[5] = booleanSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BylineSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // one bit per element index that was present in the input
      int seenMask = 0;
      // These defaults remain when an element never appears: false for both flags and null for
      // every string.
      boolean isFocusRequested = false;
      boolean allowHtml = false;
      String content = null;
      String cssClass = null;
      String ariaLabel = null;
      String ariaRole = null;
      boolean decoding = true;
      while (decoding) {
         // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop. If an index repeats,
         // the later value overwrites the earlier one and its bit simply stays set.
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
            content = input.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            continue;
         case 2:
            // The value decoded so far is handed in as the previous value, and an explicit null in
            // the input is accepted for these attribute strings.
            cssClass = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cssClass);
            seenMask |= 4;
            continue;
         case 3:
            ariaLabel = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, ariaLabel);
            seenMask |= 8;
            continue;
         case 4:
            ariaRole = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ariaRole);
            seenMask |= 0x10;
            continue;
         case 5:
            allowHtml = input.decodeBooleanElement(descriptor, 5);
            seenMask |= 0x20;
            continue;
         default:
            // Any index outside 0..5 goes to DispatchingFunction.throwUnknownField; if that call
            // returns, null is returned instead of a node.
            DispatchingFunction.throwUnknownField(index);
            return null;
         }
      }
      // The structure is closed after the loop and before the node is built, pairing with
      // beginStructure above.
      input.endStructure(descriptor);
      // The mask goes first. For example, input holding only content and allowHtml gives 2 | 0x20
      // = 0x22, with isFocusRequested false and all three strings null.
      return new DisplayNodeByline(seenMask, isFocusRequested, content, cssClass, ariaLabel, ariaRole, allowHtml);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DisplayNodeByline node = (DisplayNodeByline) value;
      SerialDescriptor descriptor = BylineSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // writes the elements shared by all display nodes
      DisplayNode.writeSelf(node, output, descriptor);
      // Indices 1 to 5 are written below in descriptor order; nothing in this method writes index
      // 0.
      String content = node.content;
      String ariaRole = node.ariaRole;
      String ariaLabel = node.ariaLabel;
      String cssClass = node.cssClass;
      // content is always written, as is allowHtml at index 5, matching their non-optional entries
      // in the descriptor.
      output.encodeStringElement(descriptor, 1, content);
      // An attribute string is written when the format asks for defaults or the value is non-null.
      // So a null cssClass is left out unless the format encodes defaults.
      if (output.shouldEncodeElementDefault(descriptor, 2) || cssClass != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cssClass);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || ariaLabel != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, ariaLabel);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || ariaRole != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ariaRole);
      }
      output.encodeBooleanElement(descriptor, 5, node.allowHtml);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The type has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
