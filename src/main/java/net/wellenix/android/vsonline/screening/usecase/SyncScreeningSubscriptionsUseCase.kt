/*
 * Declares a suspend operation whose outcome is either success carrying no value or a
 * ScreeningServicesStore.Issue.
 */
package net.wellenix.android.vsonline.screening.usecase

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore

interface SyncScreeningSubscriptionsUseCase {
	suspend operator fun invoke(): Result<Unit, ScreeningServicesStore.Issue>
}
