package net.wellenix.android.vsonline.data.vscloud.mappers.reference

import javax.inject.Inject
import net.wellenix.android.vsonline.data.vscloud.messages.reference.ZipCodesResponse
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity

/* Transforms ZipCodesResponse to List<ZipCodeEntity>. All non-blank zip codes will be trimmed
 * and wrapped into separate ZipCodeEntity.
 */
class ZipCodesResponseMapperImpl @Inject constructor() :
    DataMapper<ZipCodesResponse, Collection<ZipCodeEntity>> {

    /**
     * A null list gives an empty list. For example, [" 123 ", null, " "] gives one entity, "123".
     * The !! cannot fail because the filter drops nulls first.
     */
    override fun ZipCodesResponse.transform(): Collection<ZipCodeEntity> =
        zipCodes?.asSequence()
            ?.filter { it.isNullOrBlank().not() }
            ?.map { ZipCodeEntity(code = it!!.trim()) }
            ?.toList() ?: emptyList()
}
