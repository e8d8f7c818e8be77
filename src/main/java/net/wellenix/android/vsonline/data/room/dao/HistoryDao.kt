/*
 * Serves the paged history of scans with sync = 0, each paired with its group, with an optional
 * text search and an optional time window. The two count queries use the same filters, so callers
 * can work out page totals.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface HistoryDao {
    /**
     * An empty search matches every row; any other value is used as the LIKE pattern exactly as
     * given, so the caller adds wildcards, e.g. '%main%' matches any scan whose address, email,
     * phone, comment, name, card number or tags contain main. A NULL column never matches its LIKE
     * test. Group columns are aliased groups_ to fill ScanWithGroup's prefixed group, and the LEFT
     * JOIN keeps scans that have no group. Rows come newest id first, and limit 20 with offset 40
     * returns the third page.
     */
    @Query(
        """
        SELECT
            scans.*
            , groups.id 'groups_id'
            , groups.name 'groups_name'
            , groups.color 'groups_color'
            , groups.isLocked 'groups_isLocked'
            , groups.isShared 'groups_isShared'
            , groups.isDevHide 'groups_isDevHide'
            , groups.isActive 'groups_isActive'
        FROM (
            SELECT * FROM 'Scan'
            WHERE (sync = 0)
                AND (
                    CASE
                        WHEN (:search = '') THEN 1
                        ELSE (address_address LIKE :search)
                            OR (contacts_email LIKE :search)
                            OR (contacts_phone LIKE :search)
                            OR (comment LIKE :search)
                            OR (person_full_name LIKE :search)
                            OR (card_id_num LIKE :search)
                            OR (tags LIKE :search)
                    END
        )) scans
        LEFT JOIN 'Group' groups
        ON (scans.groupId = groups.id)
        ORDER BY scans.id DESC
        LIMIT :limit OFFSET :offset
    """
    )
    /**
     * Returns at most limit rows; an offset past the end gives an empty list.
     */
    fun findBy(search: String, limit: Int, offset: Int): List<ScanWithGroup>

    /**
     * BETWEEN includes both startTime and endTime, given in seconds.
     */
    @Query(
        """
        SELECT
            scans.*
            , groups.id 'groups_id'
            , groups.name 'groups_name'
            , groups.color 'groups_color'
            , groups.isLocked 'groups_isLocked'
            , groups.isShared 'groups_isShared'
            , groups.isDevHide 'groups_isDevHide'
            , groups.isActive 'groups_isActive'
        FROM (
            SELECT * FROM 'Scan'
            WHERE (sync = 0)
                AND datetime(round(timestamp/1000), 'unixepoch', 'localtime')
                    between datetime(:startTime, 'unixepoch', 'localtime')
                        and datetime(:endTime, 'unixepoch', 'localtime')
                AND (
                    CASE
                        WHEN (:search = '') THEN 1
                        ELSE (address_address LIKE :search)
                            OR (contacts_email LIKE :search)
                            OR (contacts_phone LIKE :search)
                            OR (comment LIKE :search)
                            OR (person_full_name LIKE :search)
                            OR (card_id_num LIKE :search)
                            OR (tags LIKE :search)
                    END
        )) scans
        LEFT JOIN 'Group' groups
        ON (scans.groupId = groups.id)
        ORDER BY scans.id DESC
        LIMIT :limit OFFSET :offset
    """
    )
    /**
     * timestamp is in milliseconds, so dividing by 1000 puts it in the same seconds as startTime
     * and endTime. Both sides become local datetime strings, whose text order matches time order.
     * A scan at 1700000000500 ms therefore counts as second 1700000000 and is included when
     * startTime is 1700000000, because BETWEEN includes both ends.
     */
    fun findByWithTime(
        search: String,
        limit: Int,
        offset: Int,
        startTime: Long,
        endTime: Long
    ): List<ScanWithGroup>

    /**
     * The count ignores any time range; getCountWithTime keeps to one.
     */
    @Query(
        """
        SELECT count(*) FROM 'Scan'
        WHERE sync = 0
            AND CASE
                WHEN (:search = '') THEN 1
                ELSE (address_address LIKE :search)
                    OR (contacts_email LIKE :search)
                    OR (contacts_phone LIKE :search)
                    OR (comment LIKE :search)
                    OR (person_full_name LIKE :search)
                    OR (card_id_num LIKE :search)
                    OR (tags LIKE :search)
            END
    """
    )
    /**
     * Uses the same search rule as findBy, so 45 matches with a limit of 20 make three pages.
     */
    fun getCount(search: String): Int

    /**
     * getCount within findByWithTime's time range.
     */
    @Query(
        """
        SELECT count(*) FROM 'Scan'
        WHERE sync = 0
            AND datetime(round(timestamp/1000), 'unixepoch', 'localtime')
                between datetime(:startTime, 'unixepoch', 'localtime')
                    and datetime(:endTime, 'unixepoch', 'localtime')
            AND CASE
                WHEN (:search = '') THEN 1
                ELSE (address_address LIKE :search)
                    OR (contacts_email LIKE :search)
                    OR (contacts_phone LIKE :search)
                    OR (comment LIKE :search)
                    OR (person_full_name LIKE :search)
                    OR (card_id_num LIKE :search)
                    OR (tags LIKE :search)
            END
    """
    )
    /**
     * Pair this count with findByWithTime and the same three arguments to get matching page
     * totals.
     */
    fun getCountWithTime(search: String, startTime: Long, endTime: Long): Int
}
