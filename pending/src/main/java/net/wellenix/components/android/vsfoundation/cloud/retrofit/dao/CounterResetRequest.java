/*
 * Models a counter-reset request whose encoded form is only the seven account elements handed to
 * AccountHeader: hardware id, time zone id, app version, login, password, company id and a live
 * flag. Code-side construction takes an IAccountHeader, passes it to AccountHeader's constructor
 * and also keeps it in the header field. Serializer.deserialize reads the seven elements plus a
 * presence mask and calls the seen1 constructor, while serialize delegates all writing to
 * AccountHeader.write$Self. The header field is therefore never encoded, and a decoded object
 * holds AccountHeaderDefault.DEFAULT rather than the header it was first built from.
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

import fh.AccountHeaderDefault;
import fh.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CounterResetRequest extends AccountHeader {
    /**
     * Single Companion, whose serializer() returns Serializer.INSTANCE.
     */
    public static final CounterResetRequest.Companion Companion = new CounterResetRequest.Companion((DefaultConstructorMarker)null);
    /**
     * Not part of the encoded form: write$Self writes nothing for it, and the descriptor has no
     * element for it. Decoded instances hold AccountHeaderDefault.DEFAULT; code-built instances
     * hold the constructor argument.
     */
    private final IAccountHeader header;

    private static void getHeader$annotations() {
    }

    /**
     * Called by deserialize. bitMask_0 carries one bit per index 0–6 and is passed unchanged,
     * together with the decoded values, to AccountHeader's constructor.
     */
    public CounterResetRequest(int seen1, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, CounterResetRequest.Serializer.INSTANCE.getDescriptor());
        }
        // No header is encoded, so nothing can be restored here; this constructor always stores
        // the shared default.
        this.header = AccountHeaderDefault.DEFAULT;
    }

    /**
     * Java requires super(header) to run first, so a null header reaches AccountHeader's
     * constructor before the null check on the next line can fail.
     */
    public CounterResetRequest(IAccountHeader header) {
        super(header);
        Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
    }

    /**
     * Adds nothing of its own: the AccountHeader elements form the whole encoded form, and header
     * is left out.
     */
    public static final void write$Self(CounterResetRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        AccountHeader.write$Self(self, output, serialDesc);
    }

    /**
     * When bit 1 of mask is set, the argument is replaced by AccountHeaderDefault.DEFAULT. That is
     * how mask = 1 with a null header still passes the null check in the one-argument constructor.
     */
    public CounterResetRequest(IAccountHeader header, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? AccountHeaderDefault.DEFAULT : header);
    }

    /**
     * Produces an instance whose header is AccountHeaderDefault.DEFAULT.
     */
    public CounterResetRequest() {
        this((IAccountHeader)null, 1, (DefaultConstructorMarker)null);
    }

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Sole instance, since the constructor is private.
         */
        public static final CounterResetRequest.Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public CounterResetRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Gains bits 1, 2, 4, 8, 16, 32 and 64 for indices 0–6. Its final value goes to the
            // seen1 constructor.
            int bitMask_0 = 0;
            String hardwareId;
            String timeZoneId;
            String appVersion;
            String login;
            String password;
            String companyId;
            boolean isLive;
            // When input.decodeSequentially() is true, all seven indices are read in order:
            // input.decodeStringElement for the six strings and input.decodeBooleanElement for
            // IsLive. bitMask_0 then becomes 127, with all seven bits set.
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(desc, 0);
                timeZoneId = input.decodeStringElement(desc, 1);
                appVersion = input.decodeStringElement(desc, 2);
                login = input.decodeStringElement(desc, 3);
                password = input.decodeStringElement(desc, 4);
                companyId = input.decodeStringElement(desc, 5);
                isLive = input.decodeBooleanElement(desc, 6);
                bitMask_0 = 127;
            } else {
                // Loop flag, cleared only when decodeElementIndex returns -1.
                int seen2 = 1;
                // Elements missing from the input keep these starting values, null for strings and
                // false for IsLive, and their bits stay clear. For example, input with only Login
                // and IsLive gives bitMask_0 = 72 (8 | 64).
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                login = null;
                password = null;
                companyId = null;
                isLive = false;

                // Elements are read with decodeStringElement and decodeBooleanElement, so a
                // repeated index merges nothing; the later read simply replaces the earlier value.
                while(seen2 != 0) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                        case -1:
                            seen2 = 0;
                            break;
                        case 0:
                            hardwareId = input.decodeStringElement(desc, 0);
                            bitMask_0 |= 1;
                            break;
                        case 1:
                            timeZoneId = input.decodeStringElement(desc, 1);
                            bitMask_0 |= 2;
                            break;
                        case 2:
                            appVersion = input.decodeStringElement(desc, 2);
                            bitMask_0 |= 4;
                            break;
                        case 3:
                            login = input.decodeStringElement(desc, 3);
                            bitMask_0 |= 8;
                            break;
                        case 4:
                            password = input.decodeStringElement(desc, 4);
                            bitMask_0 |= 16;
                            break;
                        case 5:
                            companyId = input.decodeStringElement(desc, 5);
                            bitMask_0 |= 32;
                            break;
                        case 6:
                            isLive = input.decodeBooleanElement(desc, 6);
                            bitMask_0 |= 64;
                            break;
                        // Any index outside 0–6 throws UnknownFieldException, so endStructure is
                        // never reached on that path.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The null marker only selects the seen1 overload.
            return new CounterResetRequest(bitMask_0, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload. A value of any other
            // class fails here with ClassCastException.
            serialize(encoder, (CounterResetRequest) value);
        }

        public void serialize(Encoder encoder, CounterResetRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Writes exactly what AccountHeader.write$Self writes, between the beginStructure
            // above and the endStructure below.
            CounterResetRequest.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Six String serializers and one Boolean serializer in index order, none wrapped as
            // nullable. This matches the direct string and boolean reads in deserialize.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default; CounterResetRequest declares no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private Serializer() {
        }

        static {
            // 7 is the element count. Indices follow the order of the addElement calls, so this
            // order must match the case numbers in deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CounterResetRequest", INSTANCE, 7);
            serialDescriptor.addElement("HardwareId", true);
            serialDescriptor.addElement("TimeZoneId", true);
            serialDescriptor.addElement("AppVersion", true);
            serialDescriptor.addElement("Login", true);
            serialDescriptor.addElement("Password", true);
            serialDescriptor.addElement("CompanyId", true);
            serialDescriptor.addElement("IsLive", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CounterResetRequest.Serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Only called from the static Companion field, with a null marker; it forwards to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
