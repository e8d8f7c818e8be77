/*
 * Holds the database name and the column names that the migration mappers pass to
 * getColumnIndexOrThrow. Each value must match the stored column name exactly, or mapper
 * construction fails for any mapper that uses it.
 */
package net.wellenix.android.vsonline.domain.migration

import android.provider.BaseColumns

/**
 * Internal, so these names are visible only within this module.
 */
internal object DatabaseContract {

    /**
     * NAME is the database name, not a column.
     */
    const val NAME = "vsonline_db"

    /**
     * Reuses the Android BaseColumns id column name, so it matches the usual row-id convention.
     */
    const val COLUMN_ID = BaseColumns._ID

    const val COLUMN_SYNC = "sync"

    const val COLUMN_REMOTE_ID = "remote_id"

    const val COLUMN_FIRST_NAME = "first_name"

    const val COLUMN_MIDDLE_NAME = "middle_name"

    const val COLUMN_LAST_NAME = "last_name"

    const val COLUMN_FULL_NAME = "full_name"

    const val COLUMN_DOB = "dob"

    const val COLUMN_GENDER = "gender"

    const val COLUMN_COUNTRY = "country"

    const val COLUMN_ADDRESS_1 = "address1"

    const val COLUMN_ADDRESS_2 = "address2"

    const val COLUMN_POSTAL_CODE = "postal_code"

    const val COLUMN_JC = "jc"

    const val COLUMN_CITY = "city"

    const val COLUMN_EXP = "expiration"

    const val COLUMN_IIN = "iin"

    const val COLUMN_FLAGS = "flags"

    const val COLUMN_TAGS = "tags"

    const val COLUMN_LICENSE_NUMBER = "license_number"

    const val COLUMN_PHONE = "phone"

    const val COLUMN_EMAIL = "email"

    const val COLUMN_COMMENTS = "comments"

    const val COLUMN_SCAN_TIME = "scan_time"

    /**
     * Latitude and longitude are kept in two separate columns.
     */
    const val COLUMN_SCAN_LAT = "scan_latitude"

    const val COLUMN_SCAN_LON = "scan_longitude"

    const val COLUMN_GROUP_ID = "group_id"

    /**
     * The value is group_comments, plural, although the constant is named COLUMN_GROUP_COMMENT.
     */
    const val COLUMN_GROUP_COMMENT = "group_comments"

    const val COLUMN_NAME = "name"

    const val COLUMN_COLOR = "color"

}
