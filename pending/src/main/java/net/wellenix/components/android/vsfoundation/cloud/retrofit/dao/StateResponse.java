/*
 * Holds a response's state data on top of the fields of BaseResponse, and converts it to and from
 * any kotlinx.serialization format. Its twelve fields are all nullable references, are final and
 * are set only in constructors. The nested serializer works over fifteen descriptor elements.
 * Elements 0 to 2 are decoded here but handed to the base class constructor, and elements 3 to 14
 * become this class's fields. Decoding records which elements were present in a bit mask and
 * passes it to a constructor that nulls every field whose bit is clear. Encoding goes through
 * write$Self, which runs the base writer first and then skips null fields unless the format asks
 * for defaults.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every element is registered as optional in the serializer's descriptor, so input that lacks any
 * key still decodes and leaves that field null.
 */
@Serializable
public final class StateResponse extends BaseResponse {

    private final Long defaultGroupId;
    private final Long deviceId;
    private final String deviceName;
    private final Boolean deviceReadOnly;
    /**
     * Filled from descriptor element 7, whose serial name is AvailableAlertNotifications rather
     * than the field's own name.
     */
    private final List<EnabledAlertNotificationData> enabledNotificationsUpdate;
    private final List<Group> groups;
    private final Settings settings;
    /**
     * Filled from element 10, serial name Statistics, and read and written with
     * Statistics.StatisticsSerializer.
     */
    private final Statistics counter;
    private final List<PaymentCoupon> paymentCoupons;
    private final List<ProductCategory> productCategories;
    private final List<Product> products;
    private final SubscriptionState subscriptionState;

    /**
     * Each getter returns its field as stored; a value is null when its element was absent from
     * decoded input or when a constructor was given null.
     */
    public final Long getDefaultGroupId() {
        return this.defaultGroupId;
    }

    public final Long getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final Boolean getDeviceReadOnly() {
        return this.deviceReadOnly;
    }

    public final List<EnabledAlertNotificationData> getEnabledNotificationsUpdate() {
        return this.enabledNotificationsUpdate;
    }

    public final List<Group> getGroups() {
        return this.groups;
    }

    public final Settings getSettings() {
        return this.settings;
    }

    public final Statistics getCounter() {
        return this.counter;
    }

    public final List<PaymentCoupon> getPaymentCoupons() {
        return this.paymentCoupons;
    }

    public final List<ProductCategory> getProductCategories() {
        return this.productCategories;
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    public final SubscriptionState getSubscriptionState() {
        return this.subscriptionState;
    }

    /**
     * Mask 4095 has the twelve low bits set, so the masking constructor replaces every argument
     * with null and all fields start null.
     */
    public StateResponse() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    /**
     * Writes elements 3 to 14 on an encoder the caller has already opened. A non-null field is
     * always written. A null field is written only when shouldEncodeElementDefault reports that
     * the format encodes defaults; otherwise its key is left out. The indices used here must match
     * the addElement order in StateResponseSerializer.
     */
    public final static void write$Self(StateResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Runs first on the same encoder and descriptor, so whatever the base class writes comes
        // ahead of elements 3 to 14.
        BaseResponse.write$Self(self, output, serialDesc);
        // List-typed elements take their ArrayListSerializer from this shared array at the same
        // index. Scalar and object elements name their serializer directly.
        KSerializer[] $childSerializers = StateResponse.$childSerializers;
        // Example: with defaults off and only deviceId non-null, index 4 is the only element from
        // 3 to 14 that reaches the encoder.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.defaultGroupId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.defaultGroupId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.deviceId != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, self.deviceId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.deviceName != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.deviceName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.deviceReadOnly != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, self.deviceReadOnly);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.enabledNotificationsUpdate != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, $childSerializers[7], self.enabledNotificationsUpdate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.groups != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, $childSerializers[8], self.groups);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.settings != null) {
            // Settings, Statistics and SubscriptionState use their own serializer singletons
            // rather than slots of $childSerializers.
            output.encodeNullableSerializableElement(serialDesc, 9, Settings.SettingsSerializer.INSTANCE, self.settings);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.counter != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, Statistics.StatisticsSerializer.INSTANCE, self.counter);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.paymentCoupons != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, $childSerializers[11], self.paymentCoupons);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.productCategories != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, $childSerializers[12], self.productCategories);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.products != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, $childSerializers[13], self.products);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.subscriptionState != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, SubscriptionState.SubscriptionStateSerializer.INSTANCE, self.subscriptionState);
        }
    }

    // Used by the generated serializer; each bit of seen marks a property that was present in the input.
    public StateResponse(int seen, String status, Integer statusCode, List validationResult, Long defaultGroupId, Long deviceId, String deviceName, Boolean deviceReadOnly, List enabledNotificationsUpdate, List groups, Settings settings, Statistics counter, List paymentCoupons, List productCategories, List products, SubscriptionState subscriptionState, SerializationConstructorMarker serializationConstructorMarker) {
        // The same seen mask goes to the base constructor together with the first three decoded
        // elements, whose bits are 1, 2 and 4.
        super(seen, status, statusCode, validationResult, serializationConstructorMarker);
        // The required-element mask here is 0, so an absent element raises no missing-field error
        // and falls through to the null branches below.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, StateResponse.StateResponseSerializer.INSTANCE.getDescriptor());
        }
        // Bits follow descriptor indices: bit 8 (1 << 3) is index 3. So this bit 8 and the masking
        // constructor's bit 1 both mean defaultGroupId. Example: input with only DeviceId and
        // Groups gives seen = 16 | 256 = 272, so only deviceId and groups keep their arguments.
        if ((seen & 8) == 0) {
            this.defaultGroupId = null;
        } else {
            this.defaultGroupId = defaultGroupId;
        }
        if ((seen & 16) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen & 32) == 0) {
            this.deviceName = null;
        } else {
            this.deviceName = deviceName;
        }
        if ((seen & 64) == 0) {
            this.deviceReadOnly = null;
        } else {
            this.deviceReadOnly = deviceReadOnly;
        }
        if ((seen & 128) == 0) {
            this.enabledNotificationsUpdate = null;
        } else {
            this.enabledNotificationsUpdate = enabledNotificationsUpdate;
        }
        if ((seen & 256) == 0) {
            this.groups = null;
        } else {
            this.groups = groups;
        }
        if ((seen & 512) == 0) {
            this.settings = null;
        } else {
            this.settings = settings;
        }
        if ((seen & 1024) == 0) {
            this.counter = null;
        } else {
            this.counter = counter;
        }
        if ((seen & 2048) == 0) {
            this.paymentCoupons = null;
        } else {
            this.paymentCoupons = paymentCoupons;
        }
        if ((seen & 4096) == 0) {
            this.productCategories = null;
        } else {
            this.productCategories = productCategories;
        }
        if ((seen & 8192) == 0) {
            this.products = null;
        } else {
            this.products = products;
        }
        if ((seen & 16384) == 0) {
            this.subscriptionState = null;
        } else {
            this.subscriptionState = subscriptionState;
        }
    }

    /**
     * Stores the given references as they are, with no null checks, and calls the base class's
     * no-argument constructor.
     */
    public StateResponse(Long defaultGroupId, Long deviceId, String deviceName, Boolean deviceReadOnly, List<EnabledAlertNotificationData> enabledNotificationsUpdate, List<Group> groups, Settings settings, Statistics counter, List<PaymentCoupon> paymentCoupons, List<ProductCategory> productCategories, List<Product> products, SubscriptionState subscriptionState) {
        super();
        this.defaultGroupId = defaultGroupId;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceReadOnly = deviceReadOnly;
        this.enabledNotificationsUpdate = enabledNotificationsUpdate;
        this.groups = groups;
        this.settings = settings;
        this.counter = counter;
        this.paymentCoupons = paymentCoupons;
        this.productCategories = productCategories;
        this.products = products;
        this.subscriptionState = subscriptionState;
    }

    // Each set bit of mask replaces the matching argument with null.
    public StateResponse(Long defaultGroupId, Long deviceId, String deviceName, Boolean deviceReadOnly, List enabledNotificationsUpdate, List groups, Settings settings, Statistics counter, List paymentCoupons, List productCategories, List products, SubscriptionState subscriptionState, int mask, DefaultConstructorMarker marker) {
        // Bits count in parameter order, from 1 for defaultGroupId to 2048 for subscriptionState.
        // Example: mask 6 (2 | 4) nulls deviceId and deviceName and keeps the other ten arguments.
        // The marker parameter only tells this signature apart from the others.
        this((mask & 1) != 0 ? (Long) null : defaultGroupId, (mask & 2) != 0 ? (Long) null : deviceId, (mask & 4) != 0 ? (String) null : deviceName, (mask & 8) != 0 ? (Boolean) null : deviceReadOnly, (mask & 16) != 0 ? (List) null : enabledNotificationsUpdate, (mask & 32) != 0 ? (List) null : groups, (mask & 64) != 0 ? (Settings) null : settings, (mask & 128) != 0 ? (Statistics) null : counter, (mask & 256) != 0 ? (List) null : paymentCoupons, (mask & 512) != 0 ? (List) null : productCategories, (mask & 1024) != 0 ? (List) null : products, (mask & 2048) != 0 ? (SubscriptionState) null : subscriptionState);
    }

    public static void getDefaultGroupId$annotations() {
    }

    public static void getDeviceId$annotations() {
    }

    public static void getDeviceName$annotations() {
    }

    public static void getDeviceReadOnly$annotations() {
    }

    public static void getEnabledNotificationsUpdate$annotations() {
    }

    public static void getGroups$annotations() {
    }

    public static void getSettings$annotations() {
    }

    public static void getCounter$annotations() {
    }

    public static void getPaymentCoupons$annotations() {
    }

    public static void getProductCategories$annotations() {
    }

    public static void getProducts$annotations() {
    }

    public static void getSubscriptionState$annotations() {
    }

    /**
     * Shared companion instance; its serializer() returns StateResponseSerializer.INSTANCE.
     */
    public static final StateResponse.StateResponseCompanion Companion = new StateResponse.StateResponseCompanion((DefaultConstructorMarker) null);
    static {
        // Indexed by descriptor element and built once for all serializer calls. Only indices 2,
        // 7, 8, 11, 12 and 13, the list-typed elements, hold an ArrayListSerializer around their
        // item serializer. The other slots are null, and the shown code reads this array only at
        // the list indices.
        $childSerializers = new KSerializer[]{(KSerializer) null, (KSerializer) null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), (KSerializer) null, (KSerializer) null, (KSerializer) null, (KSerializer) null, new ArrayListSerializer(EnabledAlertNotificationData.Serializer.INSTANCE), new ArrayListSerializer(Group.GroupSerializer.INSTANCE), (KSerializer) null, (KSerializer) null, new ArrayListSerializer(PaymentCoupon.PaymentCouponSerializer.INSTANCE), new ArrayListSerializer(ProductCategory.ProductCategorySerializer.INSTANCE), new ArrayListSerializer(Product.ProductSerializer.INSTANCE), (KSerializer) null};
    }

    private static final KSerializer[] $childSerializers;

    /**
     * Singleton serializer whose descriptor lists fifteen optional elements: three for the base
     * fields, then twelve for this class. Both directions depend on that index order.
     */
    public static final class StateResponseSerializer implements GeneratedSerializer {
        public static final StateResponse.StateResponseSerializer INSTANCE = new StateResponse.StateResponseSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return StateResponse.StateResponseSerializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another type
            // fails the cast with ClassCastException.
            this.serialize(encoder, (StateResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] $childSerializers = StateResponse.$childSerializers;
            // Gives one nullable serializer per element in descriptor order 0 to 14. The list
            // entries reuse the shared $childSerializers slots, which must sit at the same
            // indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable($childSerializers[2]), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable($childSerializers[7]), BuiltinSerializersKt.getNullable($childSerializers[8]), BuiltinSerializersKt.getNullable(Settings.SettingsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Statistics.StatisticsSerializer.INSTANCE), BuiltinSerializersKt.getNullable($childSerializers[11]), BuiltinSerializersKt.getNullable($childSerializers[12]), BuiltinSerializersKt.getNullable($childSerializers[13]), BuiltinSerializersKt.getNullable(SubscriptionState.SubscriptionStateSerializer.INSTANCE)};
        }

        @Override
        public StateResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            // Opens the structure that endStructure closes after the loop; if decoding throws, the
            // close is not reached.
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] $childSerializers = StateResponse.$childSerializers;
            // Every local starts null and seen starts at 0, so an element that never arrives stays
            // null and keeps its bit clear.
            boolean reading = true;
            int seen = 0;
            String status = null;
            Integer statusCode = null;
            List validationResult = null;
            Long defaultGroupId = null;
            Long deviceId = null;
            String deviceName = null;
            Boolean deviceReadOnly = null;
            List enabledNotificationsUpdate = null;
            List groups = null;
            Settings settings = null;
            Statistics counter = null;
            List paymentCoupons = null;
            List productCategories = null;
            List products = null;
            SubscriptionState subscriptionState = null;

            // A format that decodes sequentially supplies every element in order. All fifteen are
            // read once, and seen becomes 32767 (the low fifteen bits set), marking each element
            // present even when its value is null.
            if (input.decodeSequentially()) {
                status = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer)input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                validationResult = (List)input.decodeNullableSerializableElement(desc, 2, $childSerializers[2], null);
                defaultGroupId = (Long)input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, null);
                deviceId = (Long)input.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, null);
                deviceName = (String)input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                deviceReadOnly = (Boolean)input.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, null);
                enabledNotificationsUpdate = (List)input.decodeNullableSerializableElement(desc, 7, $childSerializers[7], null);
                groups = (List)input.decodeNullableSerializableElement(desc, 8, $childSerializers[8], null);
                settings = (Settings)input.decodeNullableSerializableElement(desc, 9, Settings.SettingsSerializer.INSTANCE, null);
                counter = (Statistics)input.decodeNullableSerializableElement(desc, 10, Statistics.StatisticsSerializer.INSTANCE, null);
                paymentCoupons = (List)input.decodeNullableSerializableElement(desc, 11, $childSerializers[11], null);
                productCategories = (List)input.decodeNullableSerializableElement(desc, 12, $childSerializers[12], null);
                products = (List)input.decodeNullableSerializableElement(desc, 13, $childSerializers[13], null);
                subscriptionState = (SubscriptionState)input.decodeNullableSerializableElement(desc, 14, SubscriptionState.SubscriptionStateSerializer.INSTANCE, null);
                seen = 32767;
            } else {
                label57:
                while(reading) {
                    // Other formats report element indices in input order until -1 ends the loop.
                    // An index outside 0 to 14 throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                        case -1:
                            reading = false;
                            break label57;
                        case 0:
                            // The value read so far is passed back as previousValue, so a repeated
                            // key gives the serializer the earlier result. Each case also sets its
                            // element's bit so the constructor keeps the value.
                            status = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
                            seen |= 1;
                            break;
                        case 1:
                            statusCode = (Integer)input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, statusCode);
                            seen |= 2;
                            break;
                        case 2:
                            validationResult = (List)input.decodeNullableSerializableElement(desc, 2, $childSerializers[2], validationResult);
                            seen |= 4;
                            break;
                        case 3:
                            defaultGroupId = (Long)input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, defaultGroupId);
                            seen |= 8;
                            break;
                        case 4:
                            deviceId = (Long)input.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, deviceId);
                            seen |= 16;
                            break;
                        case 5:
                            deviceName = (String)input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, deviceName);
                            seen |= 32;
                            break;
                        case 6:
                            deviceReadOnly = (Boolean)input.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, deviceReadOnly);
                            seen |= 64;
                            break;
                        case 7:
                            enabledNotificationsUpdate = (List)input.decodeNullableSerializableElement(desc, 7, $childSerializers[7], enabledNotificationsUpdate);
                            seen |= 128;
                            break;
                        case 8:
                            groups = (List)input.decodeNullableSerializableElement(desc, 8, $childSerializers[8], groups);
                            seen |= 256;
                            break;
                        case 9:
                            settings = (Settings)input.decodeNullableSerializableElement(desc, 9, Settings.SettingsSerializer.INSTANCE, settings);
                            seen |= 512;
                            break;
                        case 10:
                            counter = (Statistics)input.decodeNullableSerializableElement(desc, 10, Statistics.StatisticsSerializer.INSTANCE, counter);
                            seen |= 1024;
                            break;
                        case 11:
                            paymentCoupons = (List)input.decodeNullableSerializableElement(desc, 11, $childSerializers[11], paymentCoupons);
                            seen |= 2048;
                            break;
                        case 12:
                            productCategories = (List)input.decodeNullableSerializableElement(desc, 12, $childSerializers[12], productCategories);
                            seen |= 4096;
                            break;
                        case 13:
                            products = (List)input.decodeNullableSerializableElement(desc, 13, $childSerializers[13], products);
                            seen |= 8192;
                            break;
                        case 14:
                            subscriptionState = (SubscriptionState)input.decodeNullableSerializableElement(desc, 14, SubscriptionState.SubscriptionStateSerializer.INSTANCE, subscriptionState);
                            seen |= 16384;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before the instance is built from the collected locals and the
            // seen mask.
            input.endStructure(desc);
            // The SerializationConstructorMarker argument selects the seen-mask constructor over
            // the plain one.
            return new StateResponse(seen, status, statusCode, validationResult, defaultGroupId, deviceId, deviceName, deviceReadOnly, enabledNotificationsUpdate, groups, settings, counter, paymentCoupons, productCategories, products, subscriptionState, (SerializationConstructorMarker)null);
        }

        /**
         * Rejects a null encoder or value through Intrinsics checks before anything is written,
         * then wraps write$Self in beginStructure and endStructure on the same descriptor.
         */
        public void serialize(Encoder encoder, StateResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            StateResponse.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        private StateResponseSerializer() {
        }

        static {
            // The serial name is the fully qualified class name and the element count is 15. The
            // order of the addElement calls fixes the indices used everywhere above, and true
            // marks each element optional.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.StateResponse", (GeneratedSerializer)INSTANCE, 15);
            elements.addElement("Status", true);
            elements.addElement("StatusCode", true);
            elements.addElement("ValidationResult", true);
            elements.addElement("DefaultGroupId", true);
            elements.addElement("DeviceId", true);
            elements.addElement("DeviceName", true);
            elements.addElement("DeviceReadOnly", true);
            // Renaming this string changes which input key fills enabledNotificationsUpdate and
            // which key it is written under.
            elements.addElement("AvailableAlertNotifications", true);
            elements.addElement("Groups", true);
            elements.addElement("Settings", true);
            elements.addElement("Statistics", true);
            elements.addElement("PaymentCoupons", true);
            elements.addElement("ProductCategories", true);
            elements.addElement("Products", true);
            elements.addElement("SubscriptionState", true);
            descriptor = elements;
        }
    }

    /**
     * Holds the static serializer() entry point. The public constructor that takes a marker only
     * forwards to the private one.
     */
    public static final class StateResponseCompanion {
        public final KSerializer serializer() {
            return (KSerializer)StateResponseSerializer.INSTANCE;
        }

        private StateResponseCompanion() {
        }

        public StateResponseCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
