/*
 * Builds and parses a request that adds a card id and a photo string to the seven account-header
 * fields inherited from AccountHeader. Writing goes through
 * UpdateCardPhotoRequestSerializer.encodeValue, which opens a structure and calls write$Self. That
 * method writes the header elements through AccountHeader.write$Self and then CardId and
 * PhotoBase64. Reading goes through deserialize, which collects all nine elements into locals with
 * a seen bit mask and passes them to the mask-taking constructor, where bits 7 and 8 are enforced.
 * The header field comes from the argument on the normal path but is always
 * AccountHeaderDefault.INSTANCE on the decoding path, and it is never written.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.BooleanSerializer;
import internal.GeneratedSerializer;
import internal.LongSerializer;
import internal.PluginExceptionsKt;
import internal.PluginGeneratedSerialDescriptor;
import internal.SerializationConstructorMarker;
import internal.StringSerializer;

import builtins.BuiltinSerializersKt;

import header.AccountHeaderDefault;
import header.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request carrying a card id and a photo after the seven AccountHeader elements. CardId and
 * PhotoBase64 are elements 7 and 8, and both are required.
 */
@Serializable
public final class UpdateCardPhotoRequest extends AccountHeader {
    /**
     * Not an element of the descriptor, so it is never serialized; only AccountHeader's own fields
     * reach the output.
     */
    private final IAccountHeader header;
    /**
     * Element 7, encoded as a long with no default, so 0 is written like any other value.
     */
    private final long cardId;
    /**
     * Element 8; the nullable serializer lets it carry null on the wire even though the element is
     * required.
     */
    private final String photoBase64;
    /**
     * Created at class initialization; its serializer() returns the single
     * UpdateCardPhotoRequestSerializer.
     */
    public static final UpdateCardPhotoRequest.UpdateCardPhotoRequestCompanion Companion = new UpdateCardPhotoRequest.UpdateCardPhotoRequestCompanion(null);

    /**
     * header must be non-null. photoBase64 is not checked here.
     */
    public UpdateCardPhotoRequest(long cardId, String photoBase64, IAccountHeader header) {
        // Java requires the super call first, so the null check on header follows it.
        super(header);
        Intrinsics.checkNotNullParameter(header, "header");
        this.cardId = cardId;
        this.photoBase64 = photoBase64;
        this.header = header;
    }

    /**
     * Returns the value set by either constructor, or 0L if the decoded value was 0.
     */
    public final long getCardId() {
        return this.cardId;
    }

    /**
     * May return null, because neither constructor rejects a null photo.
     */
    public final String getPhotoBase64() {
        return this.photoBase64;
    }

    /**
     * Bit 4 of defaultsMask stands for the third parameter, header, and replaces it with
     * AccountHeaderDefault.INSTANCE.
     */
    public UpdateCardPhotoRequest(long cardId, String photoBase64, IAccountHeader header, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, defaultsMask 4 swaps in the default header, while defaultsMask 3 keeps the
        // passed header because bits 1 and 2 have no default here.
        this(cardId, photoBase64, (defaultsMask & 4) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    /**
     * Expects a structure already opened for serialDesc; encodeValue opens and closes it around
     * this call.
     */
    public static final void write$Self(UpdateCardPhotoRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Header elements 0–6 must be written first, so that cardId and photoBase64 land at 7 and
        // 8 as in the descriptor.
        AccountHeader.write$Self(self, output, serialDesc);
        // Written on every call because CardId is required, zero included.
        output.encodeLongElement(serialDesc, 7, self.cardId);
        // photoBase64 is written on every call, with no null test before it.
        output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.photoBase64);
    }

    public static void getCardId$annotations() {
    }

    private static void getHeader$annotations() {
    }

    public static void getPhotoBase64$annotations() {
    }

    // Used by the deserializer; seen0 is the bit mask of fields read from the input
    public UpdateCardPhotoRequest(int seen0, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, long cardId, String photoBase64, SerializationConstructorMarker serializationConstructorMarker) {
        // AccountHeader takes bits 0–6 of the same mask for the seven header fields.
        super(seen0, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // CardId and PhotoBase64 are required
        if (384 != (seen0 & 384)) {
            // 384 = 128 + 256, which are bits 7 and 8. For example, seen0 = 127 (header fields
            // only) masks to 0 and throws.
            PluginExceptionsKt.throwMissingFieldException(seen0, 384, UpdateCardPhotoRequest.UpdateCardPhotoRequestSerializer.INSTANCE.getDescriptor());
        }
        // Stored as decoded; reaching here means bits 7 and 8 were both set.
        this.cardId = cardId;
        this.photoBase64 = photoBase64;
        // A decoded request always gets AccountHeaderDefault.INSTANCE as header. The decoded
        // header values go to AccountHeader.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    /**
     * Exists only to expose serializer().
     */
    public static final class UpdateCardPhotoRequestCompanion {
        private UpdateCardPhotoRequestCompanion() {
        }

        public final KSerializer serializer() {
            // Returns the single UpdateCardPhotoRequestSerializer instance, the same one the
            // deserializing constructor uses for its missing-field error.
            return UpdateCardPhotoRequest.UpdateCardPhotoRequestSerializer.INSTANCE;
        }

        public UpdateCardPhotoRequestCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Holds the one instance and the nine-element descriptor, both built in the static block.
     */
    public static final class UpdateCardPhotoRequestSerializer implements GeneratedSerializer {
        public static final UpdateCardPhotoRequest.UpdateCardPhotoRequestSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // value must be an UpdateCardPhotoRequest, or the cast throws ClassCastException.
            encodeValue(encoder, (UpdateCardPhotoRequest)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array positions must match descriptor indices 0–8; for example, putting the long
            // serializer at 8 would decode the photo as a long.
            KSerializer hardwareIdSerializer = StringSerializer.INSTANCE;
            KSerializer timeZoneIdSerializer = StringSerializer.INSTANCE;
            KSerializer appVersionSerializer = StringSerializer.INSTANCE;
            KSerializer loginSerializer = StringSerializer.INSTANCE;
            KSerializer passwordSerializer = StringSerializer.INSTANCE;
            KSerializer companyIdSerializer = StringSerializer.INSTANCE;
            KSerializer isLiveSerializer = BooleanSerializer.INSTANCE;
            KSerializer cardIdSerializer = LongSerializer.INSTANCE;
            // Only PhotoBase64 is wrapped as nullable; the other eight serializers are non-null.
            KSerializer photoBase64Serializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{hardwareIdSerializer, timeZoneIdSerializer, appVersionSerializer, loginSerializer, passwordSerializer, companyIdSerializer, isLiveSerializer, cardIdSerializer, photoBase64Serializer};
        }

        @Override
        public UpdateCardPhotoRequest deserialize(Decoder decoder) {
            // A null decoder throws here, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();


            // Paired with the endStructure call after the read, on both branches.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String hardwareId = null;
            String timeZoneId = null;
            String appVersion = null;
            String login = null;
            String password = null;
            String companyId = null;
            boolean isLive = false;
            // 0L and null are placeholders. The 384 check throws if CardId or PhotoBase64 never
            // arrived.
            long cardId = 0L;
            String photoBase64 = null;
            boolean reading = true;
            int seen = 0;
            // When the format reports sequential order, all nine elements are read in turn with no
            // index lookups.
            if (compositeDecoder.decodeSequentially()) {
                hardwareId = compositeDecoder.decodeStringElement(descriptor, 0);
                timeZoneId = compositeDecoder.decodeStringElement(descriptor, 1);
                appVersion = compositeDecoder.decodeStringElement(descriptor, 2);
                login = compositeDecoder.decodeStringElement(descriptor, 3);
                password = compositeDecoder.decodeStringElement(descriptor, 4);
                companyId = compositeDecoder.decodeStringElement(descriptor, 5);
                isLive = compositeDecoder.decodeBooleanElement(descriptor, 6);
                cardId = compositeDecoder.decodeLongElement(descriptor, 7);
                // null is the previous value since nothing has been read for this element yet.
                photoBase64 = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
                // 511 = 2^9 − 1, which marks all nine bits.
                seen = 511;
            } else {
                while(reading) {
                    // Each case sets 1 << index. For example, CardId at 7 sets 128 and PhotoBase64
                    // at 8 sets 256.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            hardwareId = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            timeZoneId = compositeDecoder.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            appVersion = compositeDecoder.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            login = compositeDecoder.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            password = compositeDecoder.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            companyId = compositeDecoder.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            isLive = compositeDecoder.decodeBooleanElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            cardId = compositeDecoder.decodeLongElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            // The current local is the previous value, so a repeated PhotoBase64
                            // index hands the earlier result to the decoder.
                            photoBase64 = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, photoBase64);
                            seen |= 256;
                            break;
                        default:
                            // An index above 8 has no matching element and aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before the constructor runs, so a missing-field exception is
            // thrown after the input has been consumed.
            compositeDecoder.endStructure(descriptor);
            // The constructor checks seen against 384 and throws if CardId or PhotoBase64 is
            // missing.
            return new UpdateCardPhotoRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, cardId, photoBase64, null);
        }

        /**
         * Both arguments are null-checked before the output structure is opened.
         */
        public void encodeValue(Encoder encoder, UpdateCardPhotoRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
            UpdateCardPhotoRequest.write$Self(value, encoder1, descriptor);
            encoder1.endStructure(descriptor);
        }

        private UpdateCardPhotoRequestSerializer() {
        }

        static {
            // The instance must exist first, because the descriptor constructor takes it as its
            // owner.
            UpdateCardPhotoRequest.UpdateCardPhotoRequestSerializer instance = new UpdateCardPhotoRequest.UpdateCardPhotoRequestSerializer();
            INSTANCE = instance;
            // The element count 9 must equal the number of addElement calls and the length of the
            // serializer array.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.UpdateCardPhotoRequest", instance, 9);
            // The header elements 0–6 are optional here, matching AccountHeader, which handles
            // their bits itself.
            generatedDescriptor.addElement("HardwareId", true);
            generatedDescriptor.addElement("TimeZoneId", true);
            generatedDescriptor.addElement("AppVersion", true);
            generatedDescriptor.addElement("Login", true);
            generatedDescriptor.addElement("Password", true);
            generatedDescriptor.addElement("CompanyId", true);
            generatedDescriptor.addElement("IsLive", true);
            // false makes CardId and PhotoBase64 required. Keep this in step with the 384 mask in
            // the constructor.
            generatedDescriptor.addElement("CardId", false);
            // Index 8 is the last element; adding one more would need count 10, an extra
            // serializer and a new bit 512.
            generatedDescriptor.addElement("PhotoBase64", false);
            descriptor = generatedDescriptor;
        }
    }

}
