/*
 * Serializable header carrying hardware id, timezone id and app version under capitalized JSON
 * names. Each field starts from a transient prototype, BaseHeaderDefault by default. Equality and
 * hashing cover these three fields only, and AccountHeader builds on them.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao

import headers.BaseHeaderDefault
import headers.IBaseHeader

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Base implementation of [IBaseHeader]
 */
@Serializable
open class BaseHeader(
    @Transient
    private val prototype: IBaseHeader = BaseHeaderDefault
) : IBaseHeader {

    /**
     * a hardware identifier
     */
    @SerialName("HardwareId")
    override var hardwareId: String = prototype.hardwareId

    /**
     * timezone identifier
     */
    @SerialName("TimeZoneId")
    override var timeZoneId: String = prototype.timeZoneId

    /**
     * current version of application
     */
    @SerialName("AppVersion")
    override var appVersion: String = prototype.appVersion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check keeps equality symmetric with subclasses such as AccountHeader.
        if (javaClass != other?.javaClass) return false

        other as BaseHeader

        if (hardwareId != other.hardwareId) return false
        if (timeZoneId != other.timeZoneId) return false
        if (appVersion != other.appVersion) return false

        return true
    }

    override fun hashCode(): Int {
        // For hashes a, b and c, the result is 31*(31*a+b)+c, computed in Int arithmetic, which
        // wraps on overflow.
        var result = hardwareId.hashCode()
        result = 31 * result + timeZoneId.hashCode()
        result = 31 * result + appVersion.hashCode()
        return result
    }

    override fun toString(): String {
        return "BaseHeader(" +
                "hardwareId='$hardwareId', " +
                "timeZoneId='$timeZoneId', " +
                "appVersion='$appVersion')"
    }
}
