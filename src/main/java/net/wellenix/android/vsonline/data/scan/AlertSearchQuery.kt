/*
 * Builds raw queries that fetch the most recently created Alerts row matching a scan, with the
 * match rule chosen by an integer type. Each subclass adds one AND clause to its parent's SQL and
 * appends one argument in the same order, so placeholders and arguments stay aligned. Comparisons
 * use upper() on both sides, making them case-insensitive.
 */
package net.wellenix.android.vsonline.data.scan

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.TimeUnit
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

internal abstract class AlertSearchQuery {

    abstract val sql: String

    abstract val arguments: (ScanEntity) -> Array<Any?>

    /**
     * Example for type 3: the SQL filters on upper(_license_number) and upper(_state), then ends
     * with ORDER BY _created DESC LIMIT 1, and the arguments are licenseNumber then address.jc.
     */
    fun <T> bind(scan: ScanEntity, block: (SupportSQLiteQuery) -> T): T {
        return block(SimpleSQLiteQuery("$sql ORDER BY _created DESC LIMIT 1", arguments(scan)))
    }

    companion object {
        // 1: full name, 2: last name, 3: license and state, 5: person, otherwise license only
        fun createFor(type: Int): AlertSearchQuery =
            when (type) {
                // Type 4 and any other unlisted value fall to the license-only query.
                1 -> ByFullName()
                2 -> ByLastName()
                3 -> ByLicenseAndState()
                5 -> ByPerson()
                else -> ByLicense()
            }

        private open class ByLicense : AlertSearchQuery() {
            override val sql: String
                get() = "SELECT * FROM 'Alerts' WHERE upper(_license_number) = upper(?)"

            override val arguments: (ScanEntity) -> Array<Any?>
                get() = { scan ->
                    arrayOf(scan.cardIdentification.licenseNumber)
                }
        }

        private class ByLicenseAndState : ByLicense() {
            override val sql: String
                get() = super.sql + " AND upper(_state) = upper(?)"

            override val arguments: (ScanEntity) -> Array<Any?>
                get() = { scan ->
                    super.arguments(scan) + scan.address.jc
                }
        }

        private open class ByLastName : AlertSearchQuery() {
            override val sql: String
                get() = "SELECT * FROM 'Alerts' WHERE upper(_last_name) = upper(?)"

            override val arguments: (ScanEntity) -> Array<Any?>
                get() = { scan ->
                    arrayOf(scan.person.lastName)
                }
        }

        private open class ByFullName : ByLastName() {
            override val sql: String
                get() = super.sql + " AND upper(_first_name) = upper(?)"

            override val arguments: (ScanEntity) -> Array<Any?>
                get() = { scan ->
                    super.arguments(scan) + scan.person.firstName
                }
        }

        private class ByPerson : ByFullName() {
            /**
             * _dob is divided by 1000 and rounded to seconds, and both sides pass through the same
             * localtime conversion, so a stored 86400000 equals an argument of 86400.
             */
            override val sql: String
                get() = super.sql + " AND datetime(round(_dob / 1000), 'unixepoch', 'localtime')" +
                        " = datetime(?, 'unixepoch', 'localtime')"

            /**
             * Arguments end up as last name, first name, then dob milliseconds truncated to
             * seconds.
             */
            override val arguments: (ScanEntity) -> Array<Any?>
                get() = {
                    super.arguments(it) + TimeUnit.MILLISECONDS.toSeconds(it.person.dob.time)
                }

        }
    }
}
