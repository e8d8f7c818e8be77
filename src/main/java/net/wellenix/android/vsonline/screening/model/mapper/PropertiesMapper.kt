/*
 * Turns the reflected properties a subclass lists into content entries. Each entry is placed by
 * the child spec of the same name when the subclass's spec has one.
 */
package net.wellenix.android.vsonline.screening.model.mapper

import kotlin.reflect.KProperty1
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.model.ContentModelSpec

internal abstract class PropertiesMapper<T : Any, R> {
    protected abstract val modelSpecs: ContentModelSpec

    protected abstract val properties: Collection<KProperty1<T, *>>

    fun T.transformProperties(
        type: Int,
        sort: ((ContentModel<R>) -> Int)? = null,
        block: (Any?) -> R,
    ): Collection<ContentModel<R>> = transformPropertiesTo(mutableListOf(), type, sort, block)

    /**
     * Entries are appended to dest in property order, but the result is a new list sorted by sort
     * or, by default, by each entry's order; dest itself stays unsorted.
     */
    fun T.transformPropertiesTo(
        dest: MutableCollection<ContentModel<R>>,
        type: Int,
        sort: ((ContentModel<R>) -> Int)? = null,
        block: (Any?) -> R,
    ): Collection<ContentModel<R>> = dest.apply {
        val children = modelSpecs.childrenSpecs

        // Without a matching child spec, an entry falls back to the property name and its list
        // index as order, so city listed second gets order 1.
        for ((index, property) in properties.withIndex()) {
            val value = block(property.get(this@transformPropertiesTo))

            val model = children[property.name]?.let { spec ->
                contentEntryModel(
                    type = type,
                    spec = spec,
                    value = value,
                )
            } ?: contentEntryModel(
                type = type,
                name = property.name,
                order = index,
                value = value,
            )
            add(model)
        }
    }.sortedBy(sort ?: ContentModel<R>::order)

    interface Factory<T> {
        fun create(modelSpecs: ContentModelSpec): T
    }
}
