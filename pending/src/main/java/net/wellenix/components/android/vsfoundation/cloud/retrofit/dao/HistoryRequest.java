/*
 * Models a paged history query that layers an optional search word, an optional time range, and a
 * page length and page number on the account fields of AccountHeader, and converts it to and from
 * kotlinx.serialization formats. The descriptor lists twelve elements: indices 0–6 are the account
 * values handed to the AccountHeader constructor, and 7–11 belong to this class. Decoding collects
 * all twelve into locals with a bit mask of those seen. The mask-taking constructor requires
 * PageLength and PageNumber, sets absent optional fields to null and uses AccountHeaderDefault as
 * the header. Encoding lets AccountHeader write first, then writes the optional fields only when
 * they are non-null and always writes both page fields.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import common.AccountHeaderDefault;
import common.IAccountHeader;
import common.InstantSerializer;

import j$.time.Instant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HistoryRequest extends AccountHeader {

    /**
     * Exposes serializer(), which returns the single HistoryRequestSerializer instance; the
     * constructor argument is ignored.
     */
    public static final HistoryRequestCompanion Companion = new HistoryRequestCompanion(null);
    /**
     * Null when From was absent or null; converted through InstantSerializer.
     */
    private final Instant from;
    /**
     * Has no descriptor element and is never encoded. Decoded objects get AccountHeaderDefault,
     * and only the public constructors store a header supplied by the caller.
     */
    private final IAccountHeader header;
    private final int pageLength;
    private final int pageNumber;
    private final String searchWord;
    private final Instant to;

    public static final class HistoryRequestCompanion {
        public final KSerializer serializer() {
            return HistoryRequestSerializer.INSTANCE;
        }

        public HistoryRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private HistoryRequestCompanion() {
        }
    }

    public static final class HistoryRequestSerializer implements GeneratedSerializer {
        public static final HistoryRequestSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            HistoryRequestSerializer historyRequestSerializer = new HistoryRequestSerializer();
            INSTANCE = historyRequestSerializer;
            // Twelve elements whose order must match the indices used in deserialize,
            // childSerializers and write$Self and the bits in seen. Indices 0–6 line up with the
            // seven account values passed to the AccountHeader constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.HistoryRequest", historyRequestSerializer, 12);
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("Login", true);
            pluginGeneratedSerialDescriptor.addElement("Password", true);
            pluginGeneratedSerialDescriptor.addElement("CompanyId", true);
            pluginGeneratedSerialDescriptor.addElement("IsLive", true);
            pluginGeneratedSerialDescriptor.addElement("SearchWord", true);
            pluginGeneratedSerialDescriptor.addElement("From", true);
            pluginGeneratedSerialDescriptor.addElement("To", true);
            // false marks PageLength and PageNumber as the only required elements; all the others
            // may be missing.
            pluginGeneratedSerialDescriptor.addElement("PageLength", false);
            pluginGeneratedSerialDescriptor.addElement("PageNumber", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private HistoryRequestSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (HistoryRequest) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries line up with descriptor indices. The six account strings and IsLive are
            // non-nullable, so an explicit null for them fails decoding, while SearchWord, From
            // and To accept null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(InstantSerializer.INSTANCE), BuiltinSerializersKt.getNullable(InstantSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public HistoryRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Sequential mode reads all twelve elements in order and passes 4095, which has bits
            // 0–11 set, so the required check in the constructor passes.
            if (input.decodeSequentially()) {
                String hardwareId = input.decodeStringElement(descriptor, 0);
                String timeZoneId = input.decodeStringElement(descriptor, 1);
                String appVersion = input.decodeStringElement(descriptor, 2);
                String login = input.decodeStringElement(descriptor, 3);
                String password = input.decodeStringElement(descriptor, 4);
                String companyId = input.decodeStringElement(descriptor, 5);
                boolean isLive = input.decodeBooleanElement(descriptor, 6);
                String searchWord = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
                InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
                Instant from = (Instant) input.decodeNullableSerializableElement(descriptor, 8, instantSerializer, null);
                Instant to = (Instant) input.decodeNullableSerializableElement(descriptor, 9, instantSerializer, null);
                int pageLength = input.decodeIntElement(descriptor, 10);
                int pageNumber = input.decodeIntElement(descriptor, 11);
                // endStructure must run before this early return, just as it does after the loop
                // path.
                input.endStructure(descriptor);
                return new HistoryRequest(4095, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, searchWord, from, to, pageLength, pageNumber, (SerializationConstructorMarker) null);
            }
            // Locals start at null, false or 0. An unseen page field never reaches an object
            // because the constructor throws, and unseen account values are passed to
            // AccountHeader with their bits clear.
            boolean reading = true;
            String hardwareId = null;
            String searchWord = null;
            String login = null;
            String password = null;
            String timeZoneId = null;
            String appVersion = null;
            boolean isLive = false;
            String companyId = null;
            Instant from = null;
            Instant to = null;
            int pageLength = 0;
            int seen = 0;
            int pageNumber = 0;
            // Each decoded element sets its bit in seen.
            while (reading) {
                // -1 ends the loop; any index beyond 11 reaches the default branch and raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        hardwareId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        timeZoneId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        appVersion = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        login = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        password = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        companyId = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        isLive = input.decodeBooleanElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // The value read so far is passed as the previous value, so a repeated key
                        // gives the decoder the earlier result.
                        searchWord = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, searchWord);
                        seen |= 128;
                        break;
                    case 8:
                        // From and To are decoded with InstantSerializer, matching the annotation
                        // on the property.
                        from = (Instant) input.decodeNullableSerializableElement(descriptor, 8, InstantSerializer.INSTANCE, from);
                        seen |= 256;
                        break;
                    case 9:
                        to = (Instant) input.decodeNullableSerializableElement(descriptor, 9, InstantSerializer.INSTANCE, to);
                        seen |= 512;
                        break;
                    case 10:
                        pageLength = input.decodeIntElement(descriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        pageNumber = input.decodeIntElement(descriptor, 11);
                        seen |= 2048;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: input with SearchWord, PageLength and PageNumber gives seen 128+1024+2048 =
            // 3200, which passes the required check; from and to stay null.
            return new HistoryRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, searchWord, from, to, pageLength, pageNumber, (SerializationConstructorMarker) null);
        }

        /**
         * Checks arguments for null, then wraps write$Self in beginStructure/endStructure on the
         * shared descriptor.
         */
        public void writeValue(Encoder encoder, HistoryRequest historyRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(historyRequest, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            HistoryRequest.write$Self(historyRequest, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    /**
     * Annotation holders for the properties; this one and the one for To record InstantSerializer
     * as the custom serializer, and none of these methods does anything when called.
     */
    @Serializable(with = InstantSerializer.class)
    public static void getFrom$annotations() {
    }

    private static void getHeader$annotations() {
    }

    public static void getPageLength$annotations() {
    }

    public static void getPageNumber$annotations() {
    }

    public static void getSearchWord$annotations() {
    }

    @Serializable(with = InstantSerializer.class)
    public static void getTo$annotations() {
    }

    /**
     * AccountHeader writes elements 0–6 first on the same encoder. SearchWord, From and To are
     * then written only when non-null or when the format encodes defaults, so nulls are omitted
     * and decode back to null.
     */
    public static final void write$Self(HistoryRequest historyRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        AccountHeader.write$Self(historyRequest, compositeEncoder, serialDescriptor);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || historyRequest.searchWord != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, historyRequest.searchWord);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || historyRequest.from != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, InstantSerializer.INSTANCE, historyRequest.from);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || historyRequest.to != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, InstantSerializer.INSTANCE, historyRequest.to);
        }
        // The page fields are written with no condition, matching their required status on decode.
        compositeEncoder.encodeIntElement(serialDescriptor, 10, historyRequest.pageLength);
        compositeEncoder.encodeIntElement(serialDescriptor, 11, historyRequest.pageNumber);
    }

    public final Instant getFrom() {
        return this.from;
    }

    public final int getPageLength() {
        return this.pageLength;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final String getSearchWord() {
        return this.searchWord;
    }

    public final Instant getTo() {
        return this.to;
    }

    // Used by the generated serializer; PageLength and PageNumber (bits 10 and 11) are required.
    public HistoryRequest(int seen, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, String searchWord, @Serializable(with = InstantSerializer.class) Instant from, @Serializable(with = InstantSerializer.class) Instant to, int pageLength, int pageNumber, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // 3072 = 1024 + 2048, bits 10 and 11. If either page element is missing, for example seen
        // holds only 1024, the AND gives 1024 and a missing-field error is thrown.
        if (3072 != (seen & 3072)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3072, HistoryRequestSerializer.INSTANCE.getDescriptor());
        }
        // Bits 7, 8 and 9 (values 128, 256, 512) mark SearchWord, From and To; each field is null
        // when its bit is clear.
        if ((seen & 128) == 0) {
            this.searchWord = null;
        } else {
            this.searchWord = searchWord;
        }
        if ((seen & 256) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }
        if ((seen & 512) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }
        this.pageLength = pageLength;
        this.pageNumber = pageNumber;
        // The header is not read from input, so every decoded request uses AccountHeaderDefault
        // whatever account values were read.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    /**
     * Passes the header to AccountHeader, rejects a null header through checkNotNullParameter, and
     * keeps it; searchWord, from and to may be null.
     */
    public HistoryRequest(String searchWord, Instant from, Instant to, int pageLength, int pageNumber, IAccountHeader header) {
        super(header);
        Intrinsics.checkNotNullParameter(header, "header");
        this.searchWord = searchWord;
        this.from = from;
        this.to = to;
        this.pageLength = pageLength;
        this.pageNumber = pageNumber;
        this.header = header;
    }

    /**
     * Default-argument bridge: mask bits 0, 1 and 2 set searchWord, from and to to null, and bit 5
     * (value 32) swaps in AccountHeaderDefault for header. pageLength and pageNumber are always
     * taken as given. For example, mask 39 = 1+2+4+32 builds a request with only paging values and
     * the default header.
     */
    public HistoryRequest(String searchWord, Instant from, Instant to, int pageLength, int pageNumber, IAccountHeader header, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : searchWord, (mask & 2) != 0 ? null : from, (mask & 4) != 0 ? null : to, pageLength, pageNumber, (mask & 32) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }
}
