package net.wellenix.android.vsonline.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation

/**
 * The item is fixed at construction, so every invocation applies the same value.
 */
class UpdateLambda<T>(
    private val block: suspend UserSettingsMutation.(T) -> Unit,
    private val viewModel: SettingsListViewModel,
    private val item: T
) : suspend (CoroutineScope) -> Unit {

    // Applies the block to a fresh, all-default mutation with the captured value.
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each call builds a new mutation, so nothing carries between calls.
        block(UserSettingsMutation(), item)
    }
}
