/*
 * Preference keys for the group and default agreement texts.
 */
package net.wellenix.android.vsonline.data.settings

const val KEY_GROUP_AGREEMENT_TEXT = "groupAgreementText"
const val KEY_DEFAULT_AGREEMENT_TEXT = "defaultAgreementText"
