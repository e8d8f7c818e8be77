/*
 * Models a tree of content in which a Group holds child models as its value and an Entry carries
 * one value of any type. Both kinds expose the same id, type, name and order.
 */
package net.wellenix.android.vsonline.screening.model

interface ContentModel<T> {

    val id: Long

    val type: Int

    val name: String

    val order: Int

    val value: T

    data class Group(
        override val id: Long,
        override val type: Int,
        override val name: String,
        override val order: Int,
        override val value: Collection<ContentModel<*>>
    ) : ContentModel<Collection<ContentModel<*>>>

    data class Entry<T>(
        override val id: Long,
        override val type: Int,
        override val name: String,
        override val order: Int,
        override val value: T
    ) : ContentModel<T>

    companion object {

        const val TYPE_GROUP = 1

        const val TYPE_GROUP_OFFENSE = 2

        const val TYPE_GROUP_PROFILE = 3

        const val TYPE_ENTRY = 8

        const val TYPE_ENTRY_TEXT = 9

        const val TYPE_ENTRY_BOOLEAN = 10
    }
}
