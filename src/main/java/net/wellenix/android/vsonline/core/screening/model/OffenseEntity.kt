/*
 * Holds one offense record as an immutable value with no logic of its own; every field, dates and
 * counts included, is a non-nullable String, so callers pass text rather than null and parse
 * values themselves.
 */
package net.wellenix.android.vsonline.core.screening.model

/**
 * Data-class equality and hashCode use all fields, so records differing only in warrantNumber are
 * unequal.
 */
data class OffenseEntity(
    val title: String,
    val offenseClass: String,
    val code: String,
    val section: String,
    val description: String,
    val caseNumber: String,
    val jurisdiction: String,
    val ageOfVictim: String,
    val admissionDate: String,
    val arrestingAgency: String,
    val category: String,
    val chargeFilingDate: String,
    val closedDate: String,
    val counts: String,
    val court: String,
    val dateConvicted: String,
    val dateOfCrime: String,
    val dateOfWarrant: String,
    val disposition: String,
    val dispositionDate: String,
    val facility: String,
    val prisonerNumber: String,
    val relationshipToVictim: String,
    val releaseDate: String,
    val sentence: String,
    val sentenceDate: String,
    val sexOfVictim: String,
    val subsection: String,
    val warrantDate: String,
    val warrantNumber: String,
    val weaponsUsed: String,
)
