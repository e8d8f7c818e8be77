package net.wellenix.android.vsonline.migration.legacy.room;

import android.content.Context;

import legacy.AgreementDao;
import legacy.AlertDao;
import legacy.AssignedGroupDao;
import legacy.FifthMigration;
import legacy.FirstMigration;
import legacy.FourthMigration;
import legacy.GroupDao;
import legacy.PhotoDao;
import legacy.ProfileDao;
import legacy.ScanDao;
import legacy.SecondMigration;
import legacy.SeventhMigration;
import legacy.SignatureDao;
import legacy.SixthMigration;
import legacy.TagDao;
import legacy.ThirdMigration;
import legacy.ZipCodeDao;

import r3.q_2;
import r3.r_2;

import y9.k_2;
import y9.t_2;

/**
 * Room database read by the legacy migration.
 */
public abstract class LegacyAccountDatabase extends r_2 {

    /**
     * Obtain a reference to the DAO handling the legacy agreement related data
     */
    public abstract AgreementDao getAgreementDao();

    /**
     * Obtain a reference to the DAO handling the legacy alert related data
     */
    public abstract AlertDao getAlertDao();

    /**
     * Obtain a reference to the DAO handling the legacy assigned group related data
     */
    public abstract AssignedGroupDao getAssignedGroupDao();

    /**
     * Obtain a reference to the DAO handling the legacy group related data
     */
    public abstract GroupDao getGroupDao();

    /**
     * Obtain a reference to the DAO handling the legacy photo related data
     */
    public abstract PhotoDao getPhotoDao();

    /**
     * Obtain a reference to the DAO handling the legacy profile related data
     */
    public abstract ProfileDao getProfileDao();

    /**
     * Obtain a reference to the DAO handling the legacy scan related data
     */
    public abstract ScanDao getScanDao();

    /**
     * Obtain a reference to the DAO handling the legacy signature related data
     */
    public abstract SignatureDao getSignatureDao();

    /**
     * Obtain a reference to the DAO handling the legacy tag related data
     */
    public abstract TagDao getTagDao();

    /**
     * Obtain a reference to the DAO handling the legacy zip code related data
     */
    public abstract ZipCodeDao getZipCodeDao();

    public static final class Factory {

        public Factory(k_2 marker) {
            this();
        }

        public final LegacyAccountDatabase create(final Context context, final String name) {
            t_2.h(context, "context");
            t_2.h(name, "name");
            return (LegacyAccountDatabase) q_2.a(
                            context,
                            LegacyAccountDatabase.class,
                            name
                    )
                    .b(
                            FirstMigration.INSTANCE,
                            SecondMigration.INSTANCE,
                            ThirdMigration.INSTANCE,
                            FourthMigration.INSTANCE,
                            FifthMigration.INSTANCE,
                            SixthMigration.INSTANCE,
                            SeventhMigration.INSTANCE
                    )
                    .c();
        }

        private Factory() { }
    }

    public static final Factory Companion = new Factory(null);
}
