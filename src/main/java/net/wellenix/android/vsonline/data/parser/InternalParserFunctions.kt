/*
 * Maps DLParser output and manually typed entries onto the ScanEntity carried by ParsedScanEntry.
 * For a track scan, the private helpers build the person, address and card identification from
 * DLResult fields. They read dates in US short style and derive full name, age, hash ID and postal
 * code through the domain utilities. A manual entry already holds its person and address, so only
 * its card identification is built here. Both paths leave photo URL and comment empty.
 */
@file:JvmName("InternalParserKt")

package net.wellenix.android.vsonline.data.parser

import java.text.DateFormat
import java.util.Date
import java.util.Locale

import net.wellenix.android.dlparser.DLParser.DLResult
import net.wellenix.android.vsonline.data.common.ZipCodeUtil
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.CardIdentification
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.util.AddressUtil
import net.wellenix.android.vsonline.domain.util.AgeUtil
import net.wellenix.android.vsonline.domain.util.HashUtil
import net.wellenix.android.vsonline.domain.util.PersonUtil
import net.wellenix.android.vsonline.domain.util.parseOrEmpty
import net.wellenix.android.vsonline.domain.util.parseOrNull

/**
 * The timestamp is when the conversion runs, not a time carried by the entry; the track string
 * is the entry text.
 */
internal fun DLResult.toParsedScanEntry(entry: BinaryScanEntry): ParsedScanEntry =
    ParsedScanEntry(scan = ScanEntity(
        uid = entry.uid,
        timestamp = Date(),
        location = entry.location,
        cardIdentification = cardIdentification(),
        trackString = entry.text,
        photoUrl = "",
        comment = "",
        person = person(),
        address = address(),
    ))

/**
 * Birthdate is read as month/day/two-digit year, e.g. "3/7/85" as March 7. The one parsed value
 * feeds both dob and the age derived from it. A new formatter is made per call because DateFormat
 * instances are not thread-safe.
 */
private fun DLResult.person(): Person =
    DateFormat
        .getDateInstance(DateFormat.SHORT, Locale.US)
        .parseOrEmpty(birthdate)
        .let { dob ->
            val firstName = firstName
            val middleName = middleName
            val lastName = lastName
            // The full name is assembled from the three parts as read. A null gender is looked up
            // as an empty description.
            val fullName = PersonUtil.fullName(firstName, middleName, lastName)
            Person(
                firstName = firstName,
                middleName = middleName,
                lastName = lastName,
                fullName = fullName,
                gender = Gender.findByDescription(gender.orEmpty()),
                dob = dob,
                age = AgeUtil.ageFromDob(dob),
            )
        }

/**
 * Both address lines are merged into one string, the postal code goes through ZipCodeUtil, and the
 * jurisdiction code is stored as jc.
 */
private fun DLResult.address(): Address =
    Address(
        countryCode = countryCode,
        country = country,
        jc = jurisdictionCode,
        city = city,
        address = AddressUtil.getAddress(address1, address2),
        postalCode = ZipCodeUtil.format(postalCode),
    )

/**
 * The hash ID takes license number, jurisdiction code and country code in that order. The manual
 * path passes the same fields in the same order.
 */
private fun DLResult.cardIdentification(): CardIdentification =
    CardIdentification(
        hashID = HashUtil.computeHashId(
            licenseNumber,
            jurisdictionCode,
            countryCode,
        ),
        licenseNumber = licenseNumber,
        exp = DateFormat
            .getDateInstance(DateFormat.SHORT, Locale.US)
            .parseOrNull(expirationDate),
        iin = iin
    )

/**
 * A manual entry keeps its own timestamp, person and address. It gets an empty track string and
 * no iin.
 */
internal fun ManualScanEntry.toParsedScanEntry() =
    ParsedScanEntry(scan = ScanEntity(
        uid = uid,
        timestamp = timestamp,
        location = location,
        cardIdentification = CardIdentification(
            hashID = HashUtil.computeHashId(
                licenseNumber,
                address.jc,
                address.countryCode
            ),
            licenseNumber = licenseNumber,
            exp = exp
        ),
        trackString = "",
        photoUrl = "",
        comment = "",
        person = person,
        address = address,
    ))
