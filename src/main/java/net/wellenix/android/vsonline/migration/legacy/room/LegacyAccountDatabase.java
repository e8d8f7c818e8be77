/*
 * Declares the abstract Room database for legacy account data, exposing one DAO per kind of data.
 * A companion factory builds it by file name and registers migrations named for each step from 2
 * to 9. Room chains single steps on open: a version 5 file opened by a database declaring version
 * 9 runs the steps 5 to 6, 6 to 7, 7 to 8 and 8 to 9 in order. A version 1 file has no path,
 * because no step starts there and no destructive fallback is set.
 */
package net.wellenix.android.vsonline.migration.legacy.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.wellenix.android.vsonline.data.room.Migration2To3;
import net.wellenix.android.vsonline.data.room.Migration3To4;
import net.wellenix.android.vsonline.data.room.Migration4To5;
import net.wellenix.android.vsonline.data.room.Migration5To6;
import net.wellenix.android.vsonline.data.room.Migration6To7;
import net.wellenix.android.vsonline.data.room.Migration7To8;
import net.wellenix.android.vsonline.data.room.Migration8To9;
import net.wellenix.android.vsonline.data.room.dao.AgreementDao;
import net.wellenix.android.vsonline.data.room.dao.AlertDao;
import net.wellenix.android.vsonline.data.room.dao.AssignedGroupDao;
import net.wellenix.android.vsonline.data.room.dao.GroupDao;
import net.wellenix.android.vsonline.data.room.dao.PhotoDao;
import net.wellenix.android.vsonline.data.room.dao.ProfileDao;
import net.wellenix.android.vsonline.data.room.dao.ScanDao;
import net.wellenix.android.vsonline.data.room.dao.SignatureDao;
import net.wellenix.android.vsonline.data.room.dao.TagDao;
import net.wellenix.android.vsonline.data.room.dao.ZipCodesDao;

/**
 * Room database read by the legacy migration.
 */
public abstract class LegacyAccountDatabase extends RoomDatabase {

    /**
     * Obtain a reference to the DAO handling the legacy agreement related data
     */
    public abstract AgreementDao agreementDao();

    /**
     * Obtain a reference to the DAO handling the legacy alert related data
     */
    public abstract AlertDao alertDao();

    /**
     * Obtain a reference to the DAO handling the legacy assigned group related data
     */
    public abstract AssignedGroupDao assignedGroupDao();

    /**
     * Obtain a reference to the DAO handling the legacy group related data
     */
    public abstract GroupDao groupDao();

    /**
     * Obtain a reference to the DAO handling the legacy photo related data
     */
    public abstract PhotoDao photoDao();

    /**
     * Obtain a reference to the DAO handling the legacy profile related data
     */
    public abstract ProfileDao profileDao();

    /**
     * Obtain a reference to the DAO handling the legacy scan related data
     */
    public abstract ScanDao scanDao();

    /**
     * Obtain a reference to the DAO handling the legacy signature related data
     */
    public abstract SignatureDao signatureDao();

    /**
     * Obtain a reference to the DAO handling the legacy tag related data
     */
    public abstract TagDao tagDao();

    /**
     * Obtain a reference to the DAO handling the legacy zip code related data
     */
    public abstract ZipCodesDao zipCodeDao();

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks context and name for null before building. The order of the migration list does
         * not matter, because Room picks each step by its start and end versions.
         */
        public final LegacyAccountDatabase create(final Context context, final String name) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(name, "name");
            return Room.databaseBuilder(
                            context,
                            LegacyAccountDatabase.class,
                            name
                    )
                    .addMigrations(
                            Migration2To3.INSTANCE,
                            Migration3To4.INSTANCE,
                            Migration4To5.INSTANCE,
                            Migration5To6.INSTANCE,
                            Migration6To7.INSTANCE,
                            Migration7To8.INSTANCE,
                            Migration8To9.INSTANCE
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
