/*
 * Bundles one applicant payload with the service strings requested for it.
 */
package net.wellenix.android.vsonline.core.screening.model

class ScreeningRequest(
    val payload: ScreeningRequestPayload,
    val services: Collection<String>
)
