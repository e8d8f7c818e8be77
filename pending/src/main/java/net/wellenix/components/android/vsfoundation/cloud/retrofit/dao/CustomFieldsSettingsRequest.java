package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import ab.i_2;
import ab.q_2;

import cb.f_2;

import db.c_2;
import db.d_2;
import db.e_2;

import eb.h2_2;
import eb.l0_2;
import eb.m2_2;
import eb.w1_2;
import eb.x1_2;

import fh.g_2;
import fh.m_2;

import y9.k_2;
import y9.t_2;

/**
 * Adds a header on top of AccountHeader. Only the parent's seven properties are written or read,
 * never header itself.
 */
@i_2
public final class CustomFieldsSettingsRequest extends AccountHeader {
    public static final Companion Companion = new Companion(null);
    private final m_2 header;

    public CustomFieldsSettingsRequest() {
        // Bit 1 set means no header was passed, so g_2.b is used.
        this(null, 1, null);
    }

    public static final void write$Self(CustomFieldsSettingsRequest self, d_2 output, f_2 serialDesc) {
        // Delegates entirely to AccountHeader, so header is never part of the output.
        AccountHeader.write$Self(self, output, serialDesc);
    }

    // Used by the deserializer; the header is not serialized and falls back to the default.
    public CustomFieldsSettingsRequest(int i, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, h2_2 serializationConstructorMarker) {
        // i & 0 is always 0, so no key is required and this check never runs.
        if ((i & 0) != 0) {
            w1_2.b(i, 0, Serializer.INSTANCE.a());
        }
        super(i, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // Decoding cannot restore a header, so every decoded request holds g_2.b whatever header
        // the sender used.
        this.header = g_2.b;
    }

    public CustomFieldsSettingsRequest(m_2 header) {
        t_2.h(header, "header");
        super(header);
        this.header = header;
    }

    public CustomFieldsSettingsRequest(m_2 header, int i, k_2 marker) {
        // Bit 1 set means the header argument is ignored and g_2.b is used instead.
        this((i & 1) != 0 ? g_2.b : header);
    }

    private static void getHeader$annotations() {
    }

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
        private static final x1_2 descriptor;

        private Serializer() {
        }

        static {
            // Seven keys at indices 0..6 in this order. They must match the parent's properties
            // and the cases in c.
            x1_2 desc = new x1_2("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CustomFieldsSettingsRequest", INSTANCE, 7);
            desc.n("HardwareId", true);
            desc.n("TimeZoneId", true);
            desc.n("AppVersion", true);
            desc.n("Login", true);
            desc.n("Password", true);
            desc.n("CompanyId", true);
            desc.n("IsLive", true);
            descriptor = desc;
        }

        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public void b(db.f_2 encoder, Object value) {
            serialize(encoder, (CustomFieldsSettingsRequest) value);
        }

        @Override
        public ab.b_2[] e() {
            // Same order as the descriptor: six string serializers, then the one for IsLive at
            // index 6.
            return new ab.b_2[]{m2_2.a, m2_2.a, m2_2.a, m2_2.a, m2_2.a, m2_2.a, eb.i_2.a};
        }

        @Override
        public CustomFieldsSettingsRequest c(e_2 decoder) {
            String hardwareId;
            boolean isLive;
            String timeZoneId;
            String appVersion;
            String login;
            String password;
            String companyId;
            int mask;
            t_2.h(decoder, "decoder");
            f_2 serialDesc = a();
            c_2 input = decoder.d(serialDesc);
            // This branch reads all seven indices in order and sets mask 127 (bits 0..6).
            if (input.x()) {
                hardwareId = input.y(serialDesc, 0);
                timeZoneId = input.y(serialDesc, 1);
                appVersion = input.y(serialDesc, 2);
                login = input.y(serialDesc, 3);
                password = input.y(serialDesc, 4);
                companyId = input.y(serialDesc, 5);
                isLive = input.r(serialDesc, 6);
                mask = 127;
            } else {
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                login = null;
                password = null;
                companyId = null;
                // isLive is a primitive and starts false. Bit 64 is what tells the parent whether
                // IsLive was actually read.
                isLive = false;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop. Any index outside 0..6 throws instead of being skipped.
                    int index = input.o(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            hardwareId = input.y(serialDesc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            timeZoneId = input.y(serialDesc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            appVersion = input.y(serialDesc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            login = input.y(serialDesc, 3);
                            mask |= 8;
                            break;
                        case 4:
                            password = input.y(serialDesc, 4);
                            mask |= 16;
                            break;
                        case 5:
                            companyId = input.y(serialDesc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            isLive = input.r(serialDesc, 6);
                            mask |= 64;
                            break;
                        default:
                            throw new q_2(index);
                    }
                }
            }
            input.b(serialDesc);
            // The mask goes to AccountHeader with the values. For example, mask 9 (1|8) means only
            // HardwareId and Login were present.
            return new CustomFieldsSettingsRequest(mask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, null);
        }

        public void serialize(db.f_2 encoder, CustomFieldsSettingsRequest value) {
            t_2.h(encoder, "encoder");
            t_2.h(value, "value");
            f_2 serialDesc = a();
            d_2 output = encoder.d(serialDesc);
            CustomFieldsSettingsRequest.write$Self(value, output, serialDesc);
            output.b(serialDesc);
        }

        @Override
        public ab.b_2[] d() {
            return l0_2.a_2.a(this);
        }
    }
}
