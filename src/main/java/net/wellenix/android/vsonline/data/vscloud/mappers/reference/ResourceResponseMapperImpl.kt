package net.wellenix.android.vsonline.data.vscloud.mappers.reference

import javax.inject.Inject
import net.wellenix.android.vsonline.data.vscloud.messages.reference.ResourcesResponse
import net.wellenix.android.vsonline.data.vscloud.model.Sound
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Resource
import net.wellenix.android.vsonline.domain.common.DataMapper

/**
 * Although the declared output type is nullable, transform never yields null here because orEmpty
 * turns a missing list into an empty one.
 */
class ResourceResponseMapperImpl @Inject constructor(val resourceToEntity: DataMapper<Sound, Resource?>):
    DataMapper<ResourcesResponse, List<Resource>?> {

    /*
    Transforms list of Sounds to list of Resources.
    If the first is null the result is an empty list.
    Skips elements that are mapped to null.
     */
    override fun ResourcesResponse.transform() = sounds?.mapNotNull { resourceToEntity(it) }.orEmpty()

}
