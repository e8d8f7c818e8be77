/*
 * Value holding one administrative division's name and code.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.dto

data class AdministrativeDivision(val name: String, val code: String)
