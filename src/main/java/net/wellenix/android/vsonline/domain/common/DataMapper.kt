/*
 * Maps one input to one output through transform, and can also map a whole collection.
 */
package net.wellenix.android.vsonline.domain.common

interface DataMapper<In, Out> : (In) -> Out {
    override operator fun invoke(source: In): Out = source.transform()

    /**
     * A null list gives an empty list, and null elements or null results are dropped.
     */
    operator fun invoke(list: Collection<In>?): List<Out> =
        list?.mapNotNull { value ->
            value?.let { this(it) }
        } ?: emptyList()

    fun In.transform(): Out
}
