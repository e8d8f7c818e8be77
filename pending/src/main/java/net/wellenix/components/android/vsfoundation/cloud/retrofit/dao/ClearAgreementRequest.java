/*
 * Builds a request carrying a card id together with the account fields it inherits from
 * AccountHeader, and converts it to and from serialized form as eight elements: seven account keys
 * at indices 0 to 6 followed by CardId at index 7. Regular construction hands an IAccountHeader to
 * the superclass and keeps it in a field that is not serialized. The deserializing constructor
 * instead hands the decoded strings, flag and mask to the superclass, checks that CardId was
 * present, and stores the default account header. Encoding lets AccountHeader.write$Self emit the
 * account elements, then appends the card id.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ClearAgreementRequest extends AccountHeader {

    /**
     * Required on decoding; there is no default for it.
     */
    private final long cardId;

    // Not serialized.
    private final IAccountHeader header;
    /**
     * Lets callers reach the shared serializer through the class via Companion.serializer().
     */
    public static final ClearAgreementRequestCompanion Companion = new ClearAgreementRequestCompanion(null);

    // Serializer for ClearAgreementRequest; the first seven elements come from AccountHeader.
    public static final class ClearAgreementRequestSerializer implements GeneratedSerializer {

        private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        public static final ClearAgreementRequestSerializer INSTANCE = new ClearAgreementRequestSerializer();

        static {
            // Eight elements; deserialize, childSerializers and write$Self all use these indices,
            // with 0 to 6 for the account keys and 7 for CardId.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.ClearAgreementRequest", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("Login", true);
            pluginGeneratedSerialDescriptor.addElement("Password", true);
            pluginGeneratedSerialDescriptor.addElement("CompanyId", true);
            pluginGeneratedSerialDescriptor.addElement("IsLive", true);
            // False makes CardId the one required key among the eight.
            pluginGeneratedSerialDescriptor.addElement("CardId", false);
            DESCRIPTOR = pluginGeneratedSerialDescriptor;
        }

        private ClearAgreementRequestSerializer() {
        }

        public void serialize(Encoder encoder, ClearAgreementRequest clearAgreementRequest) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ClearAgreementRequest.write$Self(clearAgreementRequest, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public ClearAgreementRequest deserialize(Decoder decoder) {
            int mask;
            String hardwareId;
            String timeZoneId;
            String appVersion;
            String login;
            String password;
            String companyId;
            boolean isLive;
            long cardId;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // In sequential mode all eight elements are read in descriptor order by fixed index.
            if (compositeDecoder.decodeSequentially()) {
                hardwareId = compositeDecoder.decodeStringElement(descriptor, 0);
                timeZoneId = compositeDecoder.decodeStringElement(descriptor, 1);
                appVersion = compositeDecoder.decodeStringElement(descriptor, 2);
                login = compositeDecoder.decodeStringElement(descriptor, 3);
                password = compositeDecoder.decodeStringElement(descriptor, 4);
                companyId = compositeDecoder.decodeStringElement(descriptor, 5);
                isLive = compositeDecoder.decodeBooleanElement(descriptor, 6);
                cardId = compositeDecoder.decodeLongElement(descriptor, 7);
                // 255 sets bits 0 to 7, marking every element as read.
                mask = 255;
            } else {
                // Absent strings stay null, isLive stays false and cardId stays 0; the mask, not
                // these values, records which keys were absent.
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                login = null;
                password = null;
                companyId = null;
                cardId = 0L;
                mask = 0;
                isLive = false;
                boolean reading = true;
                while (reading) {
                    // Example: {"CardId":42,"Login":"a"} yields 7, 3, then -1, so the mask becomes
                    // 128|8 = 136.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            hardwareId = compositeDecoder.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            timeZoneId = compositeDecoder.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            appVersion = compositeDecoder.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            login = compositeDecoder.decodeStringElement(descriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            password = compositeDecoder.decodeStringElement(descriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            companyId = compositeDecoder.decodeStringElement(descriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            isLive = compositeDecoder.decodeBooleanElement(descriptor, 6);
                            mask |= 64;
                            break;
                        case 7:
                            cardId = compositeDecoder.decodeLongElement(descriptor, 7);
                            mask |= 128;
                            break;
                        default:
                            // Any index other than -1 and 0 to 7 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The full mask is passed on; the constructor forwards it to the superclass along with
            // the account values.
            return new ClearAgreementRequest(mask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, cardId, null);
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
            serialize(encoder, (ClearAgreementRequest) value);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the descriptor: six string serializers, then boolean for IsLive and
            // long for CardId.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
        }
    }

    public static final class ClearAgreementRequestCompanion {
        public ClearAgreementRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ClearAgreementRequestCompanion() {
        }

        public final KSerializer<ClearAgreementRequest> serializer() {
            return ClearAgreementRequestSerializer.INSTANCE;
        }
    }

    /**
     * The same header is passed to the superclass and kept in the header field; neither step
     * checks the card id.
     */
    public ClearAgreementRequest(long cardId, IAccountHeader header) {
        super(header);
        this.cardId = cardId;
        this.header = header;
    }

    // Bit 1 of defaultsMask selects the default account header.
    public ClearAgreementRequest(long cardId, IAccountHeader header, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 has no effect because cardId has no default. Example: defaultsMask 2 replaces any
        // passed header with AccountHeaderDefault.INSTANCE.
        this(cardId, (defaultsMask & 2) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    // Used by the serializer; CardId (bit 7) is required.
    public ClearAgreementRequest(int seenMask, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, long cardId, SerializationConstructorMarker serializationConstructorMarker) {
        // The superclass runs first with the mask and the decoded account values; this constructor
        // itself checks only bit 7.
        super(seenMask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // Example: seenMask 136 gives 136 & 128 = 128 and passes; seenMask 8 gives 0 and throws
        // because CardId was missing.
        if (128 != (seenMask & 128)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 128, ClearAgreementRequestSerializer.INSTANCE.getDescriptor());
        }
        this.cardId = cardId;
        // A decoded request always holds the default header object here; the decoded account
        // values reach only the superclass.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    public static void getCardId$annotations() {
    }

    private static void getHeader$annotations() {
    }

    public static final void write$Self(ClearAgreementRequest clearAgreementRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Account elements are written first by the superclass, then CardId at index 7
        // unconditionally because it is required.
        AccountHeader.write$Self(clearAgreementRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 7, clearAgreementRequest.cardId);
    }

    public final long getCardId() {
        return this.cardId;
    }
}
