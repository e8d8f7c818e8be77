/*
 * Builds the request for one card's photo by id. It sends the account header fields handled by
 * AccountHeader plus a required CardId. Serializer.deserialize reads the eight elements into
 * locals and marks each seen key in a bit mask. The mask-taking constructor gives the first seven
 * values to AccountHeader and throws if CardId is absent. Serializing goes through write$Self,
 * where AccountHeader writes elements 0 to 6 and this class then writes CardId. The header object
 * itself is never serialized: decoded instances receive AccountHeaderDefault.INSTANCE as their
 * header.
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

import accountheader.AccountHeaderDefault;
import accountheader.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GetCardPhotoRequest extends AccountHeader {
    public static final Companion Companion = new Companion(null);
    private final long cardId;
    /**
     * Header object handed to AccountHeader at construction. The descriptor has no entry for it,
     * so it is not one of the serialized elements.
     */
    private final IAccountHeader header;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indices 0 to 6 are the inherited header keys and are all optional. CardId at index 7
            // is the only element flagged false, which makes it required on decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GetCardPhotoRequest", INSTANCE, 8);
            serialDescriptor.addElement("HardwareId", true);
            serialDescriptor.addElement("TimeZoneId", true);
            serialDescriptor.addElement("AppVersion", true);
            serialDescriptor.addElement("Login", true);
            serialDescriptor.addElement("Password", true);
            serialDescriptor.addElement("CompanyId", true);
            serialDescriptor.addElement("IsLive", true);
            serialDescriptor.addElement("CardId", false);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Plain string, boolean and long serializers, in the same order as the
            // decodeStringElement, decodeBooleanElement and decodeLongElement calls in
            // deserialize. None is wrapped as nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public GetCardPhotoRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String hardwareId;
            boolean isLive;
            String companyId;
            String login;
            String password;
            String appVersion;
            String timeZoneId;
            long cardId;
            int seen;
            // In-order decoding reads all eight elements and sets seen to 255, which is all eight
            // low bits.
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(serialDesc, 0);
                timeZoneId = input.decodeStringElement(serialDesc, 1);
                appVersion = input.decodeStringElement(serialDesc, 2);
                login = input.decodeStringElement(serialDesc, 3);
                password = input.decodeStringElement(serialDesc, 4);
                companyId = input.decodeStringElement(serialDesc, 5);
                isLive = input.decodeBooleanElement(serialDesc, 6);
                cardId = input.decodeLongElement(serialDesc, 7);
                seen = 255;
            } else {
                // Locals start at null, false and 0L. A key missing from the input leaves its bit
                // clear, and the constructor decides what that absence means.
                hardwareId = null;
                companyId = null;
                login = null;
                password = null;
                appVersion = null;
                timeZoneId = null;
                cardId = 0L;
                seen = 0;
                isLive = false;
                boolean reading = true;
                while (reading) {
                    // Each index i read sets bit 1<<i. -1 ends the loop, and any index above 7
                    // throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            hardwareId = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            timeZoneId = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            appVersion = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            login = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            password = input.decodeStringElement(serialDesc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            companyId = input.decodeStringElement(serialDesc, 5);
                            seen |= 32;
                            break;
                        case 6:
                            isLive = input.decodeBooleanElement(serialDesc, 6);
                            seen |= 64;
                            break;
                        case 7:
                            // CardId sets bit 128, which the constructor requires. For example,
                            // input with only the seven header keys gives seen 127 and is rejected
                            // there.
                            cardId = input.decodeLongElement(serialDesc, 7);
                            seen |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the object before construction; the required-field check runs in the
            // constructor afterwards.
            input.endStructure(serialDesc);
            return new GetCardPhotoRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, cardId, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GetCardPhotoRequest) value);
        }

        public void serialize(Encoder encoder, GetCardPhotoRequest getCardPhotoRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(getCardPhotoRequest, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GetCardPhotoRequest.write$Self(getCardPhotoRequest, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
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

    public static void getCardId$annotations() {
    }

    private static void getHeader$annotations() {
    }

    /**
     * The header fields are written first. CardId is then written at index 7 without any
     * condition, because it is required and has no default to leave out.
     */
    public static final void write$Self(GetCardPhotoRequest getCardPhotoRequest, CompositeEncoder output, SerialDescriptor serialDesc) {
        AccountHeader.write$Self(getCardPhotoRequest, output, serialDesc);
        output.encodeLongElement(serialDesc, 7, getCardPhotoRequest.cardId);
    }

    public final long getCardId() {
        return this.cardId;
    }

    public GetCardPhotoRequest(int seen, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, long cardId, SerializationConstructorMarker marker) {
        super(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, marker);
        // 128 is the CardId bit. Without it, throwMissingFieldException reports the missing
        // required element of the descriptor and construction does not complete.
        if (128 != (seen & 128)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 128, Serializer.INSTANCE.getDescriptor());
        }
        this.cardId = cardId;
        // The header has no element on the wire, so every decoded request gets the shared
        // AccountHeaderDefault instance as its header.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    public GetCardPhotoRequest(long cardId, IAccountHeader header) {
        // Java requires the super call first, so AccountHeader receives the header before
        // checkNotNullParameter rejects a null one.
        super(header);
        Intrinsics.checkNotNullParameter(header, "header");
        this.cardId = cardId;
        this.header = header;
    }

    public GetCardPhotoRequest(long cardId, IAccountHeader header, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces header with AccountHeaderDefault.INSTANCE. No bit affects cardId,
        // because a long has no default here. For example, mask 2 with cardId 5 builds a request
        // for card 5 with the default header.
        this(cardId, (mask & 2) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }
}
