/*
 * Models the request body for signing an agreement: an agreement string, a card id and a Base64
 * signature, sent alongside account header fields inherited from AccountHeader. Its
 * kotlinx.serialization serializer maps the object to a ten-element structure. Elements 0–6 are
 * the header fields, handled through the superclass, and elements 7–9 are this class's own.
 * Encoding runs Serializer.serialize into write$Self, which writes the superclass elements first
 * and then the three local ones. Decoding runs Serializer.deserialize into the seen-mask
 * constructor, which requires the three local elements to have been present; callers obtain the
 * serializer through Companion.serializer().
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import headers.AccountHeaderDefault;
import headers.IAccountHeader;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Instances built in code keep the header they are given, while instances built by deserialization
 * get AccountHeaderDefault.INSTANCE, because no header object is part of the serialized elements.
 */
@Serializable
public final class SignAgreementRequest extends AccountHeader {

    public static final Companion Companion = new Companion(null);
    private final String agreement;
    /**
     * Not written by write$Self and not read by deserialize; it is set only by the constructors.
     */
    private final IAccountHeader header;
    private final long cardId;
    private final String signatureBase64;

    /**
     * Stateless singleton that maps SignAgreementRequest to and from the descriptor built in the
     * static block; the element indices used in serialize, deserialize and write$Self must match
     * the order of addElement calls there.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        /**
         * Assigned once in the static initializer below, after INSTANCE exists, since the
         * descriptor is built with INSTANCE as its serializer.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a SignAgreementRequest
            // fails with ClassCastException at the cast.
            serialize(encoder, (SignAgreementRequest) value);
        }

        public void serialize(Encoder encoder, SignAgreementRequest instance) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(instance, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // beginStructure and endStructure must bracket the element writes so the format can
            // open and close the object around them.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            SignAgreementRequest.write$Self(instance, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches element indices: six strings for the header elements 0–5, a boolean
            // for IsLive (6), then a String for Agreement (7), a Long for CardId (8) and a String
            // for SignatureBase64 (9).
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SignAgreementRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Bit i is set once element i has been read; the deserialization constructor uses
            // these bits to tell absent elements from read ones.
            int bitMask = 0;
            String hardwareId = null;
            String timeZoneId = null;
            String appVersion = null;
            String login = null;
            String password = null;
            String companyId = null;
            boolean isLive = false;
            String agreement = null;
            long cardId = 0L;
            String signatureBase64 = null;
            // In sequential mode the format supplies every element once in declared order, so all
            // ten are read directly and the mask becomes 1023, which is 2^10 - 1 with all ten bits
            // set.
            if (composite.decodeSequentially()) {
                hardwareId = composite.decodeStringElement(serialDescriptor, 0);
                timeZoneId = composite.decodeStringElement(serialDescriptor, 1);
                appVersion = composite.decodeStringElement(serialDescriptor, 2);
                login = composite.decodeStringElement(serialDescriptor, 3);
                password = composite.decodeStringElement(serialDescriptor, 4);
                companyId = composite.decodeStringElement(serialDescriptor, 5);
                isLive = composite.decodeBooleanElement(serialDescriptor, 6);
                agreement = composite.decodeStringElement(serialDescriptor, 7);
                cardId = composite.decodeLongElement(serialDescriptor, 8);
                signatureBase64 = composite.decodeStringElement(serialDescriptor, 9);
                bitMask = 1023;
            } else {
                boolean readNext = true;

                // Otherwise the format reports element indices in any order until -1. Each case
                // records its own bit; for example, reading CardId sets 256, which is 1 << 8.
                // Header elements that never appear stay null or false and are passed on with
                // their bits clear.
                while (readNext) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            readNext = false;
                            continue;
                        case 0:
                            hardwareId = composite.decodeStringElement(serialDescriptor, 0);
                            bitMask |= 1;
                            continue;
                        case 1:
                            timeZoneId = composite.decodeStringElement(serialDescriptor, 1);
                            bitMask |= 2;
                            continue;
                        case 2:
                            appVersion = composite.decodeStringElement(serialDescriptor, 2);
                            bitMask |= 4;
                            continue;
                        case 3:
                            login = composite.decodeStringElement(serialDescriptor, 3);
                            bitMask |= 8;
                            continue;
                        case 4:
                            password = composite.decodeStringElement(serialDescriptor, 4);
                            bitMask |= 16;
                            continue;
                        case 5:
                            companyId = composite.decodeStringElement(serialDescriptor, 5);
                            bitMask |= 32;
                            continue;
                        case 6:
                            isLive = composite.decodeBooleanElement(serialDescriptor, 6);
                            bitMask |= 64;
                            continue;
                        case 7:
                            agreement = composite.decodeStringElement(serialDescriptor, 7);
                            bitMask |= 128;
                            continue;
                        case 8:
                            cardId = composite.decodeLongElement(serialDescriptor, 8);
                            bitMask |= 256;
                            continue;
                        case 9:
                            signatureBase64 = composite.decodeStringElement(serialDescriptor, 9);
                            bitMask |= 512;
                            continue;
                        default:
                            // Any index outside 0–9 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(serialDescriptor);
            // The trailing null fills the marker parameter that selects the deserialization
            // constructor.
            return new SignAgreementRequest(bitMask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, agreement, cardId, signatureBase64, null);
        }

        private Serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.SignAgreementRequest", INSTANCE, 10);
            // A true flag marks an element as optional, so HardwareId through IsLive may be absent
            // from the input; false makes Agreement, CardId and SignatureBase64 required.
            pluginDescriptor.addElement("HardwareId", true);
            pluginDescriptor.addElement("TimeZoneId", true);
            pluginDescriptor.addElement("AppVersion", true);
            pluginDescriptor.addElement("Login", true);
            pluginDescriptor.addElement("Password", true);
            pluginDescriptor.addElement("CompanyId", true);
            pluginDescriptor.addElement("IsLive", true);
            pluginDescriptor.addElement("Agreement", false);
            pluginDescriptor.addElement("CardId", false);
            pluginDescriptor.addElement("SignatureBase64", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<SignAgreementRequest> serializer() {
            return SignAgreementRequest.Serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Reached from the static Companion field with a null marker; it only delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Deserialization constructor; seenMask flags the fields that were present in the input.
    public SignAgreementRequest(int seenMask, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, String agreement, long cardId, String signatureBase64, SerializationConstructorMarker serializationConstructorMarker) {
        // The mask and the first seven element values go to AccountHeader's own deserialization
        // constructor.
        super(seenMask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // 896 = 128 + 256 + 512, the bits for elements 7, 8 and 9. If any of them is clear, for
        // example a mask of 127 where only header elements were read, a missing-field exception is
        // thrown using this descriptor's element names.
        if (896 != (seenMask & 896)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 896, Serializer.INSTANCE.getDescriptor());
        }

        this.agreement = agreement;
        this.cardId = cardId;
        this.signatureBase64 = signatureBase64;
        // No header element exists in the serialized form, so a decoded request always gets the
        // default header.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    public static final void write$Self(SignAgreementRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The superclass elements are written first so that indices 0–6 precede 7–9. The three
        // local elements are then written unconditionally, because the descriptor marks them as
        // required.
        AccountHeader.write$Self(self, output, serialDesc);
        output.encodeStringElement(serialDesc, 7, self.agreement);
        output.encodeLongElement(serialDesc, 8, self.cardId);
        output.encodeStringElement(serialDesc, 9, self.signatureBase64);
    }

    public SignAgreementRequest(String agreement, long cardId, String signatureBase64, IAccountHeader header) {
        // super(header) receives header before the null checks below run, since Java requires the
        // superclass call to come first; a null agreement, signatureBase64 or header then throws
        // from the checks.
        super(header);
        Intrinsics.checkNotNullParameter(agreement, "agreement");
        Intrinsics.checkNotNullParameter(signatureBase64, "signatureBase64");
        Intrinsics.checkNotNullParameter(header, "header");
        this.agreement = agreement;
        this.cardId = cardId;
        this.signatureBase64 = signatureBase64;
        this.header = header;
    }

    // Applies the default header when bit 8 of mask is set.
    public SignAgreementRequest(String agreement, long cardId, String signatureBase64, IAccountHeader header, int mask, DefaultConstructorMarker marker) {
        // A mask with the 8 bit set replaces whatever header is passed, so mask 8 with a null
        // header still yields AccountHeaderDefault.INSTANCE; with mask 0 the passed header is kept
        // and null-checked.
        this(agreement, cardId, signatureBase64, (mask & 8) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    public final String getAgreement() {
        return this.agreement;
    }

    public static void getAgreement$annotations() {
    }

    public final long getCardId() {
        return this.cardId;
    }

    public static void getCardId$annotations() {
    }

    private static void getHeader$annotations() {
    }

    public final String getSignatureBase64() {
        return this.signatureBase64;
    }

    public static void getSignatureBase64$annotations() {
    }

}
