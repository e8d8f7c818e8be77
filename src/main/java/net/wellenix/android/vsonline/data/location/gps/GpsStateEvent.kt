/*
 * Carries a GPS event code, and its defaults report zero satellites, none used in a fix.
 */
package net.wellenix.android.vsonline.data.location.gps

open class GpsStateEvent(val code: Int) {
    open fun getCount(): Int {
        return 0
    }

    open fun getSvid(idx: Int): Int {
        return 0
    }

    open fun usedInFix(idx: Int): Boolean {
        return false
    }
}
