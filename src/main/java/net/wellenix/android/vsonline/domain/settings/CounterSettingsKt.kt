/*
 * Declares an empty class with no members, state or behavior.
 */
package net.wellenix.android.vsonline.domain.settings

class CounterSettingsKt {
}
