/*
 * Builds the Room database for app-scope data, which exposes a single DAO. Callers get instances
 * only through the static factory, which builds under the given name with default builder
 * settings.
 */
package net.wellenix.android.vsonline.appscope.data.room;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import androidx.annotation.NonNull;

import appdata.AccountDao;


/**
 * Database with app scope data.
 */
public abstract class AppDatabase extends RoomDatabase {

    static final public Factory factory = new Factory();

    public static final class Factory {

        private Factory() {
        }

        public final AppDatabase create(@NonNull Context context, @NonNull String name) {
            // No callback or auto-close timeout is set, unlike the account database. The cast
            // requires the builder to return an AppDatabase subclass.
            return (AppDatabase) Room.databaseBuilder(context, AppDatabase.class, name).build();
        }
    }

    public abstract AccountDao getAccountDao();
}
