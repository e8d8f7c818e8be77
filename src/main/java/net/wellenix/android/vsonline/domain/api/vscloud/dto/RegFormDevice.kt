/*
 * Holds the name, login, password and location id passed to CustomerService.createDevice.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.dto

class RegFormDevice(
    val name: String,
    val login: String,
    val password: String,
    val locationId: Long
)
