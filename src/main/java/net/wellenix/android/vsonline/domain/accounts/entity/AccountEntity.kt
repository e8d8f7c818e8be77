/*
 * Account wrapping Credentials; equality and copy use only credentials, and login and password
 * mirror its fields.
 */
package net.wellenix.android.vsonline.domain.accounts.entity

data class AccountEntity(val credentials: Credentials) {

    constructor(login: String, password: String) : this(Credentials(login, password))

    val login: String = credentials.login

    val password: String = credentials.password
}
