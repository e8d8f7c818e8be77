/*
 * Builds a content group model from a verification result, using a content spec to decide which
 * values appear. An optional isVerified entry is built first, then each reflected property of the
 * nested verification entity is rendered as text through the inherited properties mapping.
 * Instances come only from the Factory, which narrows the spec to its verification child.
 */
package net.wellenix.android.vsonline.screening.model.mapper

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import net.wellenix.android.vsonline.core.screening.model.VerificationEntity
import net.wellenix.android.vsonline.core.screening.model.VerificationResultEntity
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.model.ContentModelSpec
import net.wellenix.android.vsonline.screening.model.getChildSpecSafe

internal class VerificationResultMapperImpl private constructor(
    override protected val modelSpecs: ContentModelSpec,
) : PropertiesMapper<VerificationEntity, Any>(),
    DataMapper<VerificationResultEntity, ContentModel<*>> {

    /**
     * Reflection over the entity class runs once, on first use.
     */
    override protected val properties: Collection<KProperty1<VerificationEntity, Any?>> by lazy {
        VerificationEntity::class.memberProperties
    }

    override fun VerificationResultEntity.transform(): ContentModel<*> {
        val newModels = mutableListOf<ContentModel<Any>>()
        // The isVerified entry is added only when the spec has a child keyed by that property's
        // name.
        modelSpecs.childrenSpecs[VerificationResultEntity::isVerified.name]?.let {
            newModels +=
                contentEntryModel<Any>(
                    levelForEntries,
                    it,
                    isVerified
                )
        }

        return contentGroupModel(
            type = levelForGroup,
            spec = modelSpecs,
            entries = verification?.transformPropertiesTo(
                newModels,
                levelForEntries - 1,
                block = { value -> value.toString() },
            ) ?: emptyList()
        )
    }

    object Factory : PropertiesMapper.Factory<DataMapper<VerificationResultEntity, ContentModel<*>>> {
        private const val key = "verification"

        override fun create(modelSpecs: ContentModelSpec): DataMapper<VerificationResultEntity, ContentModel<*>> {
            return VerificationResultMapperImpl(modelSpecs.getChildSpecSafe(key))
        }
    }
}
