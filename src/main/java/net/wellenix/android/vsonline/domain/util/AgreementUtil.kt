/*
 * Fills an agreement template by replacing bracketed placeholders with values from a scan, its
 * group and its photo attachment. Each entity becomes an array of replacer functions, one per
 * placeholder, built with the String invoke operator at the bottom. generateAgreementText then
 * folds the template through every replacer in turn. A replacer that throws
 * IllegalArgumentException is recorded in Crashlytics and logged, and the text from before that
 * step is kept. That placeholder stays unreplaced, and the remaining replacers still run.
 */
package net.wellenix.android.vsonline.domain.util

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

object AgreementUtil {

    private const val FIELD_SCAN_DATE_TIME = "[ScanDateTime]"
    private const val FIELD_FULL_NAME = "[Full Name]"
    private const val FIELD_ADDRESS = "[Address]"
    private const val FIELD_CITY = "[City]"
    private const val FIELD_STATE = "[State]"
    private const val FIELD_ZIP_CODE = "[ZIP]"
    private const val FIELD_DATE_OF_BIRTHDAY = "[DOB]"
    private const val FIELD_CARD_ID = "[ID#]"
    private const val FIELD_EXPIRATION_DATE = "[ExpDate]"
    private const val FIELD_FIRST_NAME = "[First Name]"
    private const val FIELD_LAST_NAME = "[Last Name]"
    private const val FIELD_IMAGE_EXISTS = "[ImageExists]"
    private const val FIELD_COMMENTS = "[Comments]"
    private const val FIELD_SCAN_DATE = "[ScanDate]"
    private const val FIELD_SCAN_TIME = "[ScanTime]"
    private const val FIELD_GROUP_NAME = "[Group]"

    fun generateAgreementText(source: String, scan: ScanEntity, group: GroupEntity?, photo: AttachmentEntity?): String? {
        // A blank template returns null instead of text.
        if (source.isBlank()) return null

        val scanFields = scan.map()
        val groupFields = group.map()
        val photoFields = photo.map()

        // Scan replacers run first, then group, then photo, and each one works on the previous
        // output. Placeholder text inside an earlier value is therefore replaced by a later step,
        // for example a comment that contains [ScanDate].
        return (scanFields + groupFields + photoFields).fold(source) { acc, function ->
            try {
                function(acc)
            } catch (e: IllegalArgumentException) {
                Firebase.crashlytics.recordException(e)
                Log.w("VSOA", "Agreement exception: $e")
                acc
            }
        }
    }

    private fun ScanEntity.map(): Array<(String) -> String> {
        val scan = this
        // One date format serves the date of birth, expiration and scan date; the date-time and
        // time fields use their own formats.
        val dateFormat = DateUtil.preferDateFormat
        // Only the expiration date is null-checked here: a missing expiration becomes an empty
        // string.
        return arrayOf(
            FIELD_SCAN_DATE_TIME { DateUtil.preferDateTimeFormat.format(scan.timestamp) },
            FIELD_FULL_NAME { PersonUtil.fullName(scan.person.fullName) },
            FIELD_ADDRESS(scan.address::address),
            FIELD_CITY(scan.address::city),
            FIELD_STATE(scan.address::jc),
            FIELD_ZIP_CODE(scan.address::postalCode),
            FIELD_DATE_OF_BIRTHDAY { dateFormat.format(scan.person.dob) },
            FIELD_CARD_ID(scan.cardIdentification::licenseNumber),
            FIELD_EXPIRATION_DATE { scan.cardIdentification.exp?.let { dateFormat.format(it) }.orEmpty() },
            FIELD_FIRST_NAME { PersonUtil.fullName(scan.person.firstName) },
            FIELD_LAST_NAME { PersonUtil.fullName(scan.person.lastName) },
            FIELD_COMMENTS(scan::comment),
            FIELD_SCAN_DATE { dateFormat.format(scan.timestamp) },
            FIELD_SCAN_TIME { DateUtil.preferTimeFormat.format(scan.timestamp) },
        )
    }

    /**
     * Without a group, the placeholder reads "Group not assigned".
     */
    private fun GroupEntity?.map(): Array<(String) -> String> {
        return arrayOf(
            FIELD_GROUP_NAME { this?.name ?: "Group not assigned" },
        )
    }

    /**
     * Reports only whether an attachment was passed, as Yes or No.
     */
    private fun AttachmentEntity?.map(): Array<(String) -> String> {
        return arrayOf(
            FIELD_IMAGE_EXISTS { if (this == null) "No" else "Yes" },
        )
    }

    // Builds a replacer that substitutes this placeholder (case-insensitive) with the action's value
    private infix operator fun String.invoke(action: () -> String): (String) -> String {
        val field = this
        // The action runs each time the replacer is applied, even when the placeholder is absent,
        // so its value is read at substitution time.
        return { it.replace(field, action(), ignoreCase = true) }
    }
}
