/*
 * Models a groups request body that carries only account header data: it extends AccountHeader and
 * adds no serialized elements of its own. Instances built in code take an IAccountHeader and fall
 * back to AccountHeaderDefault.DEFAULT through the defaulting constructor. Instances built by
 * deserialization pass their seven decoded values to the AccountHeader constructor and always hold
 * the default header. GroupsRequestSerializer reads the elements HardwareId through IsLive, and
 * writing is delegated to AccountHeader.write$Self.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import account.AccountHeaderDefault;
import account.IAccountHeader;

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
public final class GroupsRequest extends AccountHeader {
    public static final GroupsRequestCompanion Companion = new GroupsRequestCompanion(null);
    /**
     * Not part of the serialized form: write$Self writes only base-class elements, and the
     * descriptor lists no header element.
     */
    private final IAccountHeader header;

    public GroupsRequest() {
        // Mask 1 makes the defaulting constructor ignore the null and use
        // AccountHeaderDefault.DEFAULT.
        this((IAccountHeader) null, 1, (DefaultConstructorMarker) null);
    }

    // Bit 1 of mask replaces the header with the default one.
    public GroupsRequest(IAccountHeader header, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With any mask whose low bit is clear, for example 0, the given header is kept even if it
        // is null.
        this((mask & 1) != 0 ? AccountHeaderDefault.DEFAULT : header);
    }

    private static void getHeader$annotations() {
    }

    public static final class GroupsRequestCompanion {
        private GroupsRequestCompanion() {
        }

        public GroupsRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the singleton built in GroupsRequestSerializer's static initializer.
         */
        public final KSerializer<GroupsRequest> serializer() {
            return GroupsRequestSerializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks an element that was decoded.
    public GroupsRequest(int seen, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, SerializationConstructorMarker serializationConstructorMarker) {
        // The decoded values and the mask go straight to the base-class constructor; none of them
        // are kept in this class's own fields.
        super(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, GroupsRequestSerializer.INSTANCE.getDescriptor());
        }
        // The header is never decoded, so a deserialized request always uses the default header.
        this.header = AccountHeaderDefault.DEFAULT;
    }

    public GroupsRequest(IAccountHeader header) {
        // The base class receives the same header object that is also kept in the header field.
        super(header);
        this.header = header;
    }

    public static final void write$Self(GroupsRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only the base class's write runs, so the serialized form is exactly the header elements,
        // and the header field itself is never written.
        AccountHeader.write$Self(self, output, serialDesc);
    }

    public static final class GroupsRequestSerializer implements GeneratedSerializer<GroupsRequest> {
        public static final GroupsRequestSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Seven non-nullable serializers, six strings and then one Boolean, in descriptor
            // order.
            KSerializer<?>[] kSerializerArr = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = stringSerializer;
            kSerializerArr[3] = stringSerializer;
            kSerializerArr[4] = stringSerializer;
            kSerializerArr[5] = stringSerializer;
            kSerializerArr[6] = BooleanSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private GroupsRequestSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public GroupsRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String hardwareId;
            boolean isLive;
            String companyId;
            String login;
            String password;
            String appVersion;
            String timeZoneId;
            int seen;
            // Sequential mode reads all seven elements in order and sets seen to 127 (bits 0 to
            // 6).
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(serialDescriptor, 0);
                timeZoneId = input.decodeStringElement(serialDescriptor, 1);
                appVersion = input.decodeStringElement(serialDescriptor, 2);
                login = input.decodeStringElement(serialDescriptor, 3);
                password = input.decodeStringElement(serialDescriptor, 4);
                companyId = input.decodeStringElement(serialDescriptor, 5);
                isLive = input.decodeBooleanElement(serialDescriptor, 6);
                seen = 127;
            } else {
                // In indexed mode, values start as null or false and seen starts at 0, so an
                // element that never arrives leaves its bit clear when the mask reaches the base
                // constructor.
                hardwareId = null;
                companyId = null;
                login = null;
                password = null;
                appVersion = null;
                timeZoneId = null;
                isLive = false;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop; any index above 6 throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            hardwareId = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            timeZoneId = input.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            appVersion = input.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            login = input.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            password = input.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            companyId = input.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            isLive = input.decodeBooleanElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The trailing null is the marker argument that selects the seen-mask constructor over
            // the others.
            return new GroupsRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, null);
        }

        @Override
        public void serialize(Encoder encoder, GroupsRequest value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            GroupsRequest.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        static {
            GroupsRequestSerializer groupsRequestSerializer = new GroupsRequestSerializer();
            INSTANCE = groupsRequestSerializer;
            // Declares seven elements, all marked optional (true), whose indices match the order
            // of the seen-mask constructor's parameters.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GroupsRequest", groupsRequestSerializer, 7);
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("Login", true);
            pluginGeneratedSerialDescriptor.addElement("Password", true);
            pluginGeneratedSerialDescriptor.addElement("CompanyId", true);
            pluginGeneratedSerialDescriptor.addElement("IsLive", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
