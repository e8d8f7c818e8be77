/*
 * Converts an update of enabled alert notifications to and from a three-element structure: int
 * "Checksum", boolean "Expired" and "Data", a list of EnabledAlertNotificationData.
 * Serializer.encodeValue opens a structure and hands the instance to write$Self.
 * Serializer.deserialize reads the elements either in sequence or by index, sets one bit per
 * element read, and passes that mask to the marker constructor, which throws unless all three bits
 * are set. The static $childSerializers array supplies the one list serializer shared by writing,
 * reading and childSerializers. Companion.serializer returns the single Serializer instance.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * List of enabled notifications with "Checksum", "Expired" and "Data". Unlike
 * DeviceSettingsUpdate, Data here is required and always written.
 */
@Serializable
public final class EnabledNotificationsUpdate {
    /**
     * Value of element 0. The class only carries it and computes nothing from the list.
     */
    private final int enabledNotificationsHash;
    private final boolean isExpired;
    /**
     * The list passed in is kept by reference with no copy, so changes made through the caller's
     * reference show up here.
     */
    private final List<EnabledAlertNotificationData> data;

    public final int getEnabledNotificationsHash() {
        return enabledNotificationsHash;
    }

    public final boolean isExpired() {
        return isExpired;
    }

    public final List<EnabledAlertNotificationData> getData() {
        return data;
    }

    public static void getData$annotations() {}

    public static void getEnabledNotificationsHash$annotations() {}

    public static void isExpired$annotations() {}

    /**
     * Element 2 goes through the list serializer in $childSerializers[2]. Elements 0 and 1 are
     * written directly as int and boolean.
     */
    public static final void write$Self(EnabledNotificationsUpdate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Read at write time, after class initialization has filled slot 2 with the list
        // serializer.
        KSerializer[] kSerializerArr = $childSerializers;
        output.encodeIntElement(serialDesc, 0, self.enabledNotificationsHash);
        output.encodeBooleanElement(serialDesc, 1, self.isExpired);
        // Data is written with no default check, so a null list still produces a null element
        // rather than being left out.
        output.encodeNullableSerializableElement(serialDesc, 2, kSerializerArr[2], self.data);
    }

    /**
     * No check is made on data, so a null list is accepted here and later encoded as a null
     * element.
     */
    public EnabledNotificationsUpdate(int enabledNotificationsHash, boolean isExpired, List<EnabledAlertNotificationData> data) {
        this.enabledNotificationsHash = enabledNotificationsHash;
        this.isExpired = isExpired;
        this.data = data;
    }

    /**
     * Bits in seen1: 1 for Checksum, 2 for Expired, 4 for Data. A payload with only Checksum and
     * Data gives 5, and 5 & 7 is not 7, so construction fails.
     */
    public EnabledNotificationsUpdate(int seen1, int enabledNotificationsHash, boolean isExpired, List data, SerializationConstructorMarker serializationConstructorMarker) {
        // all three elements are required
        if ((seen1 & 7) != 7) PluginExceptionsKt.throwMissingFieldException(seen1, 7, Serializer.INSTANCE.getDescriptor());
        // Reached only after the mask check, so a payload that is missing an element never yields
        // a partly built object.
        this.enabledNotificationsHash = enabledNotificationsHash;
        this.isExpired = isExpired;
        this.data = data;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes indices 0, 1 and 2, which write$Self and
            // deserialize use. Element 3 does not exist.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.EnabledNotificationsUpdate", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("Checksum", false);
            pluginGeneratedSerialDescriptor.addElement("Expired", false);
            pluginGeneratedSerialDescriptor.addElement("Data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The unchecked cast throws ClassCastException when obj is not an
            // EnabledNotificationsUpdate.
            encodeValue(encoder, (EnabledNotificationsUpdate) obj);
        }

        public void encodeValue(Encoder encoder, EnabledNotificationsUpdate value) {
            // A null encoder or value throws here, before beginStructure is called.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            // Every element must be written between beginStructure and the matching endStructure
            // below.
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            EnabledNotificationsUpdate.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot 2 is the same list serializer that write$Self and deserialize use, so all three
            // paths agree on the element type of Data.
            KSerializer[] kSerializerArr = EnabledNotificationsUpdate.$childSerializers;
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializerArr[2])};
        }

        @Override
        public EnabledNotificationsUpdate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            // The same array that write$Self uses, so Data is decoded with the ArrayListSerializer
            // over EnabledAlertNotificationData.
            final KSerializer[] kSerializerArr = EnabledNotificationsUpdate.$childSerializers;
            int enabledNotificationsHash;
            boolean isExpired;
            List list;
            int i;
            // Sequential mode reads all three elements in order and sets every bit (7).
            if (input.decodeSequentially()) {
                enabledNotificationsHash = input.decodeIntElement(descriptor, 0);
                isExpired = input.decodeBooleanElement(descriptor, 1);
                // No earlier value exists in sequential mode, so null is passed as the previous
                // value.
                list = (List) input.decodeNullableSerializableElement(descriptor, 2, kSerializerArr[2], null);
                i = 7;
            } else {
                // These starting values are only placeholders. If any element never arrives, the
                // constructor throws before they are used.
                list = null;
                enabledNotificationsHash = 0;
                i = 0;
                isExpired = false;
                // This variable named seen1 is only the loop flag. The seen mask is kept in i.
                int seen1 = 1;
                // Elements may come in any order. -1 ends the loop, and any index other than 0 to
                // 2 throws UnknownFieldException.
                while (seen1 != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                // The list read so far is passed as the previous value, and the
                                // local is replaced with whatever list the decoder returns.
                                list = (List) input.decodeNullableSerializableElement(descriptor, 2, kSerializerArr[2], list);
                                i |= 4;
                                continue;
                            }
                            isExpired = input.decodeBooleanElement(descriptor, 1);
                            i |= 2;
                            continue;
                        }
                        enabledNotificationsHash = input.decodeIntElement(descriptor, 0);
                        i |= 1;
                        continue;
                    }
                    // -1 signals the end of the structure and clears the loop flag.
                    seen1 = 0;
                }
            }
            input.endStructure(descriptor);
            // Example: Expired and Data read in any order but no Checksum leaves i = 6. Since 6 &
            // 7 is not 7, the constructor throws. With all three read, i = 7 and the object is
            // built.
            return new EnabledNotificationsUpdate(i, enabledNotificationsHash, isExpired, list, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            // Each call returns the same shared Serializer instance, which holds no per-call
            // state.
            return Serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    /**
     * Although declared after the nested classes, this static field is set when the class
     * initializes, before any caller can reach it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The array is indexed by element. Only slot 2 holds a serializer, because the int and boolean
     * elements use direct encode and decode calls and never look up slots 0 and 1.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(EnabledAlertNotificationData.Serializer.INSTANCE)};
}
