package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import ab.i_2;
import ab.q_2;

import db.c_2;
import db.d_2;
import db.e_2;

import eb.f_2;
import eb.h2_2;
import eb.l0_2;
import eb.w1_2;
import eb.x1_2;

import java.util.List;

import y9.k_2;
import y9.t_2;

/**
 * Holds the custom field list and four display flags. The flags are Boolean objects, so an absent
 * key stays null rather than false, and callers must handle that third state.
 */
@i_2
public final class CustomFieldsSettings {
    public static final Companion Companion = new Companion(null);
    private final List<CustomFieldDescription> fields;
    private final Boolean showComments;
    private final Boolean showEmail;
    private final Boolean showPhone;
    private final Boolean showTags;

    public CustomFieldsSettings() {
        // 31 = 1+2+4+8+16 marks all five as defaulted, so every property of this instance is null.
        this(null, null, null, null, null, 31, null);
    }

    // Writes a field only when it is non-null or the format asks for default values.
    public static final void write$Self(CustomFieldsSettings self, d_2 output, cb.f_2 serialDesc) {
        // Only index 0, the field list, has an entry in $childSerializers. The four flags pass
        // eb.i_2.a inline.
        ab.b_2[] serializers = $childSerializers;
        if (output.o(serialDesc, 0) || self.fields != null) {
            output.s(serialDesc, 0, serializers[0], self.fields);
        }
        if (output.o(serialDesc, 1) || self.showComments != null) {
            output.s(serialDesc, 1, eb.i_2.a, self.showComments);
        }
        if (output.o(serialDesc, 2) || self.showEmail != null) {
            output.s(serialDesc, 2, eb.i_2.a, self.showEmail);
        }
        if (output.o(serialDesc, 3) || self.showPhone != null) {
            output.s(serialDesc, 3, eb.i_2.a, self.showPhone);
        }
        if (output.o(serialDesc, 4) || self.showTags != null) {
            output.s(serialDesc, 4, eb.i_2.a, self.showTags);
        }
    }

    // Used by the deserializer; bits of i tell which fields were read.
    public CustomFieldsSettings(int i, List fields, Boolean showComments, Boolean showEmail, Boolean showPhone, Boolean showTags, h2_2 serializationConstructorMarker) {
        // i & 0 is always 0, so no key is required and this check never runs.
        if ((i & 0) != 0) {
            w1_2.b(i, 0, Serializer.INSTANCE.a());
        }
        // Bit n matches descriptor index n. For example, i = 9 (1|8) keeps fields and showPhone
        // and leaves the other three flags null.
        if ((i & 1) == 0) {
            this.fields = null;
        } else {
            this.fields = fields;
        }
        if ((i & 2) == 0) {
            this.showComments = null;
        } else {
            this.showComments = showComments;
        }
        if ((i & 4) == 0) {
            this.showEmail = null;
        } else {
            this.showEmail = showEmail;
        }
        if ((i & 8) == 0) {
            this.showPhone = null;
        } else {
            this.showPhone = showPhone;
        }
        if ((i & 16) == 0) {
            this.showTags = null;
        } else {
            this.showTags = showTags;
        }
    }

    public CustomFieldsSettings(List<CustomFieldDescription> fields, Boolean showComments, Boolean showEmail, Boolean showPhone, Boolean showTags) {
        this.fields = fields;
        this.showComments = showComments;
        this.showEmail = showEmail;
        this.showPhone = showPhone;
        this.showTags = showTags;
    }

    public CustomFieldsSettings(List fields, Boolean showComments, Boolean showEmail, Boolean showPhone, Boolean showTags, int i, k_2 marker) {
        // A set bit means the argument was not supplied and becomes null. For example, i = 30
        // (2|4|8|16) keeps only fields.
        this((i & 1) != 0 ? null : fields, (i & 2) != 0 ? null : showComments, (i & 4) != 0 ? null : showEmail, (i & 8) != 0 ? null : showPhone, (i & 16) != 0 ? null : showTags);
    }

    public static void getFields$annotations() {
    }

    public static void getShowComments$annotations() {
    }

    public static void getShowEmail$annotations() {
    }

    public static void getShowPhone$annotations() {
    }

    public static void getShowTags$annotations() {
    }

    public final List<CustomFieldDescription> getFields() {
        return this.fields;
    }

    public final Boolean getShowComments() {
        return this.showComments;
    }

    public final Boolean getShowEmail() {
        return this.showEmail;
    }

    public final Boolean getShowPhone() {
        return this.showPhone;
    }

    public final Boolean getShowTags() {
        return this.showTags;
    }

    /**
     * Position 0 must line up with fields. Its list serializer wraps CustomFieldDescription's
     * serializer for each element.
     */
    private static final ab.b_2[] $childSerializers = {new f_2(bb.a_2.u(CustomFieldDescription.Serializer.INSTANCE)), null, null, null, null};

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
        private static final x1_2 descriptor = new x1_2("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CustomFieldsSettings", INSTANCE, 5);

        private Serializer() {
        }

        static {
            // fields is keyed CustomFields. Registration order fixes indices 0..4 used by
            // write$Self, c, e and the masks.
            descriptor.n("CustomFields", true);
            descriptor.n("ShowComments", true);
            descriptor.n("ShowEmail", true);
            descriptor.n("ShowPhone", true);
            descriptor.n("ShowTags", true);
        }

        @Override
        public cb.f_2 a() {
            return descriptor;
        }

        @Override
        public void b(db.f_2 encoder, Object value) {
            serialize(encoder, (CustomFieldsSettings) value);
        }

        @Override
        public ab.b_2[] e() {
            ab.b_2[] serializers = CustomFieldsSettings.$childSerializers;
            // Same order as the descriptor. Index 0 reuses the shared list serializer so reading
            // and writing agree.
            return new ab.b_2[]{bb.a_2.u(serializers[0]), bb.a_2.u(eb.i_2.a), bb.a_2.u(eb.i_2.a), bb.a_2.u(eb.i_2.a), bb.a_2.u(eb.i_2.a)};
        }

        @Override
        public CustomFieldsSettings c(e_2 decoder) {
            List fields;
            Boolean showComments;
            Boolean showEmail;
            Boolean showPhone;
            Boolean showTags;
            int mask;
            t_2.h(decoder, "decoder");
            cb.f_2 serialDesc = a();
            c_2 input = decoder.d(serialDesc);
            ab.b_2[] serializers = CustomFieldsSettings.$childSerializers;
            // This branch reads every index in order and marks all five present with mask 31.
            if (input.x()) {
                fields = (List) input.l(serialDesc, 0, serializers[0], null);
                showComments = (Boolean) input.l(serialDesc, 1, eb.i_2.a, null);
                showEmail = (Boolean) input.l(serialDesc, 2, eb.i_2.a, null);
                showPhone = (Boolean) input.l(serialDesc, 3, eb.i_2.a, null);
                showTags = (Boolean) input.l(serialDesc, 4, eb.i_2.a, null);
                mask = 31;
            } else {
                fields = null;
                showComments = null;
                showEmail = null;
                showPhone = null;
                showTags = null;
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
                            fields = (List) input.l(serialDesc, 0, serializers[0], fields);
                            mask |= 1;
                            break;
                        case 1:
                            showComments = (Boolean) input.l(serialDesc, 1, eb.i_2.a, showComments);
                            mask |= 2;
                            break;
                        case 2:
                            showEmail = (Boolean) input.l(serialDesc, 2, eb.i_2.a, showEmail);
                            mask |= 4;
                            break;
                        case 3:
                            showPhone = (Boolean) input.l(serialDesc, 3, eb.i_2.a, showPhone);
                            mask |= 8;
                            break;
                        case 4:
                            showTags = (Boolean) input.l(serialDesc, 4, eb.i_2.a, showTags);
                            mask |= 16;
                            break;
                        default:
                            throw new q_2(index);
                    }
                }
            }
            input.b(serialDesc);
            // The mask records which keys appeared. For example, mask 3 means only CustomFields
            // and ShowComments were read, so the other flags stay null.
            return new CustomFieldsSettings(mask, fields, showComments, showEmail, showPhone, showTags, null);
        }

        public void serialize(db.f_2 encoder, CustomFieldsSettings value) {
            t_2.h(encoder, "encoder");
            t_2.h(value, "value");
            cb.f_2 serialDesc = a();
            d_2 output = encoder.d(serialDesc);
            CustomFieldsSettings.write$Self(value, output, serialDesc);
            output.b(serialDesc);
        }

        @Override
        public ab.b_2[] d() {
            return l0_2.a_2.a(this);
        }
    }
}
