/*
 * Builds a request for an agreement tied to a card id, on top of the account header fields
 * inherited from AccountHeader. The descriptor places the seven header elements (HardwareId
 * through IsLive) at indices 0–6, all optional, and the required "CardId" at index 7. write$Self
 * has AccountHeader.write$Self write the parent's part before adding CardId to the same structure.
 * deserialize reads all eight elements into a bit mask, which the seen1 constructor passes to
 * AccountHeader before checking bit 128 itself. The header object is not an element, so decoded
 * instances get AccountHeaderDefault.INSTANCE.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import common.AccountHeaderDefault;
import common.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GetAgreementRequest extends AccountHeader {
    /**
     * Serialized as the required "CardId" element at index 7.
     */
    private final long cardId;
    /**
     * Header handed to the AccountHeader constructor. It has no element in the descriptor, so it
     * is never written and is replaced by AccountHeaderDefault.INSTANCE on decode.
     */
    private final IAccountHeader header;

    /**
     * The parent's elements are written first using this class's descriptor, then CardId follows
     * at index 7 with no default check because it is required.
     */
    public static final void write$Self(GetAgreementRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        AccountHeader.write$Self(self, output, serialDesc);
        output.encodeLongElement(serialDesc, 7, self.cardId);
    }

    public static void getCardId$annotations() {}

    private static void getHeader$annotations() {}

    public final long getCardId() {
        return cardId;
    }

    public GetAgreementRequest(long cardId, IAccountHeader header) {
        super(header);
        Intrinsics.checkNotNullParameter(header, "header");
        this.cardId = cardId;
        this.header = header;
    }

    /**
     * Default-argument path: bit 2 in i means header was omitted, so AccountHeaderDefault.INSTANCE
     * is used; e.g. i 2 ignores the passed header, and i 0 keeps it.
     */
    public GetAgreementRequest(long cardId, IAccountHeader header, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(cardId, (i & 2) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    /**
     * Decoding constructor: the full mask and the seven header values go to AccountHeader's
     * decoding constructor, and this class checks only its own bit, 128 for CardId.
     */
    public GetAgreementRequest(int seen1, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, long cardId, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // "CardId" is the only required element
        if ((seen1 & 128) != 128) PluginExceptionsKt.throwMissingFieldException(seen1, 128, Serializer.INSTANCE.getDescriptor());
        // E.g. seen1 127 (all header elements but no CardId) gives 127 & 128 = 0 and throws; seen1
        // 128 alone passes this check.
        this.cardId = cardId;
        // The header object cannot come from the input, so decoded requests always carry the
        // default header.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Eight elements, with the parent's seven first so that CardId sits at index 7; every
            // element except CardId is marked optional (true).
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GetAgreementRequest", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("Login", true);
            pluginGeneratedSerialDescriptor.addElement("Password", true);
            pluginGeneratedSerialDescriptor.addElement("CompanyId", true);
            pluginGeneratedSerialDescriptor.addElement("IsLive", true);
            pluginGeneratedSerialDescriptor.addElement("CardId", false);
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
            encodeValue(encoder, (GetAgreementRequest) obj);
        }

        public void encodeValue(Encoder encoder, GetAgreementRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            GetAgreementRequest.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order mirrors the descriptor: six non-nullable strings, then Boolean for IsLive and
            // Long for CardId.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public GetAgreementRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            String hardwareId;
            String timeZoneId;
            String appVersion;
            String login;
            String password;
            String companyId;
            boolean isLive;
            long cardId;
            int seen;
            // Sequential decoding reads all eight elements in order and sets seen to 255, every
            // bit from 1 to 128.
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(descriptor, 0);
                timeZoneId = input.decodeStringElement(descriptor, 1);
                appVersion = input.decodeStringElement(descriptor, 2);
                login = input.decodeStringElement(descriptor, 3);
                password = input.decodeStringElement(descriptor, 4);
                companyId = input.decodeStringElement(descriptor, 5);
                isLive = input.decodeBooleanElement(descriptor, 6);
                cardId = input.decodeLongElement(descriptor, 7);
                seen = 255;
            } else {
                // Unordered path: absent strings stay null, IsLive stays false and CardId stays 0,
                // and their bits stay clear, so the mask passed on records which elements were
                // missing.
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                login = null;
                password = null;
                companyId = null;
                cardId = 0L;
                seen = 0;
                isLive = false;
                int i = 1;
                while (i != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    // Each case stores one element and sets its bit; -1 ends the loop, any other
                    // index throws UnknownFieldException, and a repeated key overwrites the
                    // earlier value.
                    switch (index) {
                        case -1:
                            i = 0;
                            continue;
                        case 0:
                            hardwareId = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            timeZoneId = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            appVersion = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            login = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            password = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            companyId = input.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            isLive = input.decodeBooleanElement(descriptor, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            cardId = input.decodeLongElement(descriptor, 7);
                            seen |= 128;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // E.g. a body holding only CardId yields seen 128, with null strings and false for
            // IsLive passed on to AccountHeader through the seen1 constructor.
            return new GetAgreementRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, cardId, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    /**
     * Declared after the nested classes; it creates the companion whose serializer() returns
     * Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
}
