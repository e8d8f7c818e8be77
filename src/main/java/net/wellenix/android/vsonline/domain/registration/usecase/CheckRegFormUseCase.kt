/*
 * Returns true only if every supplied getter returns non-blank text. It stops at the first blank
 * one, and with no getters it returns true.
 */
package net.wellenix.android.vsonline.domain.registration.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlin.text.isBlank

@Reusable
class CheckRegFormUseCase @Inject constructor() {

    operator fun invoke(vararg properties: () -> String): Boolean {
        properties.forEach {
            if (it().isBlank()) return false
        }
        return true
    }

}
