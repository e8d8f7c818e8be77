/*
 * Callers get one fixed manager that forwards to a replaceable backend, held by weak reference so
 * registering it does not keep it alive. With no live backend, checks return false and requests
 * fail at once through their callbacks.
 */
package net.wellenix.android.vsonline.presentation.platform

import java.lang.ref.WeakReference

class PermissionsManagerProvider {
    companion object {
        val permissionsManager: PermissionsManager
            get() = PermissionsManagerWrapper

        /**
         * Returns the backend being replaced, or null if none was set or it was already collected.
         */
        fun setPermissionsManagerBackend(backend: PermissionsManager): PermissionsManager? {
            val result = PermissionsManagerWrapper.backend?.get()
            PermissionsManagerWrapper.backend = WeakReference(backend)
            return result
        }

        /**
         * Clears only if the given backend is still the registered one, so an older owner cannot
         * remove a backend set after it.
         */
        fun clearPermissionsManagerBackend(backend: PermissionsManager) {
            if (PermissionsManagerWrapper.backend?.get() == backend) {
                PermissionsManagerWrapper.backend = null
            }
        }
    }

    private object PermissionsManagerWrapper : PermissionsManager {
        var backend: WeakReference<PermissionsManager>? = null

        /**
         * Without a live backend, the callback gets an empty array straight away.
         */
        override fun requestPermissions(permissions: Array<String>, callback: (Array<String>) -> Unit) {
            backend?.get()?.let { manager ->
                manager.requestPermissions(permissions, callback)
            } ?: callback(emptyArray())
        }

        override fun checkPermissions(permissions: Array<String>): Boolean {
            return backend?.get()?.checkPermissions(permissions) ?: false
        }

        override fun requestPermission(permission: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
            backend?.get()?.let { manager ->
                manager.requestPermission(permission, onSuccess, onFailure)
            } ?: onFailure()
        }
    }
}

/**
 * Requests the single permission through the shared manager, so onFailure runs immediately when no
 * backend is live.
 */
fun checkPermissions(permission: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
    PermissionsManagerProvider.permissionsManager.requestPermission(permission, onSuccess, onFailure)
}
