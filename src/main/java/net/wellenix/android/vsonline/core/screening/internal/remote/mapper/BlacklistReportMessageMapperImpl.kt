package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Message

/**
 * The implementation of [BlacklistReportFieldAsStringMapper] which maps [Message] to string.
 */
@Reusable
internal class BlacklistReportMessageMapperImpl @Inject constructor() :
    BlacklistReportFieldAsStringMapper<Message?> {

    /** @see DataMapper.transform */
    override fun Message?.transform() = this?.payload?.trim() ?: ""
}
