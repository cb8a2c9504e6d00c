/*
 * Converts sliders to and from kotlinx.serialization's structured format through the shared
 * INSTANCE. The thirteen-element descriptor named "slider" is built once in the static initializer
 * and fixes each field's index. childSerializers, deserialize and serialize must all follow that
 * numbering. Decoding gathers elements in the order the decoder reports them and marks each in a
 * bit mask before building a Slider. Encoding lets BaseComponent.write$Self go first, then writes
 * indexes 1 to 12, and takes the children list serializer lazily from slot 9 of
 * Slider.lazySerializers.
 */
package app.checkbox.serial;

import java.util.List;

import app.dispatch2.DispatchingFunction;
import app.helpers.AppHelpers;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SliderSerializer implements GeneratedSerializer {
   public static final SliderSerializer INSTANCE = new SliderSerializer();
   private static final SerialDescriptor descriptor;

   /**
    * The array follows descriptor order: three doubles at 1 to 3, nullable icons at 4 and 5, the
    * children serializer at 9, and nullable strings at 10 to 12.
    */
   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = Slider.lazySerializers;
      return new KSerializer[]{BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, AppHelpers.makeNullable(StringSerializer.INSTANCE), AppHelpers.makeNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[9].getValue(), AppHelpers.makeNullable(StringSerializer.INSTANCE), AppHelpers.makeNullable(StringSerializer.INSTANCE), AppHelpers.makeNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Bit n of seen1 is set once element n has been read
      int seen1 = 0;
      // Elements absent from the input leave these locals at 0.0, false or null when they reach
      // the constructor.
      double min = 0.0;
      double max = 0.0;
      double initial = 0.0;
      boolean isFocusRequested = false;
      boolean disabled = false;
      String icon = null;
      String endIcon = null;
      String text = null;
      String id = null;
      List children = null;
      String cssClass = null;
      String ariaLabel = null;
      String ariaRole = null;
      SerialDescriptor descriptor = SliderSerializer.descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = Slider.lazySerializers;
      boolean decoding = true;

      while (decoding) {
         // Indexes may come in any order. -1 ends decoding, and a duplicate key overwrites the
         // earlier value.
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
            // The bit for element n is 1 shifted left by n, so min sets 2 and ariaRole at index 12
            // sets 4096.
            min = beginStructure.decodeDoubleElement(descriptor, 1);
            seen1 |= 2;
            break;
         case 2:
            max = beginStructure.decodeDoubleElement(descriptor, 2);
            seen1 |= 4;
            break;
         case 3:
            initial = beginStructure.decodeDoubleElement(descriptor, 3);
            seen1 |= 8;
            break;
         case 4:
            icon = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, icon);
            seen1 |= 16;
            break;
         case 5:
            endIcon = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, endIcon);
            seen1 |= 32;
            break;
         case 6:
            disabled = beginStructure.decodeBooleanElement(descriptor, 6);
            seen1 |= 64;
            break;
         case 7:
            // Element 7 is named "content" in the descriptor but is stored here as text.
            text = beginStructure.decodeStringElement(descriptor, 7);
            seen1 |= 128;
            break;
         case 8:
            id = beginStructure.decodeStringElement(descriptor, 8);
            seen1 |= 256;
            break;
         case 9:
            // The children decoded so far are handed back as the previous value.
            children = (List) beginStructure.decodeSerializableElement(descriptor, 9, (KSerializer) lazySerializers[9].getValue(), children);
            seen1 |= 512;
            break;
         case 10:
            cssClass = (String) beginStructure.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, cssClass);
            seen1 |= 1024;
            break;
         case 11:
            ariaLabel = (String) beginStructure.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, ariaLabel);
            seen1 |= 2048;
            break;
         case 12:
            ariaRole = (String) beginStructure.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, ariaRole);
            seen1 |= 4096;
            break;
         default:
            // Indexes above 12 are passed to DispatchingFunction.throwUnknownField, and the null
            // return is reached only if that call returns.
            DispatchingFunction.throwUnknownField(index);
            return null;
         }
      }

      beginStructure.endStructure(descriptor);
      // Input carrying exactly elements 1, 2, 3, 6, 7, 8 and 9 yields seen1 = 2 + 4 + 8 + 64 + 128
      // + 256 + 512 = 974. All thirteen elements give 8191.
      return new Slider(
         seen1,
         isFocusRequested,
         min,
         max,
         initial,
         icon,
         endIcon,
         disabled,
         text,
         id,
         children,
         cssClass,
         ariaLabel,
         ariaRole
      );
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Slider slider = (Slider) value;
      SerialDescriptor descriptor = SliderSerializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      // Element 0 is not written in this method. write$Self runs first with the same encoder and
      // descriptor, so the indexes that follow start at 1.
      BaseComponent.write$Self(slider, beginStructure, descriptor);
      Lazy[] lazySerializers = Slider.lazySerializers;
      beginStructure.encodeDoubleElement(descriptor, 1, slider.min);
      beginStructure.encodeDoubleElement(descriptor, 2, slider.max);
      beginStructure.encodeDoubleElement(descriptor, 3, slider.initial);
      // Each nullable icon is written when set, or when the encoder emits defaults, and is
      // otherwise left out of the output.
      if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || slider.icon != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, slider.icon);
      }

      if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || slider.endIcon != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, slider.endIcon);
      }

      // disabled, content, id and children are not optional in the descriptor, so they are written
      // unconditionally.
      beginStructure.encodeBooleanElement(descriptor, 6, slider.disabled);
      beginStructure.encodeStringElement(descriptor, 7, slider.text);
      beginStructure.encodeStringElement(descriptor, 8, slider.id);
      beginStructure.encodeSerializableElement(descriptor, 9, (KSerializer) lazySerializers[9].getValue(), slider.children);
      // The three trailing nullable strings follow the same rule: a null value is dropped unless
      // defaults are requested.
      if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || slider.cssClass != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, slider.cssClass);
      }

      if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || slider.ariaLabel != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, slider.ariaLabel);
      }

      if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || slider.ariaRole != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, slider.ariaRole);
      }

      beginStructure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("slider", INSTANCE, 13);
      // Optional flags are set only for isFocusRequested, the two icons and the three trailing
      // strings. min, max, initial, disabled, content, id and children are not optional.
      pluginDescriptor.addElement("isFocusRequested", true);
      pluginDescriptor.addElement("min", false);
      pluginDescriptor.addElement("max", false);
      pluginDescriptor.addElement("initial", false);
      pluginDescriptor.addElement("icon", true);
      pluginDescriptor.addElement("endIcon", true);
      pluginDescriptor.addElement("disabled", false);
      pluginDescriptor.addElement("content", false);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("children", false);
      pluginDescriptor.addElement("cssClass", true);
      pluginDescriptor.addElement("ariaLabel", true);
      pluginDescriptor.addElement("ariaRole", true);
      descriptor = pluginDescriptor;
   }
}
