/*
 * Login and password pair, with a shared EMPTY instance exposed to Java as a static field.
 */
package net.wellenix.android.vsonline.domain.accounts.entity

data class Credentials(
        val login: String,
        val password: String) {

    companion object {
        @JvmField
        val EMPTY = Credentials("", "")
    }
}
