/*
 * Renders an answer as its trimmed text only when it is marked correct. A null answer, null text
 * or an isCorrect that is not true yields an empty string.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Answer

@Reusable
internal class BlacklistReportAnswerMapperImpl @Inject constructor() :
        BlacklistReportFieldAsStringMapper<Answer?> {
    override fun Answer?.transform(): String {
        return this
                ?.text
                ?.takeIf { this?.isCorrect == true }
                ?.trim()
                ?: ""
    }
}
