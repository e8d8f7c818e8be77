package net.wellenix.android.vsonline.domain.settings

/**
 * Mirrors CounterSettings field by field, for example getRedColorLevel for redColorLevel.
 */
interface CounterSettingsConfig {
    fun isDisabled(): Boolean
    fun getAutoIncrement(): Boolean
    fun getGreenColorLevel(): Int
    fun getYellowColorLevel(): Int
    fun getRedColorLevel(): Int
}
