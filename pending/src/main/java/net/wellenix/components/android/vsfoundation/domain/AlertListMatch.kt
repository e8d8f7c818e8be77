/*
 * Models the ways a record can match an alert list as a sealed, kotlinx-serializable hierarchy
 * that is encoded polymorphically.
 */
package net.wellenix.components.android.vsfoundation.domain

import serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The subclass SerialName, not its Kotlin name, is written as the type discriminator, so renaming
 * one breaks decoding of stored data.
 */
@Serializable
@SerialName("domain.AlertListMatch")
sealed class AlertListMatch {

    @Serializable
    @SerialName("ByLicense")
    data class ByLicense(
        val licenseNumber: String
    ): AlertListMatch()

    @Serializable
    @SerialName("ByLicenseNumberAndState")
    data class ByLicenseNumberAndState(
        val licenseNumber: String,
        val state: String
    ): AlertListMatch()

    @Serializable
    @SerialName("ByLastName")
    data class ByLastName(
        @Serializable(with = PersonNameSerializer::class)
        val personName: PersonName
    ): AlertListMatch()

    @Serializable
    @SerialName("ByFullName")
    data class ByFullName(
        @Serializable(with = PersonNameSerializer::class)
        val personName: PersonName
    ): AlertListMatch()

    @Serializable
    @SerialName("ByFullNameAndBob")
    data class ByFullNameAndBob(
        @Serializable(with = PersonNameSerializer::class)
        val personName: PersonName,
        @Serializable(with = LocalDateSerializer::class)
        val dob: LocalDate
    ): AlertListMatch()

    @Serializable
    @SerialName("ByServerRule")
    data class ByServerRule(
        val title: String,
        val comment: String? = null
    ) : AlertListMatch()
}
