/*
 * Adapts the legacy GpsStatus to GpsStateEvent by copying its satellites into a list at
 * construction, then answering count, prn as svid, and used-in-fix from that list.
 */
package net.wellenix.android.vsonline.data.location.gps

import android.location.GpsSatellite
import android.location.GpsStatus

internal class GpsStateEventL(code: Int, status: GpsStatus) : GpsStateEvent(code) {
    private val mSatellites: List<GpsSatellite> = status.satellites.toList()

    override fun getCount(): Int {
        return mSatellites.size
    }

    override fun getSvid(idx: Int): Int {
        return getSatellite(idx).prn
    }

    override fun usedInFix(idx: Int): Boolean {
        return getSatellite(idx).usedInFix()
    }

    private fun getSatellite(idx: Int): GpsSatellite {
        val count = mSatellites.size
        // Out-of-range indexes throw IllegalArgumentException rather than the list's own
        // exception.
        if (idx < 0 || count <= idx) {
            throw IllegalArgumentException("Invalid index: $idx")
        }
        return mSatellites[idx]
    }
}
