/*
 * A request body that pairs a SyncCard with account header fields and carries its own
 * kotlinx.serialization serializer. Encoding runs from Serializer.encode into write$Self, which
 * lets AccountHeader.write$Self write its part and then writes Card as element 7. Decoding reads
 * the eight elements in fixed order or by index and records each one seen as a bit in seenMask. It
 * passes that mask to the mask constructor, which rejects a payload without Card. Objects built
 * from code keep the header they are given, while decoded ones always get
 * AccountHeaderDefault.INSTANCE.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import common.AccountHeaderDefault;
import common.IAccountHeader;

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
public final class SyncCardRequest extends AccountHeader {

    /**
     * Single companion whose serializer() gives callers the shared Serializer.INSTANCE without
     * touching the nested class directly.
     */
    public static final Companion Companion = new Companion(null);

    private final SyncCard card;

    /**
     * Not part of the payload: write$Self writes only Card beyond the superclass output, and
     * decoding always sets this field to the default header.
     */
    private final IAccountHeader header;

    public static void getCard$annotations() {
    }

    private static void getHeader$annotations() {
    }

    public final SyncCard getCard() {
        return this.card;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored and is passed
         * as null where Companion is created.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; each bit of seenMask marks a decoded element, "Card" (bit 7) is required.
    public SyncCardRequest(int seenMask, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, SyncCard syncCard, SerializationConstructorMarker serializationConstructorMarker) {
        // Java runs the superclass constructor first, so the superclass receives the full mask
        // before the Card check below runs.
        super(seenMask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        if (128 != (seenMask & 128)) {
            // The library reports every bit set in 128 but clear in seenMask as a missing element.
            // Here that can only be Card, so a payload without Card fails before card is
            // assigned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 128, Serializer.INSTANCE.getDescriptor());
        }
        this.card = syncCard;
        // The payload has no header element, so every decoded request uses the default header
        // whatever was sent.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    /**
     * Field order in the output follows the descriptor: the superclass writes its part first, then
     * Card is written last.
     */
    public static final void write$Self(SyncCardRequest syncCardRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        AccountHeader.write$Self(syncCardRequest, compositeEncoder, serialDescriptor);
        // Index 7 must match the position of "Card" in the descriptor and the SyncCard entry in
        // childSerializers.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, SyncCard.Serializer.INSTANCE, syncCardRequest.card);
    }

    // Falls back to the default header when bit 1 of mask is set.
    public SyncCardRequest(SyncCard syncCard, IAccountHeader accountHeader, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 1 is tested: mask 2 or 3 swaps in AccountHeaderDefault.INSTANCE, while mask 0
        // or 1 keeps accountHeader as given.
        this(syncCard, (mask & 2) != 0 ? AccountHeaderDefault.INSTANCE : accountHeader);
    }

    public SyncCardRequest(SyncCard card, IAccountHeader header) {
        // The same header reference goes to the superclass and is also kept in this.header.
        super(header);
        this.card = card;
        this.header = header;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Serial name is the full class name and the element count is 8. The order of the
            // addElement calls fixes indices 0 to 7, which decode, encode and the seenMask bits
            // all rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.SyncCardRequest", serializer, 8);
            // The true flag marks an element as optional. The seven header elements are optional
            // and only Card, added with false, is required, which matches the 128 check in the
            // mask constructor.
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("Login", true);
            pluginGeneratedSerialDescriptor.addElement("Password", true);
            pluginGeneratedSerialDescriptor.addElement("CompanyId", true);
            pluginGeneratedSerialDescriptor.addElement("IsLive", true);
            pluginGeneratedSerialDescriptor.addElement("Card", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (SyncCardRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Each slot pairs with the descriptor element at the same index: six strings, one
            // boolean, then SyncCard.
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = BooleanSerializer.INSTANCE;
            serializers[7] = SyncCard.Serializer.INSTANCE;
            return serializers;
        }

        @Override
        public SyncCardRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String hardwareId;
            SyncCard syncCard;
            boolean isLive;
            String companyId;
            String login;
            String password;
            String appVersion;
            String timeZoneId;
            int seenMask;
            // In sequential mode the decoder supplies every element in descriptor order, so all
            // eight are read and the mask is set to 255, with all bits 0 to 7 present.
            if (compositeDecoder.decodeSequentially()) {
                hardwareId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                timeZoneId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                appVersion = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                login = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                password = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                companyId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                isLive = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                // Null is passed as the previous value because nothing has been decoded for Card
                // yet.
                syncCard = (SyncCard) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, SyncCard.Serializer.INSTANCE, null);
                seenMask = 255;
            } else {
                // These starting values stay in place for any element that never appears in the
                // input.
                syncCard = null;
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                login = null;
                password = null;
                companyId = null;
                isLive = false;
                seenMask = 0;
                int reading = 1;
                while (reading != 0) {
                    // Elements can arrive in any order. Reaching -1 ends the loop, and each known
                    // index sets bit 1 << index.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            hardwareId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            // Example: input holding only Login and Card gives 8 | 128 = 136,
                            // which keeps bit 7 and passes the required check.
                            seenMask |= 1;
                            continue;
                        case 1:
                            timeZoneId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                            continue;
                        case 2:
                            appVersion = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            seenMask |= 4;
                            continue;
                        case 3:
                            login = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            seenMask |= 8;
                            continue;
                        case 4:
                            password = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            seenMask |= 16;
                            continue;
                        case 5:
                            companyId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            seenMask |= 32;
                            continue;
                        case 6:
                            isLive = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                            seenMask |= 64;
                            continue;
                        case 7:
                            // The current syncCard is passed as the previous value, so a Card
                            // element that appears twice is decoded against the first result.
                            syncCard = (SyncCard) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, SyncCard.Serializer.INSTANCE, syncCard);
                            seenMask |= 128;
                            continue;
                        default:
                            // Any index outside 0 to 7 aborts decoding with that index.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing Card is reported by
            // the constructor after reading has finished.
            compositeDecoder.endStructure(serialDescriptor);
            // Bits for absent optional elements stay clear in seenMask, and the constructor chain
            // decides how they are handled.
            return new SyncCardRequest(seenMask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, syncCard, null);
        }

        /**
         * Wraps write$Self in beginStructure and endStructure so the elements are written as one
         * structure.
         */
        public void encode(Encoder encoder, SyncCardRequest value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SyncCardRequest.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
