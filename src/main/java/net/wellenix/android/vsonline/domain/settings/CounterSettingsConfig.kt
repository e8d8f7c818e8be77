/*
 * Source of counter defaults whose members match CounterSettings field for field in name and type.
 */
package net.wellenix.android.vsonline.domain.settings

interface CounterSettingsConfig {
    val isDisabled: Boolean
    val autoIncrement: Boolean
    val greenColorLevel: Int
    val yellowColorLevel: Int
    val redColorLevel: Int
}
