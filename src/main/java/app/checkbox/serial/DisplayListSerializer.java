/*
 * Converts display lists to and from kotlinx.serialization's structured format through the shared
 * INSTANCE. A five-element descriptor, built once in the static initializer, fixes the index of
 * each field: id, title, showBack, children and focusRequest. The children serializer is not built
 * here. It is read lazily from slot 3 of DisplayList.childSerializers, matching element index 3,
 * in both directions. Unlike the component serializers, this one writes every element itself.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DisplayListSerializer implements GeneratedSerializer {
   public static final DisplayListSerializer INSTANCE = new DisplayListSerializer();
   private static final SerialDescriptor descriptor;

   /**
    * Slot order matches descriptor element order. Calling getValue on lazy slot 3 creates the
    * children list serializer on first use.
    */
   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = DisplayList.childSerializers;
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), AppHelpers.makeNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Bit n of seen1 is set once element n has been read
      int seen1 = 0;
      boolean showBack = false;
      String displayId = null;
      String title = null;
      List children = null;
      String focusRequest = null;
      SerialDescriptor descriptor = DisplayListSerializer.descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = DisplayList.childSerializers;
      boolean decoding = true;

      while (decoding) {
         // Elements may arrive in any order. -1 ends the loop, and a repeated index overwrites the
         // earlier value.
         int index = beginStructure.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            decoding = false;
            break;
         case 0:
            displayId = beginStructure.decodeStringElement(descriptor, 0);
            seen1 |= 1;
            break;
         case 1:
            title = beginStructure.decodeStringElement(descriptor, 1);
            seen1 |= 2;
            break;
         case 2:
            showBack = beginStructure.decodeBooleanElement(descriptor, 2);
            seen1 |= 4;
            break;
         case 3:
            // The list decoded so far is passed in as the previous value.
            children = (List) beginStructure.decodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), children);
            seen1 |= 8;
            break;
         case 4:
            focusRequest = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, focusRequest);
            seen1 |= 16;
            break;
         default:
            // Any other index is passed to DispatchingFunction.throwUnknownField, and the null
            // return only follows if that call returns.
            DispatchingFunction.throwUnknownField(index);
            return null;
         }
      }

      beginStructure.endStructure(descriptor);
      // With the first four elements present but no focusRequest, seen1 is 1 + 2 + 4 + 8 = 15.
      // With focusRequest as well, it is 31.
      return new DisplayList(
         seen1, displayId, title, showBack, children, focusRequest
      );
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DisplayList displayList = (DisplayList) value;
      SerialDescriptor descriptor = DisplayListSerializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      Lazy[] lazySerializers = DisplayList.childSerializers;
      String displayId = displayList.displayId;
      String focusRequest = displayList.focusRequest;
      // Descriptor element 0 is named "id" but carries the displayId field.
      beginStructure.encodeStringElement(descriptor, 0, displayId);
      beginStructure.encodeStringElement(descriptor, 1, displayList.title);
      beginStructure.encodeBooleanElement(descriptor, 2, displayList.showBack);
      beginStructure.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), displayList.children);
      // focusRequest is the only optional element. When it is null it is omitted, unless the
      // encoder asks for defaults.
      if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || focusRequest != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, focusRequest);
      }

      beginStructure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // Only focusRequest is added as optional. The order of these calls defines the element
      // indexes that the rest of this class uses.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
         "de.briritra.elderio.lib.model.displayList.DisplayList", INSTANCE, 5
      );
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("title", false);
      pluginDescriptor.addElement("showBack", false);
      pluginDescriptor.addElement("children", false);
      pluginDescriptor.addElement("focusRequest", true);
      descriptor = pluginDescriptor;
   }
}
