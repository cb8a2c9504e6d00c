/*
 * Converts chips to and from kotlinx.serialization's structured format through the one shared
 * INSTANCE. The static initializer builds a single seven-element descriptor named "chip", and
 * every method reuses it. The descriptor order, the childSerializers order and the index numbers
 * in deserialize and serialize must therefore all agree. deserialize reads elements in whatever
 * order the decoder reports them and builds a Chip. serialize lets BaseComponent.write$Self go
 * first and then writes indexes 1 to 6 itself.
 */
package app.checkbox.serial;

import app.dispatch2.DispatchingFunction;
import app.helpers.AppHelpers;
import kotlinx.serialization.KSerializer;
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

public final class ChipSerializer implements GeneratedSerializer {
   public static final ChipSerializer INSTANCE = new ChipSerializer();
   private static final SerialDescriptor descriptor;

   /**
    * Position n must hold the serializer for descriptor element n. The three nullable string
    * serializers sit at indexes 3 to 5, matching the optional cssClass, ariaLabel and ariaRole
    * elements.
    */
   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{
         BooleanSerializer.INSTANCE,
         BooleanSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         AppHelpers.makeNullable(StringSerializer.INSTANCE),
         AppHelpers.makeNullable(StringSerializer.INSTANCE),
         AppHelpers.makeNullable(StringSerializer.INSTANCE),
         BooleanSerializer.INSTANCE
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Bit n of seen1 is set once element n has been read
      int seen1 = 0;
      boolean isFocusRequested = false;
      boolean highlight = false;
      String text = null;
      String cssClass = null;
      String ariaLabel = null;
      String ariaRole = null;
      boolean allowHtml = false;
      SerialDescriptor descriptor = ChipSerializer.descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      boolean decoding = true;

      while (decoding) {
         // Indexes can arrive in any order. A repeated key overwrites the earlier value and its
         // bit stays set, and -1 is the decoder's signal that no elements remain.
         int index = beginStructure.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            decoding = false;
            break;
         case 0:
            isFocusRequested = beginStructure.decodeBooleanElement(descriptor, 0);
            seen1 |= 1;
            break;
         case 1:
            highlight = beginStructure.decodeBooleanElement(descriptor, 1);
            seen1 |= 2;
            break;
         case 2:
            text = beginStructure.decodeStringElement(descriptor, 2);
            seen1 |= 4;
            break;
         case 3:
            // The current value is passed in as the previous value. An explicit null decodes to
            // null here and still sets the bit, so presence and nullness are tracked separately.
            cssClass = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cssClass);
            seen1 |= 8;
            break;
         case 4:
            ariaLabel = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ariaLabel);
            seen1 |= 16;
            break;
         case 5:
            ariaRole = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, ariaRole);
            seen1 |= 32;
            break;
         case 6:
            allowHtml = beginStructure.decodeBooleanElement(descriptor, 6);
            seen1 |= 64;
            break;
         default:
            // Any index outside 0 to 6 is handed to DispatchingFunction.throwUnknownField, and the
            // null return is reached only if that call returns.
            DispatchingFunction.throwUnknownField(index);
            return null;
         }
      }

      beginStructure.endStructure(descriptor);
      // For input holding only the highlight, content and allowHtml elements, seen1 ends as 2 + 4
      // + 64 = 70, and the other locals stay at false or null.
      return new Chip(seen1, isFocusRequested, highlight, text, cssClass, ariaLabel, ariaRole, allowHtml);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Chip chip = (Chip) value;
      SerialDescriptor descriptor = ChipSerializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      // Element 0 is not written in this method. BaseComponent.write$Self runs first on the same
      // encoder and descriptor, before indexes 1 to 6.
      BaseComponent.write$Self(chip, beginStructure, descriptor);
      boolean highlight = chip.highlight;
      String ariaRole = chip.ariaRole;
      String ariaLabel = chip.ariaLabel;
      String cssClass = chip.cssClass;
      beginStructure.encodeBooleanElement(descriptor, 1, highlight);
      beginStructure.encodeStringElement(descriptor, 2, chip.content);
      // Optional strings are skipped when null unless the encoder asks for defaults, so a chip
      // with no cssClass normally omits that key. A non-null value is always written.
      if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || cssClass != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cssClass);
      }

      if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || ariaLabel != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ariaLabel);
      }

      if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || ariaRole != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, ariaRole);
      }

      // allowHtml is not marked optional in the descriptor, so it is written unconditionally, even
      // when false.
      beginStructure.encodeBooleanElement(descriptor, 6, chip.allowHtml);
      beginStructure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("chip", INSTANCE, 7);
      pluginDescriptor.addElement("isFocusRequested", true);
      pluginDescriptor.addElement("highlight", false);
      pluginDescriptor.addElement("content", false);
      pluginDescriptor.addElement("cssClass", true);
      pluginDescriptor.addElement("ariaLabel", true);
      pluginDescriptor.addElement("ariaRole", true);
      pluginDescriptor.addElement("allowHtml", false);
      descriptor = pluginDescriptor;
   }
}
