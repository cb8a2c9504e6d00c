/*
 * Converts DisplayNodeScrollingHContainer values to and from kotlinx.serialization formats under
 * the serial name "scrollingHContainer". There are seven elements: a focus flag, a children list,
 * content text, and four nullable strings including contentSelector. The children list has no
 * fixed serializer here. It is fetched lazily from DisplayNodeScrollingHContainer.childSerializers
 * at slot 1, the same slot as its element index, in childSerializers, deserialize and serialize
 * alike. Decoding fills locals and a presence mask before building the node. Encoding lets
 * DisplayNode.writeSelf go first, writes children and content always, and writes the nullable
 * strings only when needed.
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

public final class ScrollingHContainerSerializer implements GeneratedSerializer {

   /**
    * Declared ahead of the static block because that block passes INSTANCE into the descriptor;
    * moving it below would pass null.
    */
   public static final ScrollingHContainerSerializer INSTANCE = new ScrollingHContainerSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Seven elements. children and content are required, and the other five are marked optional.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("scrollingHContainer", INSTANCE, 7);
      elements.addElement("isFocusRequested", true);
      elements.addElement("children", false);
      elements.addElement("content", false);
      elements.addElement("contentSelector", true);
      elements.addElement("cssClass", true);
      elements.addElement("ariaLabel", true);
      elements.addElement("ariaRole", true);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The node class keeps lazily created serializers indexed by element position; only slot 1,
      // children, is read here.
      Lazy[] childSerializers = DisplayNodeScrollingHContainer.childSerializers;
      // The array is created as KSerializer[] though held as Object[], so the cast on return
      // succeeds at run time.
      Object[] serializers = new KSerializer[7];
      serializers[0] = BooleanSerializer.INSTANCE;
      // getValue creates the list serializer on first access and returns the same one afterwards.
      serializers[1] = childSerializers[1].getValue();
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[2] = stringSerializer;
      // Indices 3 to 6, contentSelector, cssClass, ariaLabel and ariaRole, all take nullable
      // string wrappers.
      serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      return (KSerializer[]) serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ScrollingHContainerSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // The same lazy table is used for decoding, so the children element is read with the
      // serializer that childSerializers reports.
      Lazy[] childSerializers = DisplayNodeScrollingHContainer.childSerializers;
      // one bit per element index that was present in the input
      int seenMask = 0;
      // Absent elements leave focus false and children, content and every string null.
      boolean isFocusRequested = false;
      List children = null;
      String content = null;
      String contentSelector = null;
      String cssClass = null;
      String ariaLabel = null;
      String ariaRole = null;
      boolean decoding = true;
      while (decoding) {
         // DECODE_DONE (-1) ends the loop. A repeated index overwrites its earlier value, and its
         // bit is set again with no effect.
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
            // The list decoded so far is passed as the previous value, so a format may merge into
            // it rather than start fresh.
            children = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), children);
            seenMask |= 2;
            continue;
         case 2:
            content = input.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            continue;
         case 3:
            // contentSelector and the three attribute strings accept explicit nulls from the
            // input.
            contentSelector = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, contentSelector);
            seenMask |= 8;
            continue;
         case 4:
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
            // call comes back.
            DispatchingFunction.throwUnknownField(index);
            return null;
         }
      }
      // endStructure pairs with beginStructure and must come before the node is built.
      input.endStructure(descriptor);
      // Bit i marks element i. Input with only children and content yields 2 | 4 = 6, and a
      // complete input yields 0x7F.
      return new DisplayNodeScrollingHContainer(seenMask, isFocusRequested, children, content, contentSelector, cssClass, ariaLabel, ariaRole);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DisplayNodeScrollingHContainer node = (DisplayNodeScrollingHContainer) value;
      SerialDescriptor descriptor = ScrollingHContainerSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // writes the elements shared by all display nodes
      DisplayNode.writeSelf(node, output, descriptor);
      // The serializer for encoding children comes from the same lazy slot that decoding uses,
      // keeping both directions symmetric.
      KSerializer childrenSerializer = (KSerializer) DisplayNodeScrollingHContainer.childSerializers[1].getValue();
      List children = node.children;
      String ariaRole = node.ariaRole;
      String ariaLabel = node.ariaLabel;
      String cssClass = node.cssClass;
      String contentSelector = node.contentSelector;
      // Indices 1 to 6 follow in descriptor order; nothing in this method writes index 0.
      output.encodeSerializableElement(descriptor, 1, childrenSerializer, children);
      output.encodeStringElement(descriptor, 2, node.content);
      // Each nullable string is written when the format encodes defaults or the value is non-null,
      // so nulls are normally omitted.
      if (output.shouldEncodeElementDefault(descriptor, 3) || contentSelector != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, contentSelector);
      }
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
