package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import ab.i_2;
import ab.q_2;

import db.c_2;
import db.d_2;
import db.e_2;

import eb.f1_2;
import eb.f_2;
import eb.h2_2;
import eb.l0_2;
import eb.m2_2;
import eb.w1_2;
import eb.x1_2;

import java.util.List;

import y9.k_2;
import y9.t_2;

/**
 * All five properties are optional and may be null. A key missing from the input always reads back
 * as null, never as an empty value.
 */
@i_2
public final class CustomFieldValue {
    public static final Companion Companion = new Companion(null);
    private final String appId;
    private final Long fieldId;
    private final Long optionId;
    private final List<Long> optionIds;
    private final String value;

    public CustomFieldValue() {
        // 31 sets all five default bits (1+2+4+8+16), so every property of this instance starts as
        // null.
        this(null, null, null, null, null, 31, null);
    }

    // Writes a field only when it is non-null or the format asks for default values.
    public static final void write$Self(CustomFieldValue self, d_2 output, cb.f_2 serialDesc) {
        // Only index 3 has an entry in $childSerializers. The other properties pass their
        // serializer inline.
        ab.b_2[] serializers = $childSerializers;
        if (output.o(serialDesc, 0) || self.appId != null) {
            output.s(serialDesc, 0, m2_2.a, self.appId);
        }
        if (output.o(serialDesc, 1) || self.fieldId != null) {
            output.s(serialDesc, 1, f1_2.a, self.fieldId);
        }
        if (output.o(serialDesc, 2) || self.optionId != null) {
            output.s(serialDesc, 2, f1_2.a, self.optionId);
        }
        if (output.o(serialDesc, 3) || self.optionIds != null) {
            output.s(serialDesc, 3, serializers[3], self.optionIds);
        }
        if (output.o(serialDesc, 4) || self.value != null) {
            output.s(serialDesc, 4, m2_2.a, self.value);
        }
    }

    // Used by the deserializer; bits of i tell which fields were read.
    public CustomFieldValue(int i, String appId, Long fieldId, Long optionId, List optionIds, String value, h2_2 serializationConstructorMarker) {
        // i & 0 is always 0, so no key is required and this check never runs.
        if ((i & 0) != 0) {
            w1_2.b(i, 0, Serializer.INSTANCE.a());
        }
        // Bit n matches descriptor index n. For example, i = 6 (2|4) keeps fieldId and optionId
        // and sets the other three to null.
        if ((i & 1) == 0) {
            this.appId = null;
        } else {
            this.appId = appId;
        }
        if ((i & 2) == 0) {
            this.fieldId = null;
        } else {
            this.fieldId = fieldId;
        }
        if ((i & 4) == 0) {
            this.optionId = null;
        } else {
            this.optionId = optionId;
        }
        if ((i & 8) == 0) {
            this.optionIds = null;
        } else {
            this.optionIds = optionIds;
        }
        if ((i & 16) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }

    public CustomFieldValue(String appId, Long fieldId, Long optionId, List<Long> optionIds, String value) {
        this.appId = appId;
        this.fieldId = fieldId;
        this.optionId = optionId;
        this.optionIds = optionIds;
        this.value = value;
    }

    public CustomFieldValue(String appId, Long fieldId, Long optionId, List optionIds, String value, int i, k_2 marker) {
        // Here a set bit means the argument was not supplied. For example, i = 17 (1|16) drops
        // appId and value to null and keeps the other three.
        this((i & 1) != 0 ? null : appId, (i & 2) != 0 ? null : fieldId, (i & 4) != 0 ? null : optionId, (i & 8) != 0 ? null : optionIds, (i & 16) != 0 ? null : value);
    }

    public static void getAppId$annotations() {
    }

    public static void getFieldId$annotations() {
    }

    public static void getOptionId$annotations() {
    }

    public static void getOptionIds$annotations() {
    }

    public static void getValue$annotations() {
    }

    public final String getAppId() {
        return this.appId;
    }

    public final Long getFieldId() {
        return this.fieldId;
    }

    public final Long getOptionId() {
        return this.optionId;
    }

    public final List<Long> getOptionIds() {
        return this.optionIds;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Indexed like the descriptor. Index 3 builds the list serializer from f1_2.a, the same
     * serializer the two Long properties use.
     */
    private static final ab.b_2[] $childSerializers = {null, null, null, new f_2(f1_2.a), null};

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 marker) {
            this();
        }

        public final ab.b_2 serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements l0_2 {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * The names registered below are the keys in the output. appId is keyed CustomFieldAppId,
         * not appId.
         */
        private static final x1_2 descriptor = new x1_2("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CustomFieldValue", INSTANCE, 5);

        private Serializer() {
        }

        static {
            // Registration order fixes indices 0..4, which write$Self, c, e and both masks rely
            // on. Reordering these calls breaks all of them.
            descriptor.n("CustomFieldAppId", true);
            descriptor.n("FieldId", true);
            descriptor.n("OptionId", true);
            descriptor.n("OptionIds", true);
            descriptor.n("Value", true);
        }

        @Override
        public cb.f_2 a() {
            return descriptor;
        }

        @Override
        public void b(db.f_2 encoder, Object value) {
            serialize(encoder, (CustomFieldValue) value);
        }

        @Override
        public ab.b_2[] e() {
            ab.b_2[] serializers = CustomFieldValue.$childSerializers;
            // Same order as the descriptor. Index 3 reuses the shared list serializer so reading
            // and writing agree.
            return new ab.b_2[]{bb.a_2.u(m2_2.a), bb.a_2.u(f1_2.a), bb.a_2.u(f1_2.a), bb.a_2.u(serializers[3]), bb.a_2.u(m2_2.a)};
        }

        @Override
        public CustomFieldValue c(e_2 decoder) {
            String appId;
            Long fieldId;
            Long optionId;
            List optionIds;
            String value;
            int mask;
            t_2.h(decoder, "decoder");
            cb.f_2 serialDesc = a();
            c_2 input = decoder.d(serialDesc);
            ab.b_2[] serializers = CustomFieldValue.$childSerializers;
            // This branch reads every index in order and marks all five present with mask 31.
            if (input.x()) {
                appId = (String) input.l(serialDesc, 0, m2_2.a, null);
                fieldId = (Long) input.l(serialDesc, 1, f1_2.a, null);
                optionId = (Long) input.l(serialDesc, 2, f1_2.a, null);
                optionIds = (List) input.l(serialDesc, 3, serializers[3], null);
                value = (String) input.l(serialDesc, 4, m2_2.a, null);
                mask = 31;
            } else {
                appId = null;
                fieldId = null;
                optionId = null;
                optionIds = null;
                value = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop. Any index outside 0..4 throws instead of being skipped.
                    int index = input.o(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            appId = (String) input.l(serialDesc, 0, m2_2.a, appId);
                            mask |= 1;
                            break;
                        case 1:
                            fieldId = (Long) input.l(serialDesc, 1, f1_2.a, fieldId);
                            mask |= 2;
                            break;
                        case 2:
                            optionId = (Long) input.l(serialDesc, 2, f1_2.a, optionId);
                            mask |= 4;
                            break;
                        case 3:
                            optionIds = (List) input.l(serialDesc, 3, serializers[3], optionIds);
                            mask |= 8;
                            break;
                        case 4:
                            value = (String) input.l(serialDesc, 4, m2_2.a, value);
                            mask |= 16;
                            break;
                        default:
                            throw new q_2(index);
                    }
                }
            }
            input.b(serialDesc);
            // The mask records which keys appeared, so absent ones become null in the constructor.
            return new CustomFieldValue(mask, appId, fieldId, optionId, optionIds, value, null);
        }

        public void serialize(db.f_2 encoder, CustomFieldValue value) {
            t_2.h(encoder, "encoder");
            t_2.h(value, "value");
            cb.f_2 serialDesc = a();
            d_2 output = encoder.d(serialDesc);
            CustomFieldValue.write$Self(value, output, serialDesc);
            output.b(serialDesc);
        }

        @Override
        public ab.b_2[] d() {
            return l0_2.a_2.a(this);
        }
    }
}
