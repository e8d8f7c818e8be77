/*
 * Immutable counter snapshot made of a value, a level and a sync flag.
 */
package net.wellenix.android.vsonline.domain.globalcounter

data class Counter(
    val value: Int,
    val level: Level,
    val sync: Boolean
) {
    /**
     * Each level carries a numeric id from 0 to 3.
     */
    enum class Level(
        val id: Int
    ) {

        Nothing(id = 0),
        Green(id = 1),
        Yellow(id = 2),
        Red(id = 3)

    }
}
