/*
 * Carries only the account header values and supplies the serializer for them. Normal construction
 * takes an IAccountHeader and passes it to AccountHeader; the no-argument and defaults-mask forms
 * fall back to AccountHeaderDefault.INSTANCE. On output, $serializer.encodeValue opens a structure
 * and hands all writing to AccountHeader.write$Self. On input, deserialize reads up to seven
 * indexed elements into locals, records which ones arrived in a bit mask, and builds the object
 * through the marker constructor. The Companion returns the single $serializer instance.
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
import internal.PluginExceptionsKt;
import internal.PluginGeneratedSerialDescriptor;
import internal.SerializationConstructorMarker;
import internal.StringSerializer;

import header.AccountHeaderDefault;
import header.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TagsRequest extends AccountHeader {
    /**
     * This is the header the caller supplied; the deserializing constructor sets it to
     * AccountHeaderDefault.INSTANCE instead, because it is not one of the encoded elements.
     */
    private final IAccountHeader header;
    public static final TagsRequest.TagsRequestCompanion Companion = new TagsRequest.TagsRequestCompanion(null);

    /**
     * super(header) has to run before the null check because a Java constructor must call super
     * first, so AccountHeader sees the argument before it is checked.
     */
    public TagsRequest(IAccountHeader header) {
        super(header);
        Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
    }

    public TagsRequest() {
        this(null, 1, null);
    }

    /**
     * Bit 1 of defaultsMask selects the default header, for example TagsRequest() calls this(null,
     * 1, null), 1 & 1 is 1, so AccountHeaderDefault.INSTANCE is used and the null argument is
     * ignored.
     */
    public TagsRequest(IAccountHeader header, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    public static final void write$Self(TagsRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // All writing is delegated to AccountHeader.write$Self, and this class adds no elements of
        // its own, so the order and content of the output come from the superclass.
        AccountHeader.write$Self(self, output, serialDesc);
    }

    private static void getHeader$annotations() {
    }

    // Used by the deserializer; seen0 is the bit mask of fields read from the input
    public TagsRequest(int seen0, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, SerializationConstructorMarker serializationConstructorMarker) {
        // The decoded values go straight to the superclass constructor along with the seen mask.
        super(seen0, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // The required mask is 0 because every element is registered as optional in the
        // descriptor, so an absent field never raises an error here.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, TagsRequest.$serializer.INSTANCE.getDescriptor());
        }
        this.header = AccountHeaderDefault.INSTANCE;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final TagsRequest.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
          // The cast throws ClassCastException if value is not a TagsRequest.
          encodeValue(encoder, (TagsRequest)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
          return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order of this array must match the descriptor indices 0 to 6: six strings and
            // then the IsLive boolean at index 6.
            KSerializer hardwareIdSerializer = StringSerializer.INSTANCE;
            KSerializer timeZoneIdSerializer = StringSerializer.INSTANCE;
            KSerializer appVersionSerializer = StringSerializer.INSTANCE;
            KSerializer loginSerializer = StringSerializer.INSTANCE;
            KSerializer passwordSerializer = StringSerializer.INSTANCE;
            KSerializer companyIdSerializer = StringSerializer.INSTANCE;
            KSerializer isLiveSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{hardwareIdSerializer, timeZoneIdSerializer, appVersionSerializer, loginSerializer, passwordSerializer, companyIdSerializer, isLiveSerializer};
        }

        @Override
        public TagsRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String hardwareId = null;
            String timeZoneId = null;
            String appVersion = null;
            String login = null;
            String password = null;
            String companyId = null;
            boolean isLive = false;
            boolean reading = true;
            int seen = 0;
            // In sequential mode the format promises every element in index order, so each one is
            // read directly without asking for indices.
            if (compositeDecoder.decodeSequentially()) {
                hardwareId = compositeDecoder.decodeStringElement(descriptor, 0);
                timeZoneId = compositeDecoder.decodeStringElement(descriptor, 1);
                appVersion = compositeDecoder.decodeStringElement(descriptor, 2);
                login = compositeDecoder.decodeStringElement(descriptor, 3);
                password = compositeDecoder.decodeStringElement(descriptor, 4);
                companyId = compositeDecoder.decodeStringElement(descriptor, 5);
                isLive = compositeDecoder.decodeBooleanElement(descriptor, 6);
                // 127 is 1+2+4+8+16+32+64, so every one of the seven presence bits is set.
                seen = 127;
            } else {
                while(reading) {
                    // In this mode the input may give elements in any order or leave some out, so
                    // the loop asks for each next index and sets that element's bit; for example
                    // reading indices 3 then 0 gives seen = 8 | 1 = 9.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        // An index of -1 ends the loop; absent strings stay null and isLive stays
                        // false.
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
                        default:
                            // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure pairs with the beginStructure call above and has to run before the
            // object is built.
            compositeDecoder.endStructure(descriptor);
            return new TagsRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, null);
        }

        public void encodeValue(Encoder encoder, TagsRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
            // beginStructure, write$Self and endStructure must run in this order so the structure
            // is opened and closed around the elements.
            TagsRequest.write$Self(value, encoder1, descriptor);
            encoder1.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            // The singleton is created first because the descriptor constructor takes it as its
            // serializer.
            TagsRequest.$serializer instance = new TagsRequest.$serializer();
            INSTANCE = instance;
            // The element names are the names used in the encoded form, in index order; passing
            // true marks each of them as optional, which is why the required mask in the
            // deserializing constructor is 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.TagsRequest", instance, 7);
            generatedDescriptor.addElement("HardwareId", true);
            generatedDescriptor.addElement("TimeZoneId", true);
            generatedDescriptor.addElement("AppVersion", true);
            generatedDescriptor.addElement("Login", true);
            generatedDescriptor.addElement("Password", true);
            generatedDescriptor.addElement("CompanyId", true);
            generatedDescriptor.addElement("IsLive", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class TagsRequestCompanion {
        private TagsRequestCompanion() {
        }

        /**
         * Returns the shared $serializer singleton, not a new instance.
         */
        public final KSerializer serializer() {
            return TagsRequest.$serializer.INSTANCE;
        }

        public TagsRequestCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
