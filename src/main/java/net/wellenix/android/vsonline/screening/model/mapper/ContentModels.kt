/*
 * Builds group and entry content models from either a spec or an explicit name and order. Every
 * builder ends in newContentModel, which stamps the model with a freshly generated id and passes
 * all fields to the Group or Entry constructor.
 */
package net.wellenix.android.vsonline.screening.model.mapper

import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.model.ContentModel.Entry
import net.wellenix.android.vsonline.screening.model.ContentModel.Group
import net.wellenix.android.vsonline.screening.model.ContentModelSpec
import net.wellenix.android.vsonline.screening.util.generateId

fun contentGroupModel(
    type: Int,
    spec: ContentModelSpec,
    entries: Collection<ContentModel<*>>
): ContentModel<*> {
    // Only the name and order are read from the spec.
    return contentGroupModel(type, spec.name, spec.order, entries)
}

fun contentGroupModel(
    type: Int,
    name: String,
    order: Int,
    entries: Collection<ContentModel<*>>
): ContentModel<*> {
    return newContentModel(type, name, order, entries, ::Group)
}

fun <T> contentEntryModel(
    type: Int,
    spec: ContentModelSpec,
    value: T
): ContentModel<T> {
    return contentEntryModel(type, spec.name, spec.order, value)
}

fun <T> contentEntryModel(
    type: Int,
    name: String,
    order: Int,
    value: T
): ContentModel<T> {
    return newContentModel(type, name, order, value, ::Entry)
}

/**
 * Each call invokes generateId, so two models built from identical arguments still get separately
 * generated ids.
 */
private fun <T, R> newContentModel(
    type: Int,
    name: String,
    order: Int,
    value: T,
    block: (id: Long, type: Int, name: String, order: Int, value: T) -> R
): R = block(generateId(), type, name, order, value)
