/*
 * Models a login request whose content is only the account fields inherited from AccountHeader,
 * with no elements of its own. The public constructors take an account header and fall back to
 * AccountHeaderDefault.INSTANCE when none is given; the header is kept in a field but never
 * written. The nested Serializer describes the seven inherited elements, all optional. It decodes
 * them into a bitmask of what was read and builds the object through the mask-taking constructor,
 * which always installs the default header. Companion.serializer hands out the single Serializer
 * instance.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LoginRequest extends AccountHeader {
    public static final LoginRequest.Companion Companion = new LoginRequest.Companion((DefaultConstructorMarker) null);
    /**
     * Held only in memory. write$Self writes nothing from it, and decoded requests always get
     * AccountHeaderDefault.INSTANCE.
     */
    private final IAccountHeader header;

    public LoginRequest() {
        // Passes mask 1, which marks the header as omitted, so the null argument is replaced with
        // AccountHeaderDefault.INSTANCE before it reaches the superclass.
        this((IAccountHeader)null, 1, (DefaultConstructorMarker)null);
    }

    public static final void write$Self(LoginRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only the superclass writes anything. This class adds no elements, so the output holds
        // indices 0 to 6.
        AccountHeader.write$Self(self, output, serialDesc);
    }

    /**
     * Entry point for decoding. seen0 has one bit per element read and goes unchanged to the
     * superclass constructor.
     */
    public LoginRequest(int seen0, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen0, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // No element is required
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, Serializer.INSTANCE.getDescriptor());
        }
        // The header is not on the wire, so it is reset to the default for every decoded request.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    /**
     * The given header goes both to the superclass and to the local field.
     */
    public LoginRequest(IAccountHeader header) {
        super(header);
        this.header = header;
    }

    public LoginRequest(IAccountHeader header, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 discards the header argument, even a non-null one, in favour of
        // AccountHeaderDefault.INSTANCE; mask 0 keeps it.
        this((mask & 1) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    private static void getHeader$annotations() {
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
            serialize(encoder, (LoginRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Seven entries in descriptor order: six strings for HardwareId through CompanyId and
            // a boolean for IsLive.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer};
        }

        @Override
        public LoginRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen;
            String hardwareId;
            boolean isLive;
            String companyId;
            String password;
            String login;
            String appVersion;
            String timeZoneId;
            // In-order decoding reads each of the seven elements once, and 127 sets bits 0 to 6.
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(descriptor, 0);
                timeZoneId = input.decodeStringElement(descriptor, 1);
                appVersion = input.decodeStringElement(descriptor, 2);
                login = input.decodeStringElement(descriptor, 3);
                password = input.decodeStringElement(descriptor, 4);
                companyId = input.decodeStringElement(descriptor, 5);
                isLive = input.decodeBooleanElement(descriptor, 6);
                seen = 127;
            } else {
                // Absent elements stay null or false; the seen mask passed along records which
                // ones were actually present.
                hardwareId = null;
                companyId = null;
                login = null;
                password = null;
                appVersion = null;
                timeZoneId = null;
                isLive = false;
                seen = 0;
                boolean reading = true;

                while(reading) {
                    // Index -1 means there are no more elements. Indices 0 to 6 each decode one
                    // element and set its bit, and any other index throws UnknownFieldException.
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
                        default:
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // The structure is closed before the object is built from the decoded values.
            input.endStructure(descriptor);
            return new LoginRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, (SerializationConstructorMarker)null);
        }

        public void serialize(Encoder encoder, LoginRequest value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            LoginRequest.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        private Serializer() {
        }

        static {
            // INSTANCE is assigned first, and the same instance is given to the descriptor.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.LoginRequest", serializer, 7);
            // Names are the wire keys, and their order fixes indices 0 to 6. Every element is
            // marked optional, so a body with none of them still decodes.
            pluginClass.addElement("HardwareId", true);
            pluginClass.addElement("TimeZoneId", true);
            pluginClass.addElement("AppVersion", true);
            pluginClass.addElement("Login", true);
            pluginClass.addElement("Password", true);
            pluginClass.addElement("CompanyId", true);
            pluginClass.addElement("IsLive", true);
            descriptor = pluginClass;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the single shared serializer; its constructor is private.
            return Serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
