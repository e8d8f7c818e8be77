/*
 * Maps an OffenseEntity into an offense-typed group named by the entity's own title rather than
 * the spec name. Each other reflected member property becomes a text entry via toString, and the
 * order still comes from the child spec under "offense".
 */
package net.wellenix.android.vsonline.screening.model.mapper

import net.wellenix.android.vsonline.core.screening.model.OffenseEntity
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.model.ContentModelSpec
import net.wellenix.android.vsonline.screening.model.getChildSpecSafe
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

internal class OffenseMapperImpl private constructor(
    override val modelSpecs: ContentModelSpec
) : PropertiesMapper<OffenseEntity, Any>(), DataMapper<OffenseEntity, ContentModel<*>> {

    override val properties: Collection<KProperty1<OffenseEntity, *>> by lazy {
        // title is left out of the reflected properties because it already serves as the group
        // name, so it does not appear again as an entry.
        OffenseEntity::class.memberProperties.filter { it.name != "title" }
    }

    override fun OffenseEntity.transform(): ContentModel<*> {
        return contentGroupModel(
            type = ContentModel.TYPE_GROUP_OFFENSE,
            name = title,
            order = modelSpecs.order,
            entries = transformProperties(ContentModel.TYPE_ENTRY_TEXT) { it.toString() }
        )
    }

    object Factory : PropertiesMapper.Factory<DataMapper<OffenseEntity, ContentModel<*>>> {
        override fun create(modelSpecs: ContentModelSpec): DataMapper<OffenseEntity, ContentModel<*>> {
            return OffenseMapperImpl(
                modelSpecs = modelSpecs.getChildSpecSafe(key)
            )
        }

        private const val key = "offense"
    }
}
