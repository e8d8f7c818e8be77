/*
 * Builds the request that updates one custom field value on a card. It combines the account header
 * elements inherited from AccountHeader (indices 0 to 6) with CardId, FieldId, OptionId and Value
 * (indices 7 to 10). The five-argument constructor passes its IAccountHeader to AccountHeader's
 * constructor and also keeps it in the header field. Serializer.serialize calls write$Self, which
 * lets AccountHeader write its elements and then writes the four request elements without
 * condition. Serializer.deserialize fills locals while building a bit mask. The marker constructor
 * then rejects input that lacks any request element, passes the header elements to AccountHeader
 * and sets header to AccountHeaderDefault.DEFAULT, since header has no descriptor element.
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
public final class UpdateCustomFieldRequest extends AccountHeader {
    /**
     * Companion.serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * These are primitive longs. In non-sequential decoding they start at 0, but the required-mask
     * check stops an instance from being built when any of them was not read.
     */
    private final long cardId;
    private final long fieldId;
    /**
     * This field is not in the descriptor, so Serializer never writes or reads it. After decoding
     * it holds AccountHeaderDefault.DEFAULT, while the decoded header elements go only to the
     * AccountHeader constructor.
     */
    private final IAccountHeader header;
    private final long optionId;
    private final String value;

    public static void getCardId$annotations() {
    }

    public static void getFieldId$annotations() {
    }

    private static void getHeader$annotations() {
    }

    public static void getOptionId$annotations() {
    }

    public static void getValue$annotations() {
    }

    /**
     * Marker constructor used by deserialize. Bits 1 to 64 cover the seven inherited header
     * elements and are passed on to AccountHeader. Bits 128, 256, 512 and 1024 cover cardId,
     * fieldId, optionId and value.
     */
    public UpdateCustomFieldRequest(int seen, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, long cardId, long fieldId, long optionId, String value, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // CardId, FieldId, OptionId and Value (bits 7 to 10) are required.
        if (1920 != (seen & 1920)) {
            // For example, seen = 1664 (128 + 512 + 1024) lacks bit 256 for FieldId. Then seen &
            // 1920 gives 1664, which is not 1920, so the call throws and reports the missing
            // element through the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 1920, UpdateCustomFieldRequest.Serializer.INSTANCE.getDescriptor());
        }
        this.cardId = cardId;
        this.fieldId = fieldId;
        this.optionId = optionId;
        this.value = value;
        // header is never decoded, so every decoded instance holds the shared default object here.
        this.header = AccountHeaderDefault.DEFAULT;
    }

    /**
     * Java requires super(header) to run first. The null checks on value and header come after it,
     * and a null then fails with an exception before any field of this class is set.
     */
    public UpdateCustomFieldRequest(long cardId, long fieldId, long optionId, String value, IAccountHeader header) {
        super(header);
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(header, "header");
        this.cardId = cardId;
        this.fieldId = fieldId;
        this.optionId = optionId;
        this.value = value;
        this.header = header;
    }

    /**
     * Defaulting constructor. Bit 16 of mask marks header as omitted and substitutes
     * AccountHeaderDefault.DEFAULT. No other bit is tested, so the four request values are always
     * taken as given.
     */
    public UpdateCustomFieldRequest(long cardId, long fieldId, long optionId, String value, IAccountHeader header, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(cardId, fieldId, optionId, value, (mask & 16) != 0 ? AccountHeaderDefault.DEFAULT : header);
    }

    public final long getCardId() {
        return this.cardId;
    }

    public final long getFieldId() {
        return this.fieldId;
    }

    public final long getOptionId() {
        return this.optionId;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<UpdateCustomFieldRequest> serializer() {
            return UpdateCustomFieldRequest.Serializer.INSTANCE;
        }
    }

    /**
     * Must be called between beginStructure and endStructure. The inherited elements are written
     * first because their indices 0 to 6 come before 7 to 10.
     */
    public static final void write$Self(UpdateCustomFieldRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        AccountHeader.write$Self(self, output, serialDesc);
        // The four request elements are written on every call, including zero values, which fits
        // their required (false) flags in the descriptor.
        output.encodeLongElement(serialDesc, 7, self.cardId);
        output.encodeLongElement(serialDesc, 8, self.fieldId);
        output.encodeLongElement(serialDesc, 9, self.optionId);
        output.encodeStringElement(serialDesc, 10, self.value);
    }

    public static final class Serializer implements GeneratedSerializer<UpdateCustomFieldRequest> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Eleven elements. The first seven are optional (true) and belong to AccountHeader;
            // the last four are required (false).
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.UpdateCustomFieldRequest", serializer, 11);
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("Login", true);
            pluginGeneratedSerialDescriptor.addElement("Password", true);
            pluginGeneratedSerialDescriptor.addElement("CompanyId", true);
            pluginGeneratedSerialDescriptor.addElement("IsLive", true);
            pluginGeneratedSerialDescriptor.addElement("CardId", false);
            pluginGeneratedSerialDescriptor.addElement("FieldId", false);
            pluginGeneratedSerialDescriptor.addElement("OptionId", false);
            pluginGeneratedSerialDescriptor.addElement("Value", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // There are no nullable wrappers here, so every element, including the inherited
            // strings, must decode as a non-null value.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public UpdateCustomFieldRequest deserialize(Decoder decoder) {
            int seen = 0;
            String hardwareId;
            String timeZoneId;
            String appVersion;
            String login;
            String password;
            String companyId;
            boolean isLive;
            long cardId;
            long fieldId;
            long optionId;
            String value;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Sequential mode reads all eleven elements in index order with typed decode calls.
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(serialDesc, 0);
                timeZoneId = input.decodeStringElement(serialDesc, 1);
                appVersion = input.decodeStringElement(serialDesc, 2);
                login = input.decodeStringElement(serialDesc, 3);
                password = input.decodeStringElement(serialDesc, 4);
                companyId = input.decodeStringElement(serialDesc, 5);
                isLive = input.decodeBooleanElement(serialDesc, 6);
                cardId = input.decodeLongElement(serialDesc, 7);
                fieldId = input.decodeLongElement(serialDesc, 8);
                optionId = input.decodeLongElement(serialDesc, 9);
                value = input.decodeStringElement(serialDesc, 10);
                // 2047 is 2^11 - 1, which sets the bits for indices 0 to 10, so the required-mask
                // check passes.
                seen = 2047;
            } else {
                // String locals start as null, numbers as 0 and the flag as false. Any element
                // that is not read keeps this value and its bit stays clear for the constructors
                // to check.
                hardwareId = null;
                companyId = null;
                login = null;
                password = null;
                appVersion = null;
                timeZoneId = null;
                cardId = 0L;
                fieldId = 0L;
                isLive = false;
                boolean reading = true;
                optionId = 0L;
                value = null;
                // Each bit of seen marks an element that was read from the input.
                while (reading) {
                    // Element indices arrive in any order until -1. Each case decodes its typed
                    // element and ORs in 1 shifted left by the index; for example, index 9 sets
                    // 512.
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
                            cardId = input.decodeLongElement(serialDesc, 7);
                            seen |= 128;
                            break;
                        case 8:
                            fieldId = input.decodeLongElement(serialDesc, 8);
                            seen |= 256;
                            break;
                        case 9:
                            optionId = input.decodeLongElement(serialDesc, 9);
                            seen |= 512;
                            break;
                        case 10:
                            value = input.decodeStringElement(serialDesc, 10);
                            seen |= 1024;
                            break;
                        default:
                            // An index outside 0 to 10 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Passing the null marker selects the constructor that validates seen, so a missing
            // request element fails here.
            return new UpdateCustomFieldRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, cardId, fieldId, optionId, value, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, UpdateCustomFieldRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // write$Self writes the AccountHeader elements and then the four request elements, all
            // inside the structure opened here.
            UpdateCustomFieldRequest.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
