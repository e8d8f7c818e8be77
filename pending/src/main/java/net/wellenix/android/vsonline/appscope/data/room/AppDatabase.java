package net.wellenix.android.vsonline.appscope.data.room;

import android.content.Context;

import androidx.annotation.NonNull;

import appdata.AccountDao;

import r3.q_2;
import r3.r_2;

/**
 * Database with app scope data.
 */
public abstract class AppDatabase extends r_2 {

    static final public Factory factory = new Factory();

    public static final class Factory {

        private Factory() {
        }

        public final AppDatabase create(@NonNull Context context, @NonNull String name) {
            // No callback or other builder option is added here. The cast requires the builder to
            // return an AppDatabase subclass.
            return (AppDatabase) q_2.a(context, AppDatabase.class, name).c();
        }
    }

    public abstract AccountDao getAccountDao();
}
