/*
 * Validates a candidate fix carried by a LocationMutation against a reference location, returning
 * the location to keep or null on rejection. The returned function filters the candidate by
 * source, age, accuracy and bearing, then by reachable distance. Finally a comparator picks a copy
 * of either the candidate or the reference with merged accuracy, stamped with the candidate's fix
 * time.
 */
package net.wellenix.android.vsonline.data.location

import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlin.math.min

@Singleton
internal class LocationVerifierImpl @Inject constructor(private val config: LocationVerifier.Config) :
        LocationVerifier {
    override fun withLocation(location: Location): (LocationMutation) -> Location? {
        return { mutation ->
            var out: Location? = null
            if (mutation.isSuitableLocation()) {
                val latestPrvTs: Long = mutation.fixTime
                val latestTs: Long = location.time
                // The candidate passes if it or this location has no speed, if its fix time is
                // before this location's time, or if it lies within the distance this location
                // could cover at its speed.
                val fullDist: Float = location.distanceTo(mutation.location)

                // distance validation, accuracy validation
                if (!mutation.location.hasSpeed() || !location.hasSpeed() || latestPrvTs < latestTs
                        || fullDist <= location.movedDistance(latestTs, latestPrvTs)) {
                    // Merged accuracy is applied only when the reference copy is kept; a chosen
                    // candidate keeps its own accuracy.
                    val accuracy = measureAccuracy(location, mutation.location)
                    val cmp = fullDist.locationComparator(accuracy, config)
                    // Negative picks the candidate, while zero (both coordinates within
                    // offsetThreshold) and positive keep the reference, so accuracy 5 against
                    // distance 20 returns the candidate.
                    if (cmp.compare(location, mutation.location) < 0) {
                        out = Location(mutation.location)
                    } else {
                        out = Location(location)
                        out.accuracy = accuracy
                    }
                    out.time = mutation.fixTime
                }
            }
            out
        }
    }

    private fun LocationMutation.isSuitableLocation(): Boolean {
        val isRealGps = location.provider == LocationManager.GPS_PROVIDER
        // Rejects mock fixes and any fix whose GPS origin disagrees with the mutation's
        // isGpsEnabled flag, in either direction.
        if (location.isFromMockProvider || isRealGps != isGpsEnabled) {
            return false
        }
        // A negative age fails the check below, and only the upper bound of fixTime is used.
        val latestAge: Long = location.fixAge

        // fix age limit
        return 0 <= latestAge && config.fixTime.last >= latestAge
                && config.distance.contains(location.accuracy) && config.bearing.contains(location.bearing)
    }

    private class LocationComparator(private val acc: Float, private val dist: Float,
            private val verifierConfig: LocationVerifier.Config) : Comparator<Location> {
        override fun compare(prev: Location, last: Location): Int =
                with(verifierConfig) {
                    when {
                        abs(prev.latitude - last.latitude) <= offsetThreshold &&
                                abs(prev.longitude - last.longitude) <= offsetThreshold -> 0
                        // && binds tighter than ||, so this reads as accuracy under the distance,
                        // or distance at least the range start with accuracy at or past its end.
                        acc < dist || dist >= distance.start && acc >= distance.endInclusive -> -1
                        else -> 1
                    }
                }
    }

    private companion object {
        private fun Location.movedDistance(tsStart: Long, tsEnd: Long): Float {
            // Whole seconds are truncated before multiplying, so 1999 ms at 10 m/s allows 10 m,
            // not about 20, and a negative span gives a negative distance.
            return TimeUnit.MILLISECONDS.toSeconds((tsEnd - tsStart)) * speed
        }

        private fun measureAccuracy(prev: Location, last: Location): Float {
            var out = prev.accuracy
            val lastAcc: Float = last.accuracy
            // Without accuracy on the reference the candidate's is taken; with different providers
            // the reference's is kept.
            if (!prev.hasAccuracy()) {
                out = lastAcc
            } else if (prev.provider == last.provider) {
                out = min(out, lastAcc)
            }
            return out
        }

        private fun Float.locationComparator(acc: Float, verifierConfig: LocationVerifier.Config): Comparator<Location> {
            return LocationComparator(acc, this, verifierConfig)
        }

        private val Location.fixAge: Long
            get() {
                val timeDeltaNanos: Long = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos
                return TimeUnit.NANOSECONDS.toMillis(timeDeltaNanos)
            }
    }
}
