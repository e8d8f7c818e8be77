/*
 * Builds a request body that carries an authorization token on top of the three header strings
 * BaseHeader serializes, read and written through kotlinx.serialization. Elements 0 to 2
 * (HardwareId, TimeZoneId, AppVersion) are optional and belong to the base part, while element 3,
 * AuthorizationToken, is required. Decoding collects the four strings and a seenMask bit set into
 * the mask constructor, which throws when the token bit is clear. Encoding writes the base
 * elements and then the token. The header field is never serialized, so decoded instances always
 * get BaseHeaderDefault.INSTANCE while instances built in code keep the header they were given.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import common.BaseHeaderDefault;
import common.IBaseHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CredentialRequest extends BaseHeader {
    public static final Companion Companion = new Companion(null);
    /**
     * Not among the descriptor elements, so it never appears in the encoded form and is not
     * restored by decoding.
     */
    private final IBaseHeader header;
    private final String token;

    public static final class CredentialRequestSerializer implements GeneratedSerializer {
        public static final CredentialRequestSerializer INSTANCE = new CredentialRequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CredentialRequestSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // None of the four is wrapped as nullable, so each element is expected as a real
            // string value.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CredentialRequest", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            // The only element added with false, making AuthorizationToken the one required key;
            // the other three may be absent.
            pluginGeneratedSerialDescriptor.addElement("AuthorizationToken", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CredentialRequest) value);
        }

        public void serialize(Encoder encoder, CredentialRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            CredentialRequest.write$Self(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public CredentialRequest deserialize(Decoder decoder) {
            String hardwareId;
            String timeZoneId;
            String appVersion;
            String token;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            if (composite.decodeSequentially()) {
                hardwareId = composite.decodeStringElement(serialDescriptor, 0);
                timeZoneId = composite.decodeStringElement(serialDescriptor, 1);
                appVersion = composite.decodeStringElement(serialDescriptor, 2);
                token = composite.decodeStringElement(serialDescriptor, 3);
                // 15 marks all four elements as read in the in-order path.
                seenMask = 15;
            } else {
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                token = null;
                seenMask = 0;
                boolean reading = true;
                // Reads keys in any order until -1. A token missing from the input leaves bit 8
                // clear, and the constructor then throws.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        hardwareId = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        timeZoneId = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        appVersion = composite.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else if (index == 3) {
                        token = composite.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // Example: input with only AuthorizationToken gives seenMask 8 and null base strings,
            // which passes the token check; input without it, such as seenMask 7, fails there.
            return new CredentialRequest(seenMask, hardwareId, timeZoneId, appVersion, token, (SerializationConstructorMarker) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CredentialRequest> serializer() {
            return CredentialRequestSerializer.INSTANCE;
        }
    }

    // Used by the generated serializer; the token (bit 8) is required.
    public CredentialRequest(int seenMask, String hardwareId, String timeZoneId, String appVersion, String token, SerializationConstructorMarker serializationConstructorMarker) {
        // BaseHeader receives the three strings with seenMask and deals with bits 1, 2 and 4.
        super(seenMask, hardwareId, timeZoneId, appVersion, serializationConstructorMarker);
        if (8 != (seenMask & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 8, CredentialRequestSerializer.INSTANCE.getDescriptor());
        }
        this.token = token;
        // Always the default header whatever the input, since no header element exists to decode.
        this.header = BaseHeaderDefault.INSTANCE;
    }

    private static void getHeader$annotations() {
    }

    private static void getToken$annotations() {
    }

    public static final void write$Self(CredentialRequest credentialRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        BaseHeader.write$Self(credentialRequest, compositeEncoder, serialDescriptor);
        // Written unconditionally with no default check, because the token is a required, non-null
        // element.
        compositeEncoder.encodeStringElement(serialDescriptor, 3, credentialRequest.token);
    }

    public CredentialRequest(String token, IBaseHeader header) {
        // super(header) must be the first statement, so BaseHeader receives header before the null
        // checks below run.
        super(header);
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(header, "header");
        this.token = token;
        this.header = header;
    }

    // Bit 2 of mask makes the header fall back to the default one.
    public CredentialRequest(String token, IBaseHeader header, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 ignores the header argument and uses the default header; mask 0 keeps
        // the header as passed.
        this(token, (mask & 2) != 0 ? BaseHeaderDefault.INSTANCE : header);
    }
}
