/*
 * Builds the ordered list of alert notifications shown for one scan. It merges notifications
 * already present in the source list with ones built here from user, scan and account settings,
 * profile history, age level, expiration date, the local alert list, the assigned group and card
 * severity. invoke groups the source by runtime class and then appends entries in a fixed order.
 * Each settings-gated entry goes through addIf, which runs its builder only when the flag is on
 * and drops null results. The result is always wrapped in Successful, so a failing lookup only
 * leaves out its own notification.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.parser.dto.AddressPointAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.AgeAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertListNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.AssignedGroupNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.ForeignIdAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.IdNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.LicenseNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.LimitAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.MultiScanAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.SharedGroupNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.UnderageAlertNotification
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.AlertEntity
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.settings.ScanSettings
import net.wellenix.android.vsonline.domain.settings.UserSettings
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase

@Reusable
class ParseAlertsUseCase @Inject constructor(
	private val getAccountSettings: GetAccountSettingsUseCase,
	private val getUserSettings: GetUserSettingsUseCase,
	private val getProfile: GetProfileUseCase,
	private val getScanSettings: GetScanSettingsUseCase,
	private val getAgeLevel: GetAgeLevelUseCase,
	private val getGroup: GetGroupUseCase,
	private val repositoryScope: RepositoryProvider<RepositoryScope>
) {

	/**
	 * Display order follows the order of the steps below. A null source leaves only the locally
	 * built alerts. For most classes only the first source item is used, but every
	 * SharedGroupNotification is kept. The underage, foreign-ID and shared-group items are added
	 * whatever the user settings say.
	 */
	suspend operator fun invoke(
		scan: ScanEntity,
		source: List<AlertNotification>?,
		account: AccountEntity? = null
	): UseCaseResult<List<AlertNotification>> {

		val settings = getUserSettings(account)
		val items = alertNotifications { list ->
			val alerts = source?.groupBy { it::class }

			list.addIf(settings::showRescanWarning) {
				// groupBy never makes an empty group, so first() always finds an item. A source
				// item is preferred, and a new alert is built only when the source has none.
				alerts?.get(MultiScanAlertNotification::class)?.first()
					?: newMultiScanAlert(scan, account)
			}

			// A limit alert appears only when the source contains one. Its text may be replaced
			// from the scan settings.
			alerts?.get(LimitAlertNotification::class)?.firstOrNull()?.let {
				newLimitAlertNotification(account, it)?.let(list::add)
			}

			list.addIf(settings::showAgeWarning) { newAgeNotification(scan, account) }

			alerts?.get(UnderageAlertNotification::class)?.firstOrNull()?.let {
				// Map values are typed as AlertNotification, so the cast is needed before calling
				// copy.
				newUnderageAlertNotification(it as? UnderageAlertNotification, scan)?.let(list::add)
			}
			alerts?.get(ForeignIdAlertNotification::class)?.firstOrNull()?.let(list::add)

			list.addIf(settings::showExpirationWarning) { newLicenseAlert(scan) }

			list.addIf(settings::showAlertListWarning) {
				alerts?.get(AlertListNotification::class)?.first()
					?: newAlertListWarning(scan, account, settings)
			}

			list.addIf(settings::showGroupWarning) {
				newAssignedGroupNotification(scan, account)
			}
			alerts?.get(SharedGroupNotification::class)?.let(list::addAll)

			list.addIf(settings::showSuspiciousIdWarning) { newIdNotification(scan) }

			list.addIf(settings::showLocationWarning) {
				alerts?.get(AddressPointAlertNotification::class)?.first()
			}
		}

		return Successful(items)
	}

	/**
	 * Runs the block on a new ArrayList and returns that list once the block has filled it.
	 */
	private suspend fun alertNotifications(
		block: suspend (MutableList<AlertNotification>) -> Unit
	) = ArrayList<AlertNotification>().also { block(it) }


	/**
	 * The predicate is a bound property getter, read at call time. The value returned by add is
	 * ignored by every caller.
	 */
	private suspend fun MutableList<AlertNotification>.addIf(
		predicate: () -> Boolean,
		action: suspend () -> AlertNotification?
	) = if (predicate()) {
		action()?.let(::add)
	} else {
		null
	}

	/** Предупреждает о повторном сканировании профиля в течение заданного числа часов */
	private suspend fun newMultiScanAlert(scan: ScanEntity, account: AccountEntity?): MultiScanAlertNotification? {
		val scanSettings = getScanSettings(account)

		val hours = scanSettings.multiScanAlertTimeInHours
		// Int.MAX_VALUE turns the repeat-scan check off.
		if (hours == Int.MAX_VALUE) return null

		return getProfile(scan.cardIdentification.hashID, account)?.let { profile ->
			val showAlert = if (profile.scanTimestamp != null && profile.lastScanTimestamp != null) {
				// Alert when the current scan comes less than hours after the last one. Example:
				// last scan at 10:00 and 24 hours gives a cutoff of 10:00 the next day, so a scan
				// at 09:00 that day alerts and one at 11:00 does not.
				profile.lastScanTimestamp!!.time + TimeUnit.HOURS.toMillis(hours.toLong()) > profile.scanTimestamp!!.time
			} else {
				false
			}
			if (showAlert) {
				MultiScanAlertNotification(lastScanTime = profile.lastScanTimestamp!!, totalScan = profile.totalScans)
			} else {
				null
			}
		}
	}

	/** Заменяет уведомление о лимите текстом из настроек, если лимит пересканирований задан */
	private suspend fun newLimitAlertNotification(account: AccountEntity?, notification: AlertNotification?): AlertNotification? {
		val settings = getScanSettings(account)
		// If either threshold is zero or negative, the source notification is returned unchanged.
		return if (settings.rescanWarningAfterTimes <= 0 || settings.rescanWarningWithinDays <= 0) {
			notification
		} else {
			// Example: 3 times within 7 days gives "This document was scanned more than 3 times
			// within 7 days". Locale.US keeps the digits ASCII.
			val warning = String.format(
				Locale.US, "This document was scanned more than %d times within %d days",
				settings.rescanWarningAfterTimes, settings.rescanWarningWithinDays
			)
			LimitAlertNotification(warning)
		}
	}

	/** Предупреждает если возраст сканированного документа подозрителен */
	private suspend fun newAgeNotification(scan: ScanEntity, account: AccountEntity?) =
		if ((getAgeLevel(scan.person.age, account) as? Successful<*>)?.payload == false) {
			AgeAlertNotification(person = scan.person, isValid = false)
		} else {
			null
		}

	/** Дополняет уведомление о несовершеннолетии датой рождения и возрастом из скана */
	private fun newUnderageAlertNotification(origin: UnderageAlertNotification?, scan: ScanEntity) =
		origin?.copy(
			dob = scan.person.dob, age = scan.person.age
		)

	/** Предупреждает об окончании срока действия документа. */
	private fun newLicenseAlert(scan: ScanEntity): LicenseNotification? {
		val expDate = scan.cardIdentification.exp
		return if (expDate != null) {
			val now = Calendar.getInstance(Locale.US)
			// The date must be strictly earlier than now. The Calendar locale does not change the
			// instant being compared.
			val show = expDate.before(now.time)
			if (show) {
				LicenseNotification(expDate)
			} else {
				null
			}
		} else {
			null
		}
	}

	/** Предупреждает об обаружении сканированного документа в локальной базе. */
	private suspend fun newAlertListWarning(scan: ScanEntity, account: AccountEntity?, userSettings: UserSettings): AlertListNotification? {
		val accSettings = getAccountSettings(account)
		// Both the account's checkAlertList flag and the user's offline warning flag must be set.
		if (!accSettings.checkAlertList || !userSettings.showOfflineAlertListWarning) return null
		val result = repositoryScope(account) { alertsRepository.getAlertsFor(scan, accSettings.alertListSearchType) }
		val alerts = (result as? Success)?.value
		// Only the first matching alert is shown. A failed or empty lookup yields null.
		return alerts?.firstOrNull()?.toAlertListNotification()
	}

	private suspend fun newAssignedGroupNotification(scan: ScanEntity, account: AccountEntity?): AssignedGroupNotification? {
		// Group ids of zero or below are treated as no group.
		if (scan.groupId <= 0) return null

		// A hidden or inactive group, or a failed lookup, suppresses the notification.
		val group = (getGroup(scan.groupId, account) as? Successful)?.payload?.takeIf { !it.isDevHide && it.isActive } ?: return null

		return AssignedGroupNotification(scan.groupComment, group)
	}

	private fun newIdNotification(scan: ScanEntity): IdNotification? {
		// Severity is expected within 0.0 until 1.0
		val densityRatio = scan.cardIdentification.severity.takeIf { it < 1.0 && it >= 0.0 } ?: return null

		// Example: severity 0.875 gives 100 × 0.125 = 12.50. Severity 0.99999 gives 0.001, which
		// rounds to 0.00 and yields no notification. Severity 0.0 gives 100.00.
		return BigDecimal.valueOf(100 * (1 - densityRatio)).setScale(2, RoundingMode.HALF_UP)
			.takeIf { it > BigDecimal.ZERO }
			?.let { IdNotification(it.toDouble()) }
	}

	private fun AlertEntity.toAlertListNotification() = AlertListNotification(comment, toGroupEntity())

	/**
	 * Builds a group with id -1 and fixed flags: not dev-hidden, unlocked, unshared and active.
	 */
	private fun AlertEntity.toGroupEntity() = GroupEntity(-1L, groupName, groupColor, isDevHide = false, isLocked = false, isShared = false, isActive = true)
}
