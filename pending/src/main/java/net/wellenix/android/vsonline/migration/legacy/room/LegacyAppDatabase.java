/*
 * Declares the abstract Room database that serves the legacy account DAO, with a companion factory
 * that builds it by file name through Room's database builder. No migrations are registered here.
 */
package net.wellenix.android.vsonline.migration.legacy.room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import legacy.AccountDao;



/**
 * Room database read by the legacy migration.
 */
public abstract class LegacyAppDatabase extends RoomDatabase {

    /**
     * Obtain a reference to the DAO handling the legacy account related data
     */
    public abstract AccountDao getAccountDao();

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null context or name first. Room's builder then supplies the concrete
         * subclass, and the file is not opened until the database is first used.
         */
        public final LegacyAppDatabase create(final Context context, final String name) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(name, "name");
            return (LegacyAppDatabase) Room.databaseBuilder(
                            context,
                            LegacyAppDatabase.class,
                            name
                    )
                    .build();
        }

        private Factory() { }
    }

    /**
     * This shared instance is the only way to reach the factory from outside, because the
     * no-argument constructor is private. The marker argument is ignored.
     */
    public static final Factory Companion = new Factory(null);
}
