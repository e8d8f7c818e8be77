/*
 * Repositories for resource files, released together through one Disposable handle.
 */
package net.wellenix.android.vsonline.domain.resources.repository

import net.wellenix.android.vsonline.core.Disposable

interface ResourcesRepositoryScope : Disposable {
    val soundRepository: SoundRepository
}
