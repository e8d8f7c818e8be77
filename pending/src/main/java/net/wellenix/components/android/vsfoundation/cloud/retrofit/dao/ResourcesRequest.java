/*
 * A request body that carries only the account header fields inherited from AccountHeader,
 * converted to and from kotlinx.serialization through its nested Serializer. The IAccountHeader
 * given to the constructor goes to the superclass and is also kept in a field that is not part of
 * the serial form. Serialization is delegated entirely to AccountHeader.write$Self.
 * Deserialization reads the seven header elements (six strings and a boolean), builds a presence
 * mask and hands everything to the superclass's seen1 constructor, after which the header field is
 * set to AccountHeaderDefault.INSTANCE.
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

import account.AccountHeaderDefault;
import account.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ResourcesRequest extends AccountHeader {

    public static final Companion Companion = new Companion(null);
    /**
     * Not among the descriptor's elements, so it is never written; after deserialization it always
     * holds AccountHeaderDefault.INSTANCE.
     */
    private final IAccountHeader header;

    public ResourcesRequest() {
        // Mask 1 makes the masking constructor use AccountHeaderDefault.INSTANCE as the header.
        this(null, 1, null);
    }

    public ResourcesRequest(IAccountHeader header) {
        // Java requires super(...) to come first, so the superclass receives header before the
        // null check runs; a null header then fails in checkNotNullParameter.
        super(header);
        Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
    }

    public ResourcesRequest(IAccountHeader header, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 1 is tested: when it is set, the given header is ignored and
        // AccountHeaderDefault.INSTANCE is used.
        this((defaultsMask & 1) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    private static void getHeader$annotations() {}

    // Bit n of seen1 is set when element n was present in the input.
    public ResourcesRequest(
            int seen1,
            String hardwareId,
            String timeZoneId,
            String appVersion,
            String login,
            String password,
            String companyId,
            boolean isLive,
            SerializationConstructorMarker marker) {
        // The seven decoded values and the mask are handled by the superclass; this class adds no
        // serial element of its own.
        super(seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, marker);
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, Serializer.INSTANCE.getDescriptor());
        }
        // The header object is not part of the serial form, so a decoded request always gets the
        // default header.
        header = AccountHeaderDefault.INSTANCE;
    }

    public static final void write$Self(ResourcesRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // All output comes from the superclass's writer, driven by this class's descriptor.
        AccountHeader.write$Self(self, output, serialDesc);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Seven elements in this order: indices 0 to 5 are the strings HardwareId through
            // CompanyId, and index 6 is IsLive. The same indices are used by deserialize and
            // passed on to AccountHeader.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.ResourcesRequest", INSTANCE, 7);
            serialDescriptor.addElement("HardwareId", true);
            serialDescriptor.addElement("TimeZoneId", true);
            serialDescriptor.addElement("AppVersion", true);
            serialDescriptor.addElement("Login", true);
            serialDescriptor.addElement("Password", true);
            serialDescriptor.addElement("CompanyId", true);
            serialDescriptor.addElement("IsLive", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ResourcesRequest) value);
        }

        public void serialize(Encoder encoder, ResourcesRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ResourcesRequest.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public ResourcesRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            String hardwareId;
            String timeZoneId;
            String appVersion;
            String login;
            String password;
            String companyId;
            boolean isLive;
            // Sequential mode reads the six strings and the boolean in order with non-nullable
            // element reads. 127 is binary 1111111, one bit per element, so all seven are marked
            // present.
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(desc, 0);
                timeZoneId = input.decodeStringElement(desc, 1);
                appVersion = input.decodeStringElement(desc, 2);
                login = input.decodeStringElement(desc, 3);
                password = input.decodeStringElement(desc, 4);
                companyId = input.decodeStringElement(desc, 5);
                isLive = input.decodeBooleanElement(desc, 6);
                seen = 127;
            } else {
                // Index mode starts every value at null or false. An element absent from the input
                // keeps that starting value, and its clear bit in seen tells the superclass it was
                // missing.
                boolean reading = true;
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                login = null;
                password = null;
                companyId = null;
                isLive = false;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            hardwareId = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            timeZoneId = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            appVersion = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            login = input.decodeStringElement(desc, 3);
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            password = input.decodeStringElement(desc, 4);
                            // Each bit is 2 raised to the element index: index 4 sets 16, index 5
                            // sets 32 and index 6 sets 64. For example, input with only Login and
                            // IsLive yields seen = 8 | 64 = 72.
                            seen |= 16;
                            break;
                        }
                        case 5: {
                            companyId = input.decodeStringElement(desc, 5);
                            seen |= 32;
                            break;
                        }
                        case 6: {
                            isLive = input.decodeBooleanElement(desc, 6);
                            seen |= 64;
                            break;
                        }
                        default: {
                            // Any index outside 0 to 6 is rejected instead of skipped.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            int seen1 = seen;
            input.endStructure(desc);
            // Passes the mask and values through this constructor to AccountHeader, which stores
            // the inherited fields.
            return new ResourcesRequest(seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, null);
        }

        @Override
        public KSerializer[] childSerializers() {
            // These serializers are non-nullable, matching the decodeStringElement and
            // decodeBooleanElement reads above.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

}
