/*
 * Serializable request object that wraps an IAccountHeader and goes on the wire as seven account
 * elements: HardwareId, TimeZoneId, AppVersion, Login, Password, CompanyId and IsLive. Encoding
 * goes through write$Self straight to AccountHeader.write$Self, so this class writes no element
 * itself. Decoding reads the seven values into a presence mask and hands them to the AccountHeader
 * mask constructor, while the header field is set to AccountHeaderDefault.INSTANCE. Built in code,
 * the request takes a header, or AccountHeaderDefault.INSTANCE by default, stores it and passes it
 * to the superclass constructor.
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

import common.AccountHeaderDefault;
import common.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StickyGroupsRequest extends AccountHeader {
    public static final Companion Companion = new Companion(null);

    /**
     * Not one of the descriptor's elements. After deserialization it holds
     * AccountHeaderDefault.INSTANCE, not the decoded values; those go to the superclass.
     */
    private final IAccountHeader header;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<StickyGroupsRequest> serializer() {
            return StickyGroupsRequestSerializer.INSTANCE;
        }
    }

    public static final class StickyGroupsRequestSerializer implements GeneratedSerializer<StickyGroupsRequest> {

        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final StickyGroupsRequestSerializer INSTANCE;

        private StickyGroupsRequestSerializer() {
        }

        static {
            StickyGroupsRequestSerializer stickyGroupsRequestSerializer = new StickyGroupsRequestSerializer();
            INSTANCE = stickyGroupsRequestSerializer;
            // Seven elements, all optional (true). Indexes 0 to 6 match childSerializers and
            // deserialize, and this same descriptor is passed on to AccountHeader.write$Self.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.StickyGroupsRequest", stickyGroupsRequestSerializer, 7);
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("Login", true);
            pluginGeneratedSerialDescriptor.addElement("Password", true);
            pluginGeneratedSerialDescriptor.addElement("CompanyId", true);
            pluginGeneratedSerialDescriptor.addElement("IsLive", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Six StringSerializers and one BooleanSerializer, in descriptor order. None is
            // wrapped as nullable, matching the decodeStringElement and decodeBooleanElement calls
            // in deserialize.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public StickyGroupsRequest deserialize(Decoder decoder) {
            String hardwareId;
            String password;
            String appVersion;
            String login;
            String timeZoneId;
            String companyId;
            boolean isLive;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Each bit of seenMask marks an element that was present in the input.
            if (composite.decodeSequentially()) {
                // On the sequential path the format supplies all seven elements in index order,
                // each read once at its fixed index.
                String decodedHardwareId = composite.decodeStringElement(desc, 0);
                String decodedTimeZoneId = composite.decodeStringElement(desc, 1);
                String decodedAppVersion = composite.decodeStringElement(desc, 2);
                String decodedLogin = composite.decodeStringElement(desc, 3);
                String decodedPassword = composite.decodeStringElement(desc, 4);
                String decodedCompanyId = composite.decodeStringElement(desc, 5);
                isLive = composite.decodeBooleanElement(desc, 6);
                hardwareId = decodedHardwareId;
                timeZoneId = decodedTimeZoneId;
                appVersion = decodedAppVersion;
                login = decodedLogin;
                password = decodedPassword;
                companyId = decodedCompanyId;
                // 127 is binary 1111111: all seven presence bits set.
                seenMask = 127;
            } else {
                String readHardwareId = null;
                String readTimeZoneId = null;
                String readAppVersion = null;
                String readLogin = null;
                String readPassword = null;
                String readCompanyId = null;
                boolean reading = true;
                // isLive starts false and each string starts null, so an element absent from the
                // input reaches the superclass as false or null. The mask tells the superclass
                // which elements were actually seen.
                isLive = false;
                seenMask = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    // Loops until decodeElementIndex returns -1. A repeated element overwrites the
                    // earlier value, and any index outside 0 to 6 throws UnknownFieldException.
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            readHardwareId = composite.decodeStringElement(desc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            readTimeZoneId = composite.decodeStringElement(desc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            readAppVersion = composite.decodeStringElement(desc, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            readLogin = composite.decodeStringElement(desc, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            readPassword = composite.decodeStringElement(desc, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            readCompanyId = composite.decodeStringElement(desc, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            isLive = composite.decodeBooleanElement(desc, 6);
                            // Bit values double with each index, so index 6 sets 64. Input holding
                            // only Login and IsLive gives mask 8 | 64 = 72.
                            seenMask |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                hardwareId = readHardwareId;
                password = readPassword;
                appVersion = readAppVersion;
                login = readLogin;
                timeZoneId = readTimeZoneId;
                companyId = readCompanyId;
            }
            composite.endStructure(desc);
            // Hands all seven values and the mask to the mask constructor, which forwards them to
            // AccountHeader.
            return new StickyGroupsRequest(seenMask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, StickyGroupsRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            StickyGroupsRequest.write$Self(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    /**
     * Passes the decoded values and mask unchanged to the AccountHeader mask constructor, then
     * fixes header to AccountHeaderDefault.INSTANCE because no element carries a header object.
     */
    public StickyGroupsRequest(int seenMask, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, SerializationConstructorMarker marker) {
        super(seenMask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, marker);
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, StickyGroupsRequestSerializer.INSTANCE.getDescriptor());
        }
        this.header = AccountHeaderDefault.INSTANCE;
    }

    private static void getHeader$annotations() {
    }

    /**
     * Delegates all writing to AccountHeader.write$Self with this class's seven-element
     * descriptor.
     */
    public static final void write$Self(StickyGroupsRequest stickyGroupsRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        AccountHeader.write$Self(stickyGroupsRequest, compositeEncoder, serialDescriptor);
    }

    /**
     * Mask 1 sets bit 0, so the header argument is ignored and AccountHeaderDefault.INSTANCE is
     * used.
     */
    public StickyGroupsRequest() {
        this((IAccountHeader) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 0 of defaultsMask picks AccountHeaderDefault.INSTANCE over the given header. A null
     * header with mask 1 is therefore accepted, while a null header with mask 0 goes on to the
     * primary constructor's null check.
     */
    public StickyGroupsRequest(IAccountHeader accountHeader, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? AccountHeaderDefault.INSTANCE : accountHeader);
    }

    /**
     * Java requires the super call to run first, so the null check on header runs only after the
     * AccountHeader constructor has received the value.
     */
    public StickyGroupsRequest(IAccountHeader accountHeader) {
        super(accountHeader);
        Intrinsics.checkNotNullParameter(accountHeader, "header");
        this.header = accountHeader;
    }
}
