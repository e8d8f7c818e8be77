/*
 * Models a request to decrement a counter. It carries the account header fields handled by its
 * parent, plus a required idempotency key and an integer change amount, and is converted with
 * kotlinx.serialization. The descriptor lists nine elements: indices 0 to 6 are the header values
 * passed to AccountHeader, 7 is IdempotencyKey, and 8 is ChangeType, stored in the diff field. An
 * instance built in code takes an IAccountHeader, while a decoded instance gets its header values
 * from the payload and sets the header reference to AccountHeaderDefault.INSTANCE. write$Self
 * writes the parent's elements first and then always writes elements 7 and 8; deserialize builds a
 * nine-bit mask that the mask-taking constructor checks.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import accountheader.AccountHeaderDefault;
import accountheader.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DecrementCounterRequest extends AccountHeader {
    public static final DecrementCounterRequestCompanion Companion = new DecrementCounterRequestCompanion(null);
    /**
     * Written on every encode, and decoding fails if its key is missing.
     */
    private final int idempotencyKey;

    /**
     * Kept as given by the public constructor. It is not among the serialized elements, and
     * decoding replaces it with AccountHeaderDefault.INSTANCE.
     */
    private final IAccountHeader header;

    /**
     * Serialized under the key ChangeType. It stays 0 when built through the public constructors,
     * since none of them take a value for it; only decoding sets it.
     */
    private int diff;

    public DecrementCounterRequest(int idempotencyKey, IAccountHeader header) {
        // The header goes to the parent, and this class also keeps the same reference in its own
        // field.
        super(header);
        Intrinsics.checkNotNullParameter(header, "header");
        this.idempotencyKey = idempotencyKey;
        this.header = header;
    }

    // Bits of defaultsMask select the parameters that take their default values.
    public DecrementCounterRequest(int idempotencyKey, IAccountHeader header, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 selects the default header, AccountHeaderDefault.INSTANCE. idempotencyKey has no
        // default here, so bit 1 changes nothing.
        this(idempotencyKey, (defaultsMask & 2) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    // Deserialization constructor: bits of seen mark the fields that were present; IdempotencyKey is required.
    public DecrementCounterRequest(int seen, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, int idempotencyKey, int diff, SerializationConstructorMarker serializationConstructorMarker) {
        // The parent receives the mask and the seven header values decoded at indices 0 to 6.
        super(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // Bit 128 stands for element 7. For example, seen 511 passes this check, while a payload
        // without IdempotencyKey, such as seen 383 (511 minus 128), gives 383 & 128 = 0 and throws
        // a missing-field exception.
        if (128 != (seen & 128)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 128, DecrementCounterRequestSerializer.INSTANCE.getDescriptor());
        }
        this.idempotencyKey = idempotencyKey;
        // A decoded object never keeps a caller's header; it always holds the shared default.
        this.header = AccountHeaderDefault.INSTANCE;
        // Bit 256 stands for ChangeType; when that key is absent, diff stays 0.
        if ((seen & 256) == 0) {
            this.diff = 0;
        } else {
            this.diff = diff;
        }
    }

    public static void getIdempotencyKey$annotations() {
    }

    private static void getHeader$annotations() {
    }

    public static void getDiff$annotations() {
    }

    public final int getDiff() {
        return this.diff;
    }

    public final int getIdempotencyKey() {
        return this.idempotencyKey;
    }

    /**
     * Neither element 7 nor element 8 has a default check, so a diff of 0 is still written as
     * ChangeType.
     */
    public static final void write$Self(DecrementCounterRequest request, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        AccountHeader.write$Self(request, compositeEncoder, serialDescriptor);
        // These indices must match the positions of IdempotencyKey and ChangeType in the
        // descriptor, after the seven parent elements.
        compositeEncoder.encodeIntElement(serialDescriptor, 7, request.idempotencyKey);
        compositeEncoder.encodeIntElement(serialDescriptor, 8, request.diff);
    }

    public static final class DecrementCounterRequestSerializer implements GeneratedSerializer {

        public static final DecrementCounterRequestSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private DecrementCounterRequestSerializer() {
        }

        static {
            DecrementCounterRequestSerializer serializer = new DecrementCounterRequestSerializer();
            INSTANCE = serializer;
            // Nine elements. The order of the addElement calls fixes the index of each one, as
            // used by write$Self and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.DecrementCounterRequest", serializer, 9);
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("Login", true);
            pluginGeneratedSerialDescriptor.addElement("Password", true);
            pluginGeneratedSerialDescriptor.addElement("CompanyId", true);
            pluginGeneratedSerialDescriptor.addElement("IsLive", true);
            // This is the only element marked required; all header fields and ChangeType are
            // optional.
            pluginGeneratedSerialDescriptor.addElement("IdempotencyKey", false);
            pluginGeneratedSerialDescriptor.addElement("ChangeType", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (DecrementCounterRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // No nullable wrappers here. Each element is a non-null string, boolean or int,
            // matching the non-nullable decode calls below.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public DecrementCounterRequest deserialize(Decoder decoder) {
            String hardwareId;
            String timeZoneId;
            String appVersion;
            String login;
            String password;
            String companyId;
            boolean isLive;
            int idempotencyKey;
            int diff;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // A sequential format delivers all nine elements in order, so the mask is 511, with
            // every bit from 1 to 256 set, and the IdempotencyKey check always passes.
            if (compositeDecoder.decodeSequentially()) {
                hardwareId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                timeZoneId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                appVersion = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                login = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                password = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                companyId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                isLive = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                idempotencyKey = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                diff = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                seen = 511;
            } else {
                // Placeholders for keys that may not appear. For diff, 0 matches the value the
                // constructor uses when bit 256 is missing.
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                login = null;
                password = null;
                companyId = null;
                isLive = false;
                idempotencyKey = 0;
                diff = 0;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // Each case sets the bit 1 << index. For example, a payload with only
                    // IdempotencyKey and ChangeType yields 128 | 256 = 384.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            hardwareId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            timeZoneId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            appVersion = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            login = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            password = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            companyId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            isLive = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            idempotencyKey = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                            seen |= 128;
                            continue;
                        case 8:
                            diff = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                            seen |= 256;
                            continue;
                        default:
                            // Any index beyond 8 raises an exception instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The marker argument is null; the mask in seen alone decides which values the
            // constructor keeps.
            return new DecrementCounterRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, idempotencyKey, diff, (SerializationConstructorMarker) null);
        }

        public void encode(Encoder encoder, DecrementCounterRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes the header elements and then elements 7 and 8 inside the structure opened
            // just above.
            DecrementCounterRequest.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class DecrementCounterRequestCompanion {
        public DecrementCounterRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private DecrementCounterRequestCompanion() {
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return DecrementCounterRequestSerializer.INSTANCE;
        }
    }
}
