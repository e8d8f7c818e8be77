package net.wellenix.android.vsonline.data.location

import android.location.Location
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.LongRange

/**
 * Defines a contract of the location verifying operations.
 *
 */
internal interface LocationVerifier {

    /**
     * Creates a new location modification applier for the [location].
     * The applier returns a new modified location or null if the verifying was failed.
     *
     * @param location the base location
     * @return the location modification applier
     */
    fun withLocation(location: Location): (LocationMutation) -> Location?

    interface Config {

        /**
         * Returns the fix time range of accepted locations.
         */
        val fixTime: LongRange

        /**
         * Returns the range of accepted location bearings.
         */
        val bearing: ClosedFloatingPointRange<Float>

        /**
         * Returns the range of accepted location distances.
         */
        val distance: ClosedFloatingPointRange<Float>

        /**
         * Returns the threshold of location offsets.
         */
        val offsetThreshold: Float
    }

    /**
     * Lets a caller write withLocation(base).verify(mutation), which only invokes the returned
     * applier.
     */
    companion object {

        /**
         * Applies this verifier to the [mutation].
         *
         * @param mutation the location mutation
         * @return a new modified location or null if verification was failed
         */
        fun ((LocationMutation) -> Location?).verify(
            mutation: LocationMutation
        ): Location? {
            // Null means the mutation was rejected, and the caller keeps its current location.
            return invoke(mutation)
        }
    }
}
