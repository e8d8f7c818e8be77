/*
 * Sealed root of use case outcomes, covariant in its payload type.
 */
package net.wellenix.android.vsonline.domain.common

sealed class UseCaseResult<out Payload>
