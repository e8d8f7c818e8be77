/*
 * A contract for checking and requesting permissions by name, with request results delivered
 * through callbacks.
 */
package net.wellenix.android.vsonline.presentation.platform

interface PermissionsManager {
    fun checkPermissions(permissions: Array<String>): Boolean
    fun requestPermissions(permissions: Array<String>, callback: (Array<String>) -> Unit)
    fun requestPermission(permission: String, onSuccess: () -> Unit, onFailure: () -> Unit)
}
