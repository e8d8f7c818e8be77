/*
 * Adds to ApiDependencies an EventBus and a PlayResourceSoundUseCase. Both are returned directly
 * rather than through a RepositoryProvider.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.resources.usecase.PlayResourceSoundUseCase

interface MultiAlertDialogDependencies : ApiDependencies {

    fun eventBus(): EventBus

    fun playResourceSoundUseCase(): PlayResourceSoundUseCase
}
