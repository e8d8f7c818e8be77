package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import net.wellenix.android.vsonline.domain.common.DataMapper

/**
 * [DataMapper] which maps DTO field to string.
 */
internal interface BlacklistReportFieldAsStringMapper<T> : DataMapper<T, String> {

    /** @see DataMapper.invoke */
    override operator fun invoke(list: Collection<T>?): List<String> = list.mapToString { this(it) }
}
