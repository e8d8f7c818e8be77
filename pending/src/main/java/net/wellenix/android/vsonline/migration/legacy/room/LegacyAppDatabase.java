package net.wellenix.android.vsonline.migration.legacy.room;

import android.content.Context;

import legacy.AccountDao;

import r3.q_2;
import r3.r_2;

import y9.k_2;
import y9.t_2;

/**
 * Room database read by the legacy migration.
 */
public abstract class LegacyAppDatabase extends r_2 {

    /**
     * Obtain a reference to the DAO handling the legacy account related data
     */
    public abstract AccountDao getAccountDao();

    public static final class Factory {

        public Factory(k_2 marker) {
            this();
        }

        public final LegacyAppDatabase create(final Context context, final String name) {
            t_2.h(context, "context");
            t_2.h(name, "name");
            return (LegacyAppDatabase) q_2.a(
                            context,
                            LegacyAppDatabase.class,
                            name
                    )
                    .c();
        }

        private Factory() { }
    }

    public static final Factory Companion = new Factory(null);
}
