/*
 * Serializable account header that adds login, password, company id and a live flag to BaseHeader.
 * Each field starts from a prototype that is @Transient and so is never serialized; if none is
 * passed, the prototype is AccountHeaderDefault. equals, hashCode and toString first defer to
 * BaseHeader and then fold in these four fields.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao

import headers.AccountHeaderDefault
import headers.IAccountHeader

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Base implementation of [IAccountHeader]
 */
@Serializable
open class AccountHeader(
    @Transient
    private val prototype: IAccountHeader = AccountHeaderDefault
) : BaseHeader(prototype),
    IAccountHeader {

    /**
     * a login for user
     */
    @SerialName("Login")
    override var login: String = prototype.login

    /**
     * a user password
     */
    @SerialName("Password")
    override var password: String = prototype.password

    /**
     * a user company
     */
    @SerialName("CompanyId")
    override var companyId: String = prototype.companyId

    /**
     * Serialized under the name "IsLive"; the starting value is copied from the prototype.
     */
    @SerialName("IsLive")
    override var isLive: Boolean = prototype.isLive

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance never equals an AccountHeader, even
        // with identical fields.
        if (javaClass != other?.javaClass) return false
        // Compares the three base fields before the account fields.
        if (!super.equals(other)) return false

        other as AccountHeader

        if (login != other.login) return false
        if (password != other.password) return false
        if (companyId != other.companyId) return false
        if (isLive != other.isLive) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // This continues the base hash chain with the same multiplier: result =
        // 31*(...)+login.hashCode(), and so on through isLive.
        result = 31 * result + login.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + companyId.hashCode()
        result = 31 * result + isLive.hashCode()
        return result
    }

    /**
     * The base fields are nested as "super = {BaseHeader(...)}" before the account fields.
     */
    override fun toString(): String {
        return "AccountHeader(" +
                "super = {" +
                super.toString() +
                "} " +
                "login='$login', " +
                "password='$password', " +
                "companyId='$companyId', " +
                "isLive=$isLive)"
    }
}
