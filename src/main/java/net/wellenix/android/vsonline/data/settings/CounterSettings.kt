/*
 * Private key names for the counter settings: the disabled flag, the auto-increment flag and the
 * green, yellow and red color levels.
 */
package net.wellenix.android.vsonline.data.settings

private const val KEY_IS_DISABLED = "counter_disable"
private const val KEY_AUTO_INCREMENT = "settings_auto_increment"
private const val KEY_GREEN_COLOR_LEVEL = "settings_green_level"
private const val KEY_YELLOW_COLOR_LEVEL = "settings_yellow_level"
private const val KEY_RED_COLOR_LEVEL = "settings_red_level"
