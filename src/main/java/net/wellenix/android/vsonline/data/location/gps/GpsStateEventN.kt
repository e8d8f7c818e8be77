/*
 * Adapts a GnssStatus to GpsStateEvent by forwarding each count, svid and used-in-fix query
 * straight to it with the same index, targeting Android N and later.
 */
package net.wellenix.android.vsonline.data.location.gps

import android.annotation.TargetApi
import android.location.GnssStatus
import android.os.Build

@TargetApi(Build.VERSION_CODES.N)
internal class GpsStateEventN(code: Int, private val status: GnssStatus) : GpsStateEvent(code) {
    override fun getCount(): Int {
        return status.satelliteCount
    }

    override fun getSvid(idx: Int): Int {
        return status.getSvid(idx)
    }

    override fun usedInFix(idx: Int): Boolean {
        return status.usedInFix(idx)
    }
}
