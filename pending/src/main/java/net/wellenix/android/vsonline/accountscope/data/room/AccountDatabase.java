/*
 * Builds the Room database for per-account data, which exposes thirty-one DAO getters and adds SQL
 * triggers when its file is first created. Callers get an instance only through the static
 * factory's create(). That method registers the one shared TriggerCallback and an auto-close
 * timeout before building. Room's generated subclass supplies the getter bodies. When the database
 * is created, the callback installs three triggers. Each trigger queues the URL of a deleted
 * ScanPhoto, ProfilePhoto or ScanAgreement row in GcQueue, so cleanup happens inside SQLite rather
 * than in the DAOs.
 */
package net.wellenix.android.vsonline.accountscope.data.room;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import accountdata.AccountScopeDao01;
import accountdata.AccountScopeDao02;
import accountdata.AccountScopeDao03;
import accountdata.AccountScopeDao04;
import accountdata.AccountScopeDao05;
import accountdata.AccountScopeDao06;
import accountdata.AccountScopeDao07;
import accountdata.AccountScopeDao08;
import accountdata.AccountScopeDao09;
import accountdata.AccountScopeDao10;
import accountdata.AccountScopeDao11;
import accountdata.AccountScopeDao12;
import accountdata.AccountScopeDao13;
import accountdata.AccountScopeDao14;
import accountdata.AccountScopeDao15;
import accountdata.AccountScopeDao16;
import accountdata.AccountScopeDao17;
import accountdata.AccountScopeDao18;
import accountdata.AccountScopeDao19;
import accountdata.AccountScopeDao20;
import accountdata.AccountScopeDao21;
import accountdata.AccountScopeDao22;
import accountdata.AccountScopeDao23;
import accountdata.AccountScopeDao24;
import accountdata.AccountScopeDao25;
import accountdata.AccountScopeDao26;
import accountdata.AccountScopeDao27;
import accountdata.AccountScopeDao28;
import accountdata.AccountScopeDao29;
import accountdata.AccountScopeDao30;
import accountdata.AccountScopeDao31;



/**
 * Database with account dependent data
 */
abstract public class AccountDatabase extends RoomDatabase {

    /**
     * One callback instance is shared by every database the factory builds. It keeps no fields, so
     * sharing it carries no per-database state.
     */
    private static final AccountDatabase.TriggerCallback triggerCallback = new AccountDatabase.TriggerCallback();

    /**
     * This is the only Factory instance, because the constructor is private.
     */
    static final public AccountDatabase.Factory factory = new Factory();

    public static final class Factory {

        private Factory() {
        }

        /**
         * Opens the database under the given name with the trigger callback and passes 15 minutes
         * to setAutoCloseTimeout(). The cast requires the builder to return a subclass of
         * AccountDatabase.
         */
        public final AccountDatabase create(@NonNull Context context, @NonNull String name) {
            return (AccountDatabase) Room.databaseBuilder(context, AccountDatabase.class, name)
                .addCallback(AccountDatabase.getTriggerCallback())
                .setAutoCloseTimeout(15L, TimeUnit.MINUTES)
                .build();
        }
    }

    /**
     * Returns the same static instance on each call, so every built database registers an
     * identical callback.
     */
    public static AccountDatabase.TriggerCallback getTriggerCallback() {
        return triggerCallback;
    }

    /**
     * Room's generated implementation supplies each of these getters. Callers reach every DAO
     * through the database instance returned by create().
     */
    public abstract AccountScopeDao01 getAccountScopeDao01();

    public abstract AccountScopeDao02 getAccountScopeDao02();

    public abstract AccountScopeDao03 getAccountScopeDao03();

    public abstract AccountScopeDao04 getAccountScopeDao04();

    public abstract AccountScopeDao05 getAccountScopeDao05();

    public abstract AccountScopeDao06 getAccountScopeDao06();

    public abstract AccountScopeDao07 getAccountScopeDao07();

    public abstract AccountScopeDao08 getAccountScopeDao08();

    public abstract AccountScopeDao09 getAccountScopeDao09();

    public abstract AccountScopeDao10 getAccountScopeDao10();

    public abstract AccountScopeDao11 getAccountScopeDao11();

    public abstract AccountScopeDao12 getAccountScopeDao12();

    public abstract AccountScopeDao13 getAccountScopeDao13();

    public abstract AccountScopeDao14 getAccountScopeDao14();

    public abstract AccountScopeDao15 getAccountScopeDao15();

    public abstract AccountScopeDao16 getAccountScopeDao16();

    public abstract AccountScopeDao17 getAccountScopeDao17();

    public abstract AccountScopeDao18 getAccountScopeDao18();

    public abstract AccountScopeDao19 getAccountScopeDao19();

    public abstract AccountScopeDao20 getAccountScopeDao20();

    public abstract AccountScopeDao21 getAccountScopeDao21();

    public abstract AccountScopeDao22 getAccountScopeDao22();

    public abstract AccountScopeDao23 getAccountScopeDao23();

    public abstract AccountScopeDao24 getAccountScopeDao24();

    public abstract AccountScopeDao25 getAccountScopeDao25();

    public abstract AccountScopeDao26 getAccountScopeDao26();

    public abstract AccountScopeDao27 getAccountScopeDao27();

    public abstract AccountScopeDao28 getAccountScopeDao28();

    public abstract AccountScopeDao29 getAccountScopeDao29();

    public abstract AccountScopeDao30 getAccountScopeDao30();

    public abstract AccountScopeDao31 getAccountScopeDao31();

    /**
     * Room calls onCreate only when the database file is first created, not on later opens. A
     * trigger added here therefore does not reach a database file that already exists.
     */
    static final class TriggerCallback extends RoomDatabase.Callback {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            // The superclass hook runs first, before any trigger is created.
            super.onCreate(db);
            // Deleted photos and signatures are queued in GcQueue for later removal
            db.execSQL("CREATE TRIGGER IF NOT EXISTS scan_photo_remove\n    AFTER DELETE ON ScanPhoto FOR EACH ROW\n    BEGIN\n        INSERT OR REPLACE INTO GcQueue(url, type) VALUES(OLD.photo, 0);\n    END;");
            // This is the same pattern as the ScanPhoto trigger, using type 0 for photo columns.
            // OR REPLACE settles any constraint conflict in GcQueue by replacing the row, so the
            // DELETE that fires the trigger is not aborted.
            db.execSQL("CREATE TRIGGER IF NOT EXISTS profile_photo_remove\n    AFTER DELETE ON ProfilePhoto FOR EACH ROW\n    BEGIN\n        INSERT OR REPLACE INTO GcQueue(url, type) VALUES(OLD.photo, 0);\n    END;");
            // Signature URLs are queued with type 1, unlike the photo triggers. IF NOT EXISTS lets
            // these statements run again without error.
            db.execSQL("CREATE TRIGGER IF NOT EXISTS scan_agreement_remove\n    AFTER DELETE ON ScanAgreement FOR EACH ROW\n    BEGIN\n        INSERT OR REPLACE INTO GcQueue(url, type) VALUES(OLD.signature, 1);\n    END;");
        }
    }
}
