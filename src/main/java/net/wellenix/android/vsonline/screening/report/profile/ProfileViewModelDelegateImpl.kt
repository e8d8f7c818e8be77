/*
 * Picks one profile out of the reports stream by report key and profile index. It shares that
 * profile and its content in this scope, so collectors reuse one upstream and get the latest
 * value. Back navigation goes to the reports delegate.
 */
package net.wellenix.android.vsonline.screening.report.profile

import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate

@ViewScope
class ProfileViewModelDelegateImpl @Inject constructor(
    @Named("reportKey") reportKey: String,
    @Named("profileId") profileId: Int,
    override val coroutineContext: CoroutineContext,
    private val viewModelDelegate: ReportsViewModelDelegate
) : ProfileViewModelDelegate, CoroutineScope {

    private val profileLazy = lazyUnsafe {
        viewModelDelegate
            .reports
            .mapNotNull { list ->
                list.firstOrNull { it.service.id.key == reportKey }?.profiles?.getOrNull(profileId)
            }
            .flowOn(Dispatchers.Default)
            .shareIn(this, SharingStarted.Lazily, replay = 1)
    }
    private val contentLazy = lazyUnsafe {
        // Reads the shared profile flow rather than the reports. With Lazily and replay 1, it
        // starts at the first subscriber and replays the last content.
        profile
            .map { it.content }
            .shareIn(this, SharingStarted.Lazily, replay = 1)
    }

    override val profile: Flow<ProfileModel>
        get() = profileLazy.value
    override val content: Flow<Collection<ContentModel<*>>>
        get() = contentLazy.value

    override fun navigateBackward() {
        viewModelDelegate.navigateBackward()
    }
}
