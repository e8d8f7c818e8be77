/*
 * Maps an AliasEntity into a group content model. The Factory looks up the child spec under
 * "alias", and transform turns the reflected member properties into text entries via toString,
 * grouped under that spec's name and order.
 */
package net.wellenix.android.vsonline.screening.model.mapper

import net.wellenix.android.vsonline.core.screening.model.AliasEntity
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.model.ContentModelSpec
import net.wellenix.android.vsonline.screening.model.getChildSpecSafe
import kotlin.reflect.full.memberProperties

internal class AliasMapperImpl private constructor(
    override val modelSpecs: ContentModelSpec
) : PropertiesMapper<AliasEntity, Any>(), DataMapper<AliasEntity, ContentModel<*>> {
    /**
     * Reflection over the entity's member properties runs once per mapper instance, on first
     * access, and the result is reused for every entity it transforms.
     */
    override val properties by lazy { AliasEntity::class.memberProperties }
    override fun AliasEntity.transform(): ContentModel<*> {
        return contentGroupModel(
            type = ContentModel.TYPE_GROUP,
            spec = modelSpecs,
            entries = transformProperties(ContentModel.TYPE_ENTRY_TEXT) { it.toString() }
        )
    }

    object Factory : PropertiesMapper.Factory<DataMapper<AliasEntity, ContentModel<*>>> {
        override fun create(modelSpecs: ContentModelSpec): DataMapper<AliasEntity, ContentModel<*>> {
            return AliasMapperImpl(
                modelSpecs.getChildSpecSafe(key)
            )
        }

        private const val key = "alias"
    }
}
