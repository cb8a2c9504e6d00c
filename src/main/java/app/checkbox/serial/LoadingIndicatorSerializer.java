/*
 * Converts loading indicators to and from kotlinx.serialization's structured format via the single
 * INSTANCE. A six-element descriptor named "loadingIndicator" is built once in the static
 * initializer and sets the index of each field. childSerializers, deserialize and serialize all
 * address elements by those same indexes. Decoding collects each element as it is reported and
 * records its presence in a bit mask. Encoding leaves the leading part to BaseComponent.write$Self
 * and writes indexes 1 to 5 itself.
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

public final class LoadingIndicatorSerializer implements GeneratedSerializer {
   public static final LoadingIndicatorSerializer INSTANCE = new LoadingIndicatorSerializer();
   private static final SerialDescriptor descriptor;

   /**
    * Entry n is the serializer for element n: index 0 is the boolean flag, 1 and 2 are plain
    * strings, and 3 to 5 are nullable strings.
    */
   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{
         BooleanSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         AppHelpers.makeNullable(StringSerializer.INSTANCE),
         AppHelpers.makeNullable(StringSerializer.INSTANCE),
         AppHelpers.makeNullable(StringSerializer.INSTANCE)
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Bit n of seen1 is set once element n has been read
      int seen1 = 0;
      boolean isFocusRequested = false;
      String id = null;
      String content = null;
      String cssClass = null;
      String ariaLabel = null;
      String ariaRole = null;
      SerialDescriptor descriptor = LoadingIndicatorSerializer.descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      boolean decoding = true;

      while (decoding) {
         // The decoder reports indexes in any order. -1 stops the loop, and a key seen twice keeps
         // its last value.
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
            id = beginStructure.decodeStringElement(descriptor, 1);
            seen1 |= 2;
            break;
         case 2:
            content = beginStructure.decodeStringElement(descriptor, 2);
            seen1 |= 4;
            break;
         case 3:
            // An explicit null still sets the bit, so presence and nullness are tracked
            // separately.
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
         default:
            // Indexes beyond 5 go to DispatchingFunction.throwUnknownField, and the null return is
            // reached only if that call returns.
            DispatchingFunction.throwUnknownField(index);
            return null;
         }
      }

      beginStructure.endStructure(descriptor);
      // If only id and content are present, seen1 is 2 + 4 = 6. All six elements give 63.
      return new LoadingIndicator(seen1, isFocusRequested, id, content, cssClass, ariaLabel, ariaRole);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LoadingIndicator indicator = (LoadingIndicator) value;
      SerialDescriptor descriptor = LoadingIndicatorSerializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      // Index 0 is not written below. write$Self is called first with this encoder and descriptor.
      BaseComponent.write$Self(indicator, beginStructure, descriptor);
      String id = indicator.id;
      String ariaRole = indicator.ariaRole;
      String ariaLabel = indicator.ariaLabel;
      String cssClass = indicator.cssClass;
      beginStructure.encodeStringElement(descriptor, 1, id);
      beginStructure.encodeStringElement(descriptor, 2, indicator.content);
      // Each optional string is written when it is non-null, or when the encoder is set to emit
      // defaults. Otherwise its key is left out.
      if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || cssClass != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cssClass);
      }

      if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || ariaLabel != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ariaLabel);
      }

      if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || ariaRole != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, ariaRole);
      }

      beginStructure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // The true flags mark isFocusRequested, cssClass, ariaLabel and ariaRole as optional; id and
      // content are not.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("loadingIndicator", INSTANCE, 6);
      pluginDescriptor.addElement("isFocusRequested", true);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("content", false);
      pluginDescriptor.addElement("cssClass", true);
      pluginDescriptor.addElement("ariaLabel", true);
      pluginDescriptor.addElement("ariaRole", true);
      descriptor = pluginDescriptor;
   }
}
