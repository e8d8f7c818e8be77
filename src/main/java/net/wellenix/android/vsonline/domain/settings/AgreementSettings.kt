/*
 * Immutable pair of agreement texts: a group text and a default text.
 */
package net.wellenix.android.vsonline.domain.settings

data class AgreementSettings(
    val groupAgreementText: String,
    val defaultAgreementText: String
)
