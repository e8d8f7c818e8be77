/*
 * Supplies the profile, its content and back navigation that ProfileViewModel reads and forwards
 * to.
 */
package net.wellenix.android.vsonline.screening.report.profile

import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.model.ProfileModel

interface ProfileViewModelDelegate {
    val profile: Flow<ProfileModel>
    val content: Flow<Collection<ContentModel<*>>>

    fun navigateBackward()
}
