/*
 * Declares the payload nested under data in a verification result. Every property is nullable and
 * defaults to null, so a response may omit any key. Many values are Message results or Int scores,
 * alongside a nested TransactionDetail, SsnDetail, DateParts and collections of SsnDetail and
 * Question. Each JSON key matches its property name.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses a generated adapter shaped like
 * VerificationResultJsonAdapter, so omitted keys keep these null defaults.
 */
@JsonClass(generateAdapter = true)
class VerificationResultPayload(

    @Json(name = "workflowOutcome")
    val workflowOutcome: Message? = null,

    @Json(name = "primaryResult")
    val primaryResult: Message? = null,

    @Json(name = "checkpointScore")
    val checkpointScore: Int? = null,

    @Json(name = "authenticationScore")
    val authenticationScore: Int? = null,

    @Json(name = "validationScore")
    val validationScore: Int? = null,

    @Json(name = "verificationScore")
    val verificationScore: Int? = null,

    @Json(name = "transactionDetail")
    val transactionDetail: TransactionDetail? = null,

    @Json(name = "addressVerificationResult")
    val addressVerificationResult: Message? = null,

    @Json(name = "addressUnitMismatchResult")
    val addressUnitMismatchResult: Message? = null,

    @Json(name = "addressTypeResult")
    val addressTypeResult: Message? = null,

    @Json(name = "addressHighRiskResult")
    val addressHighRiskResult: Message? = null,

    @Json(name = "ssnResult")
    val ssnResult: Message? = null,

    @Json(name = "ssnDetail")
    val ssnDetail: SsnDetail? = null,

    @Json(name = "ssnFinderDetails")
    val ssnFinderDetails: Collection<SsnDetail>? = null,

    @Json(name = "dateOfBirthResult")
    val dateOfBirthResult: Message? = null,

    @Json(name = "dateOfBirth")
    val dateOfBirth: DateParts? = null,

    @Json(name = "questions")
    val questions: Collection<Question>? = null,

)
