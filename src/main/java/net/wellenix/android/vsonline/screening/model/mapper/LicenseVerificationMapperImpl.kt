/*
 * Maps a LicenseVerificationEntity into a group of boolean entries under the child spec stored as
 * "licenseVerification". Unlike the other mappers, it also gives transformProperties a lambda that
 * computes each entry's order from its current order and value.
 */
package net.wellenix.android.vsonline.screening.model.mapper

import net.wellenix.android.vsonline.core.screening.model.LicenseVerificationEntity
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.model.ContentModelSpec
import net.wellenix.android.vsonline.screening.model.getChildSpecSafe
import kotlin.reflect.full.memberProperties

internal class LicenseVerificationMapperImpl private constructor(
    override val modelSpecs: ContentModelSpec
) : PropertiesMapper<LicenseVerificationEntity, Any>(),
    DataMapper<LicenseVerificationEntity, ContentModel<*>> {

    override val properties by lazy {
        LicenseVerificationEntity::class.memberProperties
    }

    override fun LicenseVerificationEntity.transform(): ContentModel<*> {
        // The last argument, true::equals, returns true only for a Boolean true, so null or any
        // non-Boolean value yields false.
        return contentGroupModel(
            type = ContentModel.TYPE_GROUP,
            spec = modelSpecs,
            entries = transformProperties(
                ContentModel.TYPE_ENTRY_BOOLEAN,
                {
                    // Entries from order 6 on whose value is not true are moved back by 100
                    val value = it.order
                    // For example, order 4 with false stays 4, order 7 with true stays 7, and
                    // order 7 with false becomes 107.
                    value + when {
                        // The true check comes first, so a true value keeps its order even at 6 or
                        // above.
                        it.value == true -> 0
                        value < 6 -> 0
                        else -> 100
                    }
                },
                true::equals
            )
        )
    }

    object Factory : PropertiesMapper.Factory<DataMapper<LicenseVerificationEntity, ContentModel<*>>> {
        override fun create(modelSpecs: ContentModelSpec): DataMapper<LicenseVerificationEntity, ContentModel<*>> {
            return LicenseVerificationMapperImpl(
                modelSpecs.getChildSpecSafe(key)
            )
        }

        private const val key = "licenseVerification"
    }

}
