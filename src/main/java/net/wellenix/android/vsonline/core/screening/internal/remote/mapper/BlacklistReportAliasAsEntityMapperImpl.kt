/*
 * Maps an Alias to an AliasEntity, turning each missing name part into an empty string so the
 * entity holds no nulls.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Alias
import net.wellenix.android.vsonline.core.screening.model.AliasEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

@Reusable
internal class BlacklistReportAliasAsEntityMapperImpl @Inject constructor() :
        DataMapper<Alias, AliasEntity> {
    /**
     * The argument order must match AliasEntity's constructor.
     */
    override fun Alias.transform(): AliasEntity {
        return AliasEntity(
                fullName ?: "",
                firstName ?: "",
                middleName ?: "",
                lastName ?: ""
        )
    }
}
