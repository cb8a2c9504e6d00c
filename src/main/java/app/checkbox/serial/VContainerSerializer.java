/*
 * Converts DisplayNodeVContainer values to and from kotlinx.serialization formats under the serial
 * name "vContainer". There are seven elements: a focus flag, a centered flag, a children list,
 * content text and three nullable attribute strings. The children list serializer comes lazily
 * from DisplayNodeVContainer.childSerializers at slot 2, which is also its element index, and all
 * three methods use that slot. Decoding gathers fields and a presence mask before constructing the
 * node. Encoding calls DisplayNode.writeSelf first. It then writes centered only when needed,
 * children and content always, and the attribute strings when non-null.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class VContainerSerializer implements GeneratedSerializer {

   /**
    * Declared before the static block, which passes INSTANCE into the descriptor; reversing the
    * order would pass null.
    */
   public static final VContainerSerializer INSTANCE = new VContainerSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Seven elements. children and content are required, while isFocusRequested, centered and
      // the three strings are optional.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("vContainer", INSTANCE, 7);
      elements.addElement("isFocusRequested", true);
      elements.addElement("centered", true);
      elements.addElement("children", false);
      elements.addElement("content", false);
      elements.addElement("cssClass", true);
      elements.addElement("ariaLabel", true);
      elements.addElement("ariaRole", true);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only slot 2, the children list, is read from the lazily filled table.
      Lazy[] childSerializers = DisplayNodeVContainer.childSerializers;
      // The array is allocated as KSerializer[], so the final cast from Object[] succeeds.
      Object[] serializers = new KSerializer[7];
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      serializers[0] = booleanSerializer;
      // Both flags at 0 and 1 share one BooleanSerializer, and slots 4 to 6 take nullable string
      // wrappers.
      serializers[1] = booleanSerializer;
      serializers[2] = childSerializers[2].getValue();
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[3] = stringSerializer;
      serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      return (KSerializer[]) serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = VContainerSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = DisplayNodeVContainer.childSerializers;
      // one bit per element index that was present in the input
      int seenMask = 0;
      // Absent elements leave both flags false and children, content and the strings null.
      boolean isFocusRequested = false;
      boolean centered = false;
      List children = null;
      String content = null;
      String cssClass = null;
      String ariaLabel = null;
      String ariaRole = null;
      boolean decoding = true;
      while (decoding) {
         // DECODE_DONE (-1) ends the loop, and a repeated index simply replaces the earlier value.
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
            centered = input.decodeBooleanElement(descriptor, 1);
            seenMask |= 2;
            continue;
         case 2:
            // The children decoded so far are passed as the previous value, letting a format merge
            // a repeated element.
            children = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), children);
            seenMask |= 4;
            continue;
         case 3:
            content = input.decodeStringElement(descriptor, 3);
            seenMask |= 8;
            continue;
         case 4:
            // The three attribute strings accept explicit nulls from the input.
            cssClass = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, cssClass);
            seenMask |= 0x10;
            continue;
         case 5:
            ariaLabel = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, ariaLabel);
            seenMask |= 0x20;
            continue;
         case 6:
            ariaRole = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, ariaRole);
            seenMask |= 0x40;
            continue;
         default:
            // Indices past 6 go to DispatchingFunction.throwUnknownField; null is returned if that
            // call returns.
            DispatchingFunction.throwUnknownField(index);
            return null;
         }
      }
      // Closes the structure before building the node, pairing with beginStructure above.
      input.endStructure(descriptor);
      // Bit i marks element i. Input with only children and content gives 4 | 8 = 0xC, so centered
      // stays false.
      return new DisplayNodeVContainer(seenMask, isFocusRequested, centered, children, content, cssClass, ariaLabel, ariaRole);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DisplayNodeVContainer node = (DisplayNodeVContainer) value;
      // centered is read before the structure opens, but it is written only after writeSelf,
      // keeping index order 1 after the shared elements.
      boolean centered = node.centered;
      SerialDescriptor descriptor = VContainerSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // writes the elements shared by all display nodes
      DisplayNode.writeSelf(node, output, descriptor);
      Lazy[] childSerializers = DisplayNodeVContainer.childSerializers;
      // centered is left out when false unless the format encodes defaults, since false equals its
      // decode fallback.
      if (output.shouldEncodeElementDefault(descriptor, 1) || centered) {
         output.encodeBooleanElement(descriptor, 1, centered);
      }
      KSerializer childrenSerializer = (KSerializer) childSerializers[2].getValue();
      List children = node.children;
      String ariaRole = node.ariaRole;
      String ariaLabel = node.ariaLabel;
      String cssClass = node.cssClass;
      // children and content, indices 2 and 3, are always written, as the descriptor marks them
      // required.
      output.encodeSerializableElement(descriptor, 2, childrenSerializer, children);
      output.encodeStringElement(descriptor, 3, node.content);
      // Each attribute string is written when non-null or when the format requests defaults; nulls
      // are otherwise skipped.
      if (output.shouldEncodeElementDefault(descriptor, 4) || cssClass != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, cssClass);
      }
      if (output.shouldEncodeElementDefault(descriptor, 5) || ariaLabel != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, ariaLabel);
      }
      if (output.shouldEncodeElementDefault(descriptor, 6) || ariaRole != null) {
         output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, ariaRole);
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
