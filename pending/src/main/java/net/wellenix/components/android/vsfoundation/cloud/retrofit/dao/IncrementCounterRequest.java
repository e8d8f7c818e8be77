/*
 * Models a request that asks for a counter to change by a fixed step, carrying an idempotency key
 * on top of the account fields inherited from AccountHeader. Code builds it from a key and an
 * account header, and on that path diff is always 1. The nested Serializer adds two int elements,
 * IdempotencyKey and ChangeType, after the seven inherited ones. Decoding tracks a nine-bit mask
 * of the elements read; the mask-taking constructor then requires the key, defaults ChangeType to
 * 1 and installs AccountHeaderDefault.INSTANCE as the header, which is never written out.
 * Companion.serializer hands out the single Serializer.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import header.AccountHeaderDefault;
import header.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class IncrementCounterRequest extends AccountHeader {
    public static final IncrementCounterRequest.Companion Companion = new IncrementCounterRequest.Companion((DefaultConstructorMarker) null);
    private final int idempotencyKey;
    /**
     * Kept only in memory. write$Self does not encode it, and a decoded request always holds
     * AccountHeaderDefault.INSTANCE here.
     */
    private final IAccountHeader header;
    /**
     * Step sent under the ChangeType key. It is 1 for every object built through the public
     * constructors.
     */
    private final int diff;

    public IncrementCounterRequest(int idempotencyKey, IAccountHeader header) {
        // The same header goes to the superclass constructor and is also kept in the local field.
        super(header);
        this.idempotencyKey = idempotencyKey;
        this.header = header;
        this.diff = 1;
    }

    /**
     * The inherited elements are written first, so the two added ones land at indices 7 and 8.
     * Both are written on every call, so ChangeType appears in the output even when it holds the
     * default 1.
     */
    public static final void write$Self(IncrementCounterRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        AccountHeader.write$Self(self, output, serialDesc);
        output.encodeIntElement(serialDesc, 7, self.idempotencyKey);
        output.encodeIntElement(serialDesc, 8, self.diff);
    }

    /**
     * Entry point for default arguments. Bit value 2 in mask marks the second parameter as
     * omitted. Example: with mask = 2 the header argument is ignored and
     * AccountHeaderDefault.INSTANCE is used; with mask = 0 the given header is kept.
     */
    public IncrementCounterRequest(int idempotencyKey, IAccountHeader header, int mask, DefaultConstructorMarker marker) {
        this(idempotencyKey, (mask & 2) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    /**
     * Used by deserialize. seen0 carries one bit per element index read and is passed unchanged to
     * the superclass along with the values for indices 0 to 6.
     */
    public IncrementCounterRequest(int seen0, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, int idempotencyKey, int diff, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen0, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // IdempotencyKey (bit 7) is required
        if ((seen0 & 128) != 128) {
            // Example: seen0 = 127 (every account field but no key) gives 127 & 128 = 0, so
            // decoding fails here before any field of this class is set.
            PluginExceptionsKt.throwMissingFieldException(seen0, 128, Serializer.INSTANCE.getDescriptor());
        }
        this.idempotencyKey = idempotencyKey;
        // The header is not part of the wire form, so every decoded request gets the default
        // header whatever the input held. For ChangeType, seen0 = 128 leaves bit 256 clear and
        // diff becomes 1, while seen0 = 384 with a decoded 5 keeps 5.
        this.header = AccountHeaderDefault.INSTANCE;
        // ChangeType (bit 8) falls back to 1 when absent
        this.diff = (seen0 & 256) == 0 ? 1 : diff;
    }

    public static void getDiff$annotations() {
    }

    private static void getHeader$annotations() {
    }

    public static void getIdempotencyKey$annotations() {
    }

    public final int getDiff() {
        return diff;
    }

    public final int getIdempotencyKey() {
        return idempotencyKey;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IncrementCounterRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Order matches descriptor indices 0 to 8. None is wrapped as nullable, which fits
            // each inherited string being read with decodeStringElement.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, intSerializer, intSerializer};
        }

        @Override
        public IncrementCounterRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // seen accumulates one bit per index read, from 1 for HardwareId up to 256 for
            // ChangeType.
            int seen = 0;
            String hardwareId;
            int idempotencyKey;
            boolean isLive;
            String timeZoneId;
            String appVersion;
            String login;
            int diff;
            String password;
            String companyId;
            // In-order decoding reads all nine elements once and marks them all present: 511 has
            // bits 0 to 8 set.
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(descriptor, 0);
                timeZoneId = input.decodeStringElement(descriptor, 1);
                appVersion = input.decodeStringElement(descriptor, 2);
                login = input.decodeStringElement(descriptor, 3);
                password = input.decodeStringElement(descriptor, 4);
                companyId = input.decodeStringElement(descriptor, 5);
                isLive = input.decodeBooleanElement(descriptor, 6);
                idempotencyKey = input.decodeIntElement(descriptor, 7);
                diff = input.decodeIntElement(descriptor, 8);
                seen = 511;
            } else {
                // Absent elements keep these values. For diff, this 0 is replaced by 1 in the
                // constructor whenever bit 256 stays clear.
                hardwareId = null;
                companyId = null;
                login = null;
                password = null;
                appVersion = null;
                timeZoneId = null;
                idempotencyKey = 0;
                isLive = false;
                diff = 0;
                boolean reading = true;

                while(reading) {
                    // Index -1 ends the loop; every other index decodes its element and sets its
                    // bit.
                    int i = input.decodeElementIndex(descriptor);
                    switch(i) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            hardwareId = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            timeZoneId = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            appVersion = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            login = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            password = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            companyId = input.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            isLive = input.decodeBooleanElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            idempotencyKey = input.decodeIntElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            diff = input.decodeIntElement(descriptor, 8);
                            seen |= 256;
                            break;
                        default:
                            // Indices beyond 8 are rejected.
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // The structure is closed before construction, so a missing IdempotencyKey is reported
            // only after the input has been read to its end.
            input.endStructure(descriptor);
            return new IncrementCounterRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, idempotencyKey, diff, (SerializationConstructorMarker)null);
        }

        public void serialize(Encoder encoder, IncrementCounterRequest value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            IncrementCounterRequest.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        private Serializer() {
        }

        static {
            // INSTANCE is set before the descriptor is created, and the same instance is handed to
            // the descriptor, so both refer to one serializer.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.IncrementCounterRequest", serializer, 9);
            pluginClass.addElement("HardwareId", true);
            pluginClass.addElement("TimeZoneId", true);
            pluginClass.addElement("AppVersion", true);
            pluginClass.addElement("Login", true);
            pluginClass.addElement("Password", true);
            pluginClass.addElement("CompanyId", true);
            pluginClass.addElement("IsLive", true);
            // IdempotencyKey is the only element not marked optional, which matches mask 128 in
            // the decoding constructor. ChangeType is optional because it falls back to 1.
            pluginClass.addElement("IdempotencyKey", false);
            pluginClass.addElement("ChangeType", true);
            descriptor = pluginClass;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the single shared serializer; the Serializer constructor is private.
            return Serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
