/*
 * Serializable request whose seven wire elements, HardwareId through IsLive, are all held and
 * written by AccountHeader; this class adds only an IAccountHeader kept in memory. Building from
 * code passes the header to AccountHeader's constructor and keeps the same reference. Decoding
 * reads the seven elements, tracks them in a seen mask and passes them to AccountHeader's
 * serialization constructor, while the header field is set to AccountHeaderDefault.INSTANCE.
 * Encoding delegates entirely to AccountHeader.write$Self between beginStructure and endStructure.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import header.AccountHeaderDefault;
import header.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every serialized element belongs to AccountHeader; the header field exists only in memory.
 */
@Serializable
public final class StateRequest extends AccountHeader {
    /**
     * The marker argument is ignored; serializer() hands out the single serializer instance.
     */
    public static final StateRequestCompanion Companion = new StateRequestCompanion(null);
    /**
     * Never null after construction. The public constructor checks it, the mask and no-argument
     * constructors substitute AccountHeaderDefault.INSTANCE, and the seen-mask constructor always
     * assigns that default.
     */
    private final IAccountHeader header;

    public static final class StateRequestCompanion {
        private StateRequestCompanion() {
        }

        public StateRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always returns the single StateRequestSerializer instance.
         */
        public final KSerializer serializer() {
            return StateRequestSerializer.INSTANCE;
        }
    }

    public static final class StateRequestSerializer implements GeneratedSerializer {

        /**
         * Declared before the static block, so INSTANCE is already set when the descriptor is
         * created with it.
         */
        public static final StateRequestSerializer INSTANCE = new StateRequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All seven elements are passed to AccountHeader's constructor; none maps to the
            // header field.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.StateRequest", INSTANCE, 7);
            // The flag true marks each element optional, so a missing key is accepted and its seen
            // bit stays clear.
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("Login", true);
            pluginGeneratedSerialDescriptor.addElement("Password", true);
            pluginGeneratedSerialDescriptor.addElement("CompanyId", true);
            // IsLive is the only Boolean and sits last, at index 6 with seen bit 64; the six
            // Strings take bits 1 to 32.
            pluginGeneratedSerialDescriptor.addElement("IsLive", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private StateRequestSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast is unchecked: another type throws ClassCastException, and a null is stopped
            // by encodeValue's null check.
            encodeValue(encoder, (StateRequest) obj);
        }

        @Override
        public StateRequest deserialize(Decoder decoder) {
            String hardwareId;
            String timeZoneId;
            String appVersion;
            String login;
            String password;
            String companyId;
            boolean isLive;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // Fixed-order branch: all seven elements are read, so seen = 127 (2^7 − 1).
            if (compositeDecoder.decodeSequentially()) {
                // These are non-nullable String and Boolean reads, so any value that is present
                // arrives non-null. Only an absent element in the index loop leaves a null.
                hardwareId = compositeDecoder.decodeStringElement(descriptor2, 0);
                timeZoneId = compositeDecoder.decodeStringElement(descriptor2, 1);
                appVersion = compositeDecoder.decodeStringElement(descriptor2, 2);
                login = compositeDecoder.decodeStringElement(descriptor2, 3);
                password = compositeDecoder.decodeStringElement(descriptor2, 4);
                companyId = compositeDecoder.decodeStringElement(descriptor2, 5);
                isLive = compositeDecoder.decodeBooleanElement(descriptor2, 6);
                seen = 127;
            } else {
                // These starting nulls are what AccountHeader receives for absent elements. For
                // example, input holding only Login gives seen = 8, that login, null for the other
                // five strings and isLive false.
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                login = null;
                password = null;
                companyId = null;
                // Without an IsLive element, isLive stays false and bit 64 stays clear.
                isLive = false;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            hardwareId = compositeDecoder.decodeStringElement(descriptor2, 0);
                            seen |= 1;
                            break;
                        case 1:
                            timeZoneId = compositeDecoder.decodeStringElement(descriptor2, 1);
                            seen |= 2;
                            break;
                        case 2:
                            appVersion = compositeDecoder.decodeStringElement(descriptor2, 2);
                            seen |= 4;
                            break;
                        case 3:
                            login = compositeDecoder.decodeStringElement(descriptor2, 3);
                            seen |= 8;
                            break;
                        case 4:
                            password = compositeDecoder.decodeStringElement(descriptor2, 4);
                            seen |= 16;
                            break;
                        case 5:
                            companyId = compositeDecoder.decodeStringElement(descriptor2, 5);
                            seen |= 32;
                            break;
                        case 6:
                            isLive = compositeDecoder.decodeBooleanElement(descriptor2, 6);
                            seen |= 64;
                            break;
                        default:
                            // Any index outside 0–6 aborts the decode.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // The header is not an argument here. The trailing null only fills the
            // SerializationConstructorMarker slot.
            return new StateRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, null);
        }

        /**
         * Both arguments are checked before the structure is opened, so nothing is written for a
         * null value.
         */
        public void encodeValue(Encoder encoder, StateRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            StateRequest.write$Self(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Unlike SignUpResponse and SoundResource, these serializers are not wrapped. The
            // order matches the descriptor: six Strings, then the Boolean.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }
    }

    // Used by the generated serializer; the header is not serialized and falls back to the default.
    public StateRequest(int seen, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, SerializationConstructorMarker serializationConstructorMarker) {
        // All seven decoded values go to the superclass; this class keeps none of them itself.
        super(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // The required-field mask is 0, so this never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, StateRequestSerializer.INSTANCE.getDescriptor());
        }
        // A decoded request therefore never carries the header that an encoded one was built with.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    private static void getHeader$annotations() {
    }

    /**
     * Must run between beginStructure and endStructure, as encodeValue does. It adds nothing after
     * AccountHeader's elements.
     */
    public static final void write$Self(StateRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only AccountHeader's elements are written, so header never reaches the output.
        AccountHeader.write$Self(self, output, serialDesc);
    }

    public StateRequest(IAccountHeader header) {
        // Java requires the super call first, so header reaches AccountHeader before the next line
        // runs on it.
        super(header);
        Intrinsics.checkNotNullParameter(header, "header");
        // The same reference that was passed to AccountHeader is kept, so both hold one header
        // object.
        this.header = header;
    }

    /**
     * With mask bit 1 clear, the header is used as given, and a null one then fails the null check
     * in the public constructor.
     */
    public StateRequest(IAccountHeader header, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 replaces the argument with AccountHeaderDefault.INSTANCE.
        this((mask & 1) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    /**
     * Yields a request whose header is AccountHeaderDefault.INSTANCE, the same header that a
     * decoded request gets.
     */
    public StateRequest() {
        // The null is never used, because mask 1 swaps it for AccountHeaderDefault.INSTANCE.
        this(null, 1, null);
    }
}
