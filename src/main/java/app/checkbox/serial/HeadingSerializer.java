/*
 * Converts DisplayNodeHeading values to and from kotlinx.serialization formats under the serial
 * name "h". There are seven elements: a focus flag, an int level, content text, three nullable
 * attribute strings and an HTML flag. The static descriptor fixes each element's index.
 * childSerializers, the decode switch and the encode calls all rely on those indices, so any
 * reordering must be made in all four places. Decoding collects a presence bit mask for the node
 * constructor. Encoding calls DisplayNode.writeSelf first, then writes level and content
 * unconditionally and the optional elements only when needed.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class HeadingSerializer implements GeneratedSerializer {

   /**
    * Must stay declared above the static block, which passes INSTANCE into the descriptor;
    * otherwise the descriptor would receive null.
    */
   public static final HeadingSerializer INSTANCE = new HeadingSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Seven elements. level and content are the only non-optional ones, and here allowHtml is
      // optional as well.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("h", INSTANCE, 7);
      elements.addElement("isFocusRequested", true);
      elements.addElement("level", false);
      elements.addElement("content", false);
      elements.addElement("cssClass", true);
      elements.addElement("ariaLabel", true);
      elements.addElement("ariaRole", true);
      elements.addElement("allowHtml", true);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer cssClassSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer ariaLabelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer ariaRoleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer[] serializers = new KSerializer[7];
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      serializers[0] = booleanSerializer;
      serializers[1] = IntSerializer.INSTANCE;
      serializers[2] = stringSerializer;
      serializers[3] = cssClassSerializer;
      serializers[4] = ariaLabelSerializer;
      serializers[5] = ariaRoleSerializer;
      serializers[6] = booleanSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = HeadingSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // one bit per element index that was present in the input
      int seenMask = 0;
      // The fallbacks for absent elements are level 0, both flags false and every string null.
      boolean isFocusRequested = false;
      int level = 0;
      boolean allowHtml = false;
      String content = null;
      String cssClass = null;
      String ariaLabel = null;
      String ariaRole = null;
      boolean decoding = true;
      while (decoding) {
         // The format returns indices in any order it likes. DECODE_DONE (-1) stops the loop, and
         // a repeated index just overwrites the earlier value.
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
            // level is read as a plain int. No range is enforced here, so any int, including 0 or
            // negatives, passes through.
            level = input.decodeIntElement(descriptor, 1);
            seenMask |= 2;
            continue;
         case 2:
            content = input.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            continue;
         case 3:
            // The current value is passed as the previous value, and explicit nulls are accepted
            // for the attribute strings.
            cssClass = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cssClass);
            seenMask |= 8;
            continue;
         case 4:
            ariaLabel = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ariaLabel);
            seenMask |= 0x10;
            continue;
         case 5:
            ariaRole = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, ariaRole);
            seenMask |= 0x20;
            continue;
         case 6:
            allowHtml = input.decodeBooleanElement(descriptor, 6);
            seenMask |= 0x40;
            continue;
         default:
            // Indices beyond 6 go to DispatchingFunction.throwUnknownField; should it return, the
            // method returns null.
            DispatchingFunction.throwUnknownField(index);
            return null;
         }
      }
      // The structure is closed before the node is built, matching beginStructure above.
      input.endStructure(descriptor);
      // Bits follow index order, 1 << index. Input with only level and content gives 2 | 4 = 6,
      // leaving focus and allowHtml false and the strings null.
      return new DisplayNodeHeading(seenMask, isFocusRequested, level, content, cssClass, ariaLabel, ariaRole, allowHtml);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DisplayNodeHeading node = (DisplayNodeHeading) value;
      SerialDescriptor descriptor = HeadingSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // writes the elements shared by all display nodes
      DisplayNode.writeSelf(node, output, descriptor);
      // All fields are read up front. Indices 1 to 6 are then written in descriptor order, and
      // nothing here writes index 0.
      int level = node.level;
      boolean allowHtml = node.allowHtml;
      String ariaRole = node.ariaRole;
      String ariaLabel = node.ariaLabel;
      String cssClass = node.cssClass;
      // level and content are always written, because the descriptor marks them non-optional.
      output.encodeIntElement(descriptor, 1, level);
      output.encodeStringElement(descriptor, 2, node.content);
      // Nullable attribute strings are emitted only when the format wants defaults or the value is
      // non-null.
      if (output.shouldEncodeElementDefault(descriptor, 3) || cssClass != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cssClass);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || ariaLabel != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ariaLabel);
      }
      if (output.shouldEncodeElementDefault(descriptor, 5) || ariaRole != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, ariaRole);
      }
      // allowHtml is skipped when false unless defaults are requested, since false equals its
      // decode fallback; true is always written.
      if (output.shouldEncodeElementDefault(descriptor, 6) || allowHtml) {
         output.encodeBooleanElement(descriptor, 6, allowHtml);
      }
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // No type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
