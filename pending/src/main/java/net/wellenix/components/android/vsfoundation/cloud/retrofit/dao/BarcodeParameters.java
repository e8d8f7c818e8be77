/*
 * Holds a barcode's column and row counts plus four x and four y float coordinates, and converts
 * it to and from kotlinx.serialization formats under the keys Columns, Rows, X1 to X4 and Y1 to
 * Y4. The nested serializer defines one descriptor with ten elements in a fixed index order, and
 * both directions go through it. Serialize opens a structure and delegates to write$Self.
 * Deserialize reads elements into locals, records each one it sees in a bit mask, and hands that
 * mask to the mask-taking constructor, which rejects input lacking either count and sets absent
 * coordinates to 0. Instances cannot change after construction, and the companion hands out the
 * single serializer instance.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class BarcodeParameters {

    private final int columns;

    private final int rows;

    private final float x1;

    private final float x2;

    private final float x3;

    private final float x4;

    private final float y1;

    private final float y2;

    private final float y3;

    private final float y4;
    /**
     * Lets callers reach the shared serializer through the class via Companion.serializer().
     */
    public static final BarcodeParametersCompanion Companion = new BarcodeParametersCompanion(null);

    // Serializer for BarcodeParameters; Columns and Rows are required, the coordinates default to 0.
    public static final class BarcodeParametersSerializer implements GeneratedSerializer {

        /**
         * Element indices 0 to 9 fixed here are the same indices used by deserialize, write$Self
         * and childSerializers; reordering one without the others would swap fields silently.
         */
        private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        public static final BarcodeParametersSerializer INSTANCE = new BarcodeParametersSerializer();

        static {
            // The element count 10 must equal the number of addElement calls below. Each call's
            // second argument marks the element optional, so false for Columns and Rows makes them
            // required keys.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.BarcodeParameters", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("Columns", false);
            pluginGeneratedSerialDescriptor.addElement("Rows", false);
            pluginGeneratedSerialDescriptor.addElement("X1", true);
            pluginGeneratedSerialDescriptor.addElement("X2", true);
            pluginGeneratedSerialDescriptor.addElement("X3", true);
            pluginGeneratedSerialDescriptor.addElement("X4", true);
            pluginGeneratedSerialDescriptor.addElement("Y1", true);
            pluginGeneratedSerialDescriptor.addElement("Y2", true);
            pluginGeneratedSerialDescriptor.addElement("Y3", true);
            pluginGeneratedSerialDescriptor.addElement("Y4", true);
            DESCRIPTOR = pluginGeneratedSerialDescriptor;
        }

        private BarcodeParametersSerializer() {
        }

        /**
         * The beginStructure and endStructure calls must wrap write$Self so the format can delimit
         * the object; write$Self itself only emits elements.
         */
        public void serialize(Encoder encoder, BarcodeParameters barcodeParameters) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            BarcodeParameters.write$Self(barcodeParameters, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public BarcodeParameters deserialize(Decoder decoder) {
            int columns;
            int rows;
            float x1;
            float x2;
            float x3;
            float x4;
            float y1;
            float y2;
            float y3;
            float y4;
            int mask;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // When the format reports sequential decoding, every element arrives in descriptor
            // order, so each is read by its fixed index with no key lookup.
            boolean sequential = compositeDecoder.decodeSequentially();
            if (sequential) {
                columns = compositeDecoder.decodeIntElement(descriptor, 0);
                rows = compositeDecoder.decodeIntElement(descriptor, 1);
                x1 = compositeDecoder.decodeFloatElement(descriptor, 2);
                x2 = compositeDecoder.decodeFloatElement(descriptor, 3);
                x3 = compositeDecoder.decodeFloatElement(descriptor, 4);
                x4 = compositeDecoder.decodeFloatElement(descriptor, 5);
                y1 = compositeDecoder.decodeFloatElement(descriptor, 6);
                y2 = compositeDecoder.decodeFloatElement(descriptor, 7);
                y3 = compositeDecoder.decodeFloatElement(descriptor, 8);
                y4 = compositeDecoder.decodeFloatElement(descriptor, 9);
                // 1023 is binary 1111111111, bits 0 to 9, marking all ten elements as read so the
                // constructor keeps every decoded value.
                mask = 1023;
            } else {
                // Locals start at 0 so a value exists for elements never seen; the mask, not these
                // values, tells the constructor which elements were actually present.
                mask = 0;
                columns = 0;
                rows = 0;
                x1 = 0.0f;
                x2 = 0.0f;
                x3 = 0.0f;
                x4 = 0.0f;
                y1 = 0.0f;
                y2 = 0.0f;
                y3 = 0.0f;
                y4 = 0.0f;
                boolean reading = true;
                while (reading) {
                    // Returns the descriptor index of the next key, or -1 at the end of the
                    // object. Example: input {"Rows":3,"Columns":2,"X1":1.5} yields 1, 0, 2, then
                    // -1, and the mask ends as 2|1|4 = 7.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            columns = compositeDecoder.decodeIntElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            rows = compositeDecoder.decodeIntElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            x1 = compositeDecoder.decodeFloatElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            x2 = compositeDecoder.decodeFloatElement(descriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            x3 = compositeDecoder.decodeFloatElement(descriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            x4 = compositeDecoder.decodeFloatElement(descriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            y1 = compositeDecoder.decodeFloatElement(descriptor, 6);
                            mask |= 64;
                            break;
                        case 7:
                            y2 = compositeDecoder.decodeFloatElement(descriptor, 7);
                            mask |= 128;
                            break;
                        case 8:
                            y3 = compositeDecoder.decodeFloatElement(descriptor, 8);
                            mask |= 256;
                            break;
                        case 9:
                            y4 = compositeDecoder.decodeFloatElement(descriptor, 9);
                            mask |= 512;
                            break;
                        default:
                            // Any index other than -1 and 0 to 9 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The mask goes first; the trailing null fills the marker parameter that selects this
            // constructor rather than the public ten-argument one.
            return new BarcodeParameters(mask, columns, rows, x1, x2, x3, x4, y1, y2, y3, y4, null);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            // Order matches the descriptor: two int serializers for the counts, then eight float
            // serializers for the coordinates.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; it casts, so a value of any other type fails with
            // ClassCastException.
            serialize(encoder, (BarcodeParameters) value);
        }
    }

    public static final class BarcodeParametersCompanion {
        public BarcodeParametersCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private BarcodeParametersCompanion() {
        }

        public final KSerializer<BarcodeParameters> serializer() {
            return BarcodeParametersSerializer.INSTANCE;
        }
    }

    /**
     * Accepts any values as given, including zero or negative counts; no range checks are made.
     */
    public BarcodeParameters(int columns, int rows, float x1, float x2, float x3, float x4, float y1, float y2, float y3, float y4) {
        this.columns = columns;
        this.rows = rows;
        this.x1 = x1;
        this.x2 = x2;
        this.x3 = x3;
        this.x4 = x4;
        this.y1 = y1;
        this.y2 = y2;
        this.y3 = y3;
        this.y4 = y4;
    }

    // Bits 2..9 of defaultsMask select 0 for the matching coordinate.
    public BarcodeParameters(int columns, int rows, float x1, float x2, float x3, float x4, float y1, float y2, float y3, float y4, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: defaultsMask 12 is 4|8, so x1 and x2 become 0 whatever was passed while the
        // other coordinates keep their arguments. Bits 0 and 1 have no effect because the counts
        // have no default.
        this(columns, rows, (defaultsMask & 4) != 0 ? 0.0f : x1, (defaultsMask & 8) != 0 ? 0.0f : x2, (defaultsMask & 16) != 0 ? 0.0f : x3, (defaultsMask & 32) != 0 ? 0.0f : x4, (defaultsMask & 64) != 0 ? 0.0f : y1, (defaultsMask & 128) != 0 ? 0.0f : y2, (defaultsMask & 256) != 0 ? 0.0f : y3, (defaultsMask & 512) != 0 ? 0.0f : y4);
    }

    // Used by the serializer; seenMask marks the fields that were present in the input.
    public BarcodeParameters(int seenMask, int columns, int rows, float x1, float x2, float x3, float x4, float y1, float y2, float y3, float y4, SerializationConstructorMarker serializationConstructorMarker) {
        // 3 covers bits 0 and 1, Columns and Rows. Example: seenMask 5 gives 5 & 3 = 1, not 3, so
        // Rows is reported missing and construction throws before any field is set.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, BarcodeParametersSerializer.INSTANCE.getDescriptor());
        }
        this.columns = columns;
        this.rows = rows;
        // Each coordinate with its bit clear is set to 0 here rather than taken from the argument,
        // so the result does not depend on what the caller passed for absent elements.
        if ((seenMask & 4) == 0) {
            this.x1 = 0.0f;
        } else {
            this.x1 = x1;
        }
        if ((seenMask & 8) == 0) {
            this.x2 = 0.0f;
        } else {
            this.x2 = x2;
        }
        if ((seenMask & 16) == 0) {
            this.x3 = 0.0f;
        } else {
            this.x3 = x3;
        }
        if ((seenMask & 32) == 0) {
            this.x4 = 0.0f;
        } else {
            this.x4 = x4;
        }
        if ((seenMask & 64) == 0) {
            this.y1 = 0.0f;
        } else {
            this.y1 = y1;
        }
        if ((seenMask & 128) == 0) {
            this.y2 = 0.0f;
        } else {
            this.y2 = y2;
        }
        if ((seenMask & 256) == 0) {
            this.y3 = 0.0f;
        } else {
            this.y3 = y3;
        }
        if ((seenMask & 512) == 0) {
            this.y4 = 0.0f;
        } else {
            this.y4 = y4;
        }
    }

    /**
     * These static methods have empty bodies; calling them has no effect.
     */
    public static void getColumns$annotations() {
    }

    public static void getRows$annotations() {
    }

    public static void getX1$annotations() {
    }

    public static void getX2$annotations() {
    }

    public static void getX3$annotations() {
    }

    public static void getX4$annotations() {
    }

    public static void getY1$annotations() {
    }

    public static void getY2$annotations() {
    }

    public static void getY3$annotations() {
    }

    public static void getY4$annotations() {
    }

    // Coordinates equal to 0 are only written when the format asks for defaults.
    public static final void write$Self(BarcodeParameters barcodeParameters, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Columns and Rows are written unconditionally because they are required; output from this
        // method therefore always passes the required-field check on decoding.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, barcodeParameters.columns);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, barcodeParameters.rows);
        // Float.compare treats -0.0f and NaN as different from 0.0f, so such coordinates are
        // written even when the format skips defaults; only a positive zero is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || Float.compare(barcodeParameters.x1, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(serialDescriptor, 2, barcodeParameters.x1);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || Float.compare(barcodeParameters.x2, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(serialDescriptor, 3, barcodeParameters.x2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || Float.compare(barcodeParameters.x3, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(serialDescriptor, 4, barcodeParameters.x3);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || Float.compare(barcodeParameters.x4, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(serialDescriptor, 5, barcodeParameters.x4);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || Float.compare(barcodeParameters.y1, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(serialDescriptor, 6, barcodeParameters.y1);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || Float.compare(barcodeParameters.y2, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(serialDescriptor, 7, barcodeParameters.y2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || Float.compare(barcodeParameters.y3, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(serialDescriptor, 8, barcodeParameters.y3);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || Float.compare(barcodeParameters.y4, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(serialDescriptor, 9, barcodeParameters.y4);
        }
    }

    public final int getColumns() {
        return this.columns;
    }

    public final int getRows() {
        return this.rows;
    }

    public final float getX1() {
        return this.x1;
    }

    public final float getX2() {
        return this.x2;
    }

    public final float getX3() {
        return this.x3;
    }

    public final float getX4() {
        return this.x4;
    }

    public final float getY1() {
        return this.y1;
    }

    public final float getY2() {
        return this.y2;
    }

    public final float getY3() {
        return this.y3;
    }

    public final float getY4() {
        return this.y4;
    }
}
