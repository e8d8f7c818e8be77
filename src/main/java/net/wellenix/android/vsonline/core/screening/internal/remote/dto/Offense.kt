/*
 * Offense is a Moshi data holder for one offense record from the remote screening API. It has 31
 * nullable string properties, and each is bound by @Json to a key of the same name. The exception
 * is "class", which is held in clazz because class is a Kotlin keyword. Every property defaults to
 * null, so a key missing from the JSON yields null. @JsonClass(generateAdapter = true) makes Moshi
 * use OffenseJsonAdapter, in this package, to read and write it.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every value, including the dates, counts and age of victim, stays the raw JSON string with no
 * parsing or format checks. A caller that needs a date or a number must convert it itself and
 * handle null.
 */
@JsonClass(generateAdapter = true)
class Offense(
    @Json(name = "title") val title: String? = null,
    @Json(name = "class") val clazz: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "section") val section: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "caseNumber") val caseNumber: String? = null,
    @Json(name = "jurisdiction") val jurisdiction: String? = null,
    @Json(name = "ageOfVictim") val ageOfVictim: String? = null,
    @Json(name = "admissionDate") val admissionDate: String? = null,
    @Json(name = "arrestingAgency") val arrestingAgency: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "chargeFilingDate") val chargeFilingDate: String? = null,
    @Json(name = "closedDate") val closedDate: String? = null,
    @Json(name = "counts") val counts: String? = null,
    @Json(name = "court") val court: String? = null,
    @Json(name = "dateConvicted") val dateConvicted: String? = null,
    @Json(name = "dateOfCrime") val dateOfCrime: String? = null,
    @Json(name = "dateOfWarrant") val dateOfWarrant: String? = null,
    @Json(name = "disposition") val disposition: String? = null,
    @Json(name = "dispositionDate") val dispositionDate: String? = null,
    @Json(name = "facility") val facility: String? = null,
    @Json(name = "prisonerNumber") val prisonerNumber: String? = null,
    @Json(name = "relationshipToVictim") val relationshipToVictim: String? = null,
    @Json(name = "releaseDate") val releaseDate: String? = null,
    @Json(name = "sentence") val sentence: String? = null,
    @Json(name = "sentenceDate") val sentenceDate: String? = null,
    @Json(name = "sexOfVictim") val sexOfVictim: String? = null,
    @Json(name = "subsection") val subsection: String? = null,
    @Json(name = "warrantDate") val warrantDate: String? = null,
    @Json(name = "warrantNumber") val warrantNumber: String? = null,
    @Json(name = "weaponsUsed") val weaponsUsed: String? = null,
)
