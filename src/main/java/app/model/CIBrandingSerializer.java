package app.model;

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
import kotlinx.serialization.internal.StringSerializer;
import ox.x0_2;
import app.dispatch2.DispatchingFunction;

/**
 * Serializer for CIBranding: all five elements are optional, so an empty object decodes with seen
 * = 0.
 */
public final class CIBrandingSerializer implements GeneratedSerializer {
    public static final CIBrandingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Slot 0 comes lazily from CIBranding.childSerializers; the slots follow descriptor order.
        KSerializer nullable = ka.a_2.D((KSerializer) CIBranding.childSerializers[0].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable2 = ka.a_2.D(stringSerializer);
        KSerializer nullable3 = ka.a_2.D(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{nullable, nullable2, nullable3, ka.a_2.D(booleanSerializer), ka.a_2.D(booleanSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        Lazy[] lazyArr = CIBranding.childSerializers;
        boolean reading = true;
        // one bit per decoded field
        int seen = 0;
        // Holds the element named preferredColorScheme, at index 0.
        ColorScheme colorScheme = null;
        String textColor = null;
        String backgroundColor = null;
        Boolean backgroundColorBleed = null;
        Boolean appliesToOnDemand = null;
        while (reading) {
            // -1 ends the loop; indices above 4 go to throwUnknownField.
            int index = compositeDecoder.t(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    colorScheme = (ColorScheme) compositeDecoder.w(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), colorScheme);
                    seen |= 1;
                } else if (index == 1) {
                    textColor = (String) compositeDecoder.w(serialDescriptor, 1, StringSerializer.INSTANCE, textColor);
                    seen |= 2;
                } else if (index == 2) {
                    backgroundColor = (String) compositeDecoder.w(serialDescriptor, 2, StringSerializer.INSTANCE, backgroundColor);
                    seen |= 4;
                } else if (index == 3) {
                    backgroundColorBleed = (Boolean) compositeDecoder.w(serialDescriptor, 3, BooleanSerializer.INSTANCE, backgroundColorBleed);
                    seen |= 8;
                } else if (index != 4) {
                    // The return null is reached only if this call returns.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
                } else {
                    appliesToOnDemand = (Boolean) compositeDecoder.w(serialDescriptor, 4, BooleanSerializer.INSTANCE, appliesToOnDemand);
                    // Bits: scheme 1, textColor 2, backgroundColor 4, backgroundColorBleed 8,
                    // appliesToOnDemand 16; textColor and appliesToOnDemand alone give 18.
                    seen |= 16;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.h(serialDescriptor);
        // Elements that are absent stay null and their bits stay clear.
        return new CIBranding(seen, colorScheme, textColor, backgroundColor, backgroundColorBleed, appliesToOnDemand);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object self) {
        CIBranding value = (CIBranding) self;
        Boolean appliesToOnDemand = value.appliesToOnDemand;
        Boolean backgroundColorBleed = value.backgroundColorBleed;
        String backgroundColor = value.backgroundColor;
        String textColor = value.textColor;
        // The property is preferredColorScheme, matching the element name at index 0.
        ColorScheme preferredColorScheme = value.preferredColorScheme;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.b(serialDescriptor);
        Lazy[] lazyArr = CIBranding.childSerializers;
        // optional fields are written when set or when defaults must be encoded
        if (compositeEncoder.C0(serialDescriptor) || preferredColorScheme != null) {
            // Uses the same lazy slot 0 as decoding, so both directions get the same ColorScheme
            // serializer.
            compositeEncoder.P(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), preferredColorScheme);
        }
        if (compositeEncoder.C0(serialDescriptor) || textColor != null) {
            compositeEncoder.P(serialDescriptor, 1, StringSerializer.INSTANCE, textColor);
        }
        if (compositeEncoder.C0(serialDescriptor) || backgroundColor != null) {
            compositeEncoder.P(serialDescriptor, 2, StringSerializer.INSTANCE, backgroundColor);
        }
        if (compositeEncoder.C0(serialDescriptor) || backgroundColorBleed != null) {
            compositeEncoder.P(serialDescriptor, 3, BooleanSerializer.INSTANCE, backgroundColorBleed);
        }
        if (compositeEncoder.C0(serialDescriptor) || appliesToOnDemand != null) {
            compositeEncoder.P(serialDescriptor, 4, BooleanSerializer.INSTANCE, appliesToOnDemand);
        }
        compositeEncoder.U(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return x0_2.b;
    }

    static {
        CIBrandingSerializer cIBrandingSerializer = new CIBrandingSerializer();
        INSTANCE = cIBrandingSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.CIBranding", cIBrandingSerializer, 5);
        // Element order sets indices 0 to 4; all five are marked optional.
        pluginGeneratedSerialDescriptor.addElement("preferredColorScheme", true);
        pluginGeneratedSerialDescriptor.addElement("textColor", true);
        pluginGeneratedSerialDescriptor.addElement("backgroundColor", true);
        pluginGeneratedSerialDescriptor.addElement("backgroundColorBleed", true);
        pluginGeneratedSerialDescriptor.addElement("appliesToOnDemand", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
