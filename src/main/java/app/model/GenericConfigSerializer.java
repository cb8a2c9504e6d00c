/*
 * Converts GenericConfig objects to and from any kotlinx.serialization format through a fixed
 * ten-element descriptor of nullable booleans, doubles and an ImageTemplateConfig. The static
 * descriptor fixes each element's name and index, and childSerializers, deserialize and serialize
 * all rely on those same indices 0 to 9. deserialize loops over the indices the decoder reports,
 * storing each value and setting one presence bit per index, then hands the bit set and the values
 * to the GenericConfig constructor. serialize writes the elements in index order and skips nulls
 * unless the format asks for defaults.
 */
package app.model;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GenericConfigSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. It is declared before the static block, and static fields initialize
     * in source order, so the descriptor below receives a non-null serializer reference.
     */
    public static final GenericConfigSerializer INSTANCE = new GenericConfigSerializer();

    /**
     * Built once in the static initializer and shared by all calls; its element indices are the
     * ones every switch case and encode call below uses.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serial name identifies the type to the format, and the descriptor is sized for ten
        // elements, which get indices 0 to 9 in the order they are added.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.GenericConfig", INSTANCE, 10);
        // The true flag marks each element optional, so a format may omit any of the ten; a
        // missing one stays null in deserialize.
        pluginDescriptor.addElement("isTimeRemainingDisplay", true);
        pluginDescriptor.addElement("isShowSubtitleAtStart", true);
        pluginDescriptor.addElement("isAutoplay", true);
        pluginDescriptor.addElement("isMuted", true);
        pluginDescriptor.addElement("vodStartSeconds", true);
        pluginDescriptor.addElement("vodEndSeconds", true);
        pluginDescriptor.addElement("vodInitialPlayheadSeconds", true);
        pluginDescriptor.addElement("isDvrEnabled", true);
        pluginDescriptor.addElement("volumePercent", true);
        pluginDescriptor.addElement("imageTemplateConfig", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Entries line up with descriptor indices: booleans at 0-3 and 7, doubles at 4-6 and 8, the
     * image template at 9. Each is wrapped nullable because every field here may hold null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(ImageTemplateConfigSerializer.INSTANCE)};
    }

    /**
     * Reads elements in whatever order the decoder reports them until it signals the end, then
     * builds a GenericConfig; fields never seen stay null and their bits stay clear.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = GenericConfigSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Boolean isTimeRemainingDisplay = null;
        Boolean isShowSubtitleAtStart = null;
        Boolean isAutoplay = null;
        Boolean isMuted = null;
        Double vodStartSeconds = null;
        Double vodEndSeconds = null;
        Double vodInitialPlayheadSeconds = null;
        Boolean isDvrEnabled = null;
        Double volumePercent = null;
        ImageTemplateConfig imageTemplateConfig = null;
        // Loop flag, set to 0 only when the decoder reports the end of the structure.
        int n = 1;
        // Presence mask: bit i is set when element i is decoded. For example, input with only
        // isAutoplay (2) and volumePercent (8) gives 0x4 | 0x100 = 0x104.
        int n2 = 0;
        while (n != 0) {
            // Returns the index of the next element present in the input, or -1
            // (CompositeDecoder.DECODE_DONE) when none remain.
            final int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1: {
                    n = 0;
                    break;
                }
                case 0: {
                    // The current value is passed as the previous value. If the same key appears
                    // twice, the later decode replaces it and the bit is simply set again.
                    isTimeRemainingDisplay = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, isTimeRemainingDisplay);
                    n2 |= 0x1;
                    break;
                }
                case 1: {
                    isShowSubtitleAtStart = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, isShowSubtitleAtStart);
                    n2 |= 0x2;
                    break;
                }
                case 2: {
                    isAutoplay = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isAutoplay);
                    n2 |= 0x4;
                    break;
                }
                case 3: {
                    isMuted = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isMuted);
                    n2 |= 0x8;
                    break;
                }
                case 4: {
                    vodStartSeconds = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, vodStartSeconds);
                    n2 |= 0x10;
                    break;
                }
                case 5: {
                    vodEndSeconds = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, vodEndSeconds);
                    n2 |= 0x20;
                    break;
                }
                case 6: {
                    vodInitialPlayheadSeconds = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, vodInitialPlayheadSeconds);
                    n2 |= 0x40;
                    break;
                }
                case 7: {
                    isDvrEnabled = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, isDvrEnabled);
                    n2 |= 0x80;
                    break;
                }
                case 8: {
                    volumePercent = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, volumePercent);
                    n2 |= 0x100;
                    break;
                }
                case 9: {
                    imageTemplateConfig = (ImageTemplateConfig) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, ImageTemplateConfigSerializer.INSTANCE, imageTemplateConfig);
                    n2 |= 0x200;
                    break;
                }
                // Any index outside 0 to 9 goes to DispatchingFunction.throwUnknownField; if that
                // call returns, the method yields null without ending the structure.
                default: {
                    DispatchingFunction.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // Comes after the loop so the decoder finishes reading the structure before the object is
        // built.
        compositeDecoder.endStructure(descriptor);
        // Argument order matches the descriptor indices, with the presence mask first.
        return new GenericConfig(n2, isTimeRemainingDisplay, isShowSubtitleAtStart, isAutoplay, isMuted, vodStartSeconds, vodEndSeconds, vodInitialPlayheadSeconds, isDvrEnabled, volumePercent, imageTemplateConfig);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes elements 0 to 9 in index order. A field is emitted when it is non-null or when
     * shouldEncodeElementDefault returns true. When that call returns false, a config whose only
     * set field is isMuted produces exactly one element.
     */
    @Override
    public final void serialize(Encoder encoder, Object o) {
        final GenericConfig genericConfig = (GenericConfig) o;
        // Dereferences the value so a null argument fails with NullPointerException before any
        // output is started.
        genericConfig.getClass();
        final ImageTemplateConfig imageTemplateConfig = genericConfig.imageTemplateConfig;
        final Double volumePercent = genericConfig.volumePercent;
        final Boolean isDvrEnabled = genericConfig.isDvrEnabled;
        final Double vodInitialPlayheadSeconds = genericConfig.vodInitialPlayheadSeconds;
        final Double vodEndSeconds = genericConfig.vodEndSeconds;
        final Double vodStartSeconds = genericConfig.vodStartSeconds;
        final Boolean isMuted = genericConfig.isMuted;
        final Boolean isAutoplay = genericConfig.isAutoplay;
        final Boolean isShowSubtitleAtStart = genericConfig.isShowSubtitleAtStart;
        final Boolean isTimeRemainingDisplay = genericConfig.isTimeRemainingDisplay;
        final SerialDescriptor descriptor = GenericConfigSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The same test repeats for every element, so an explicit null is written only when the
        // format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || isTimeRemainingDisplay != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, isTimeRemainingDisplay);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || isShowSubtitleAtStart != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, isShowSubtitleAtStart);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || isAutoplay != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isAutoplay);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || isMuted != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isMuted);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || vodStartSeconds != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, vodStartSeconds);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || vodEndSeconds != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, vodEndSeconds);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || vodInitialPlayheadSeconds != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, vodInitialPlayheadSeconds);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || isDvrEnabled != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, isDvrEnabled);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || volumePercent != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, volumePercent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || imageTemplateConfig != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, ImageTemplateConfigSerializer.INSTANCE, imageTemplateConfig);
        }
        // Pairs with beginStructure; formats such as JSON write the closing brace here.
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * No type-parameter serializers are needed, so the library's shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
