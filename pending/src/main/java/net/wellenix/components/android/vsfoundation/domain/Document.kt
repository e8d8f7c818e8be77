/*
 * Holds a document record as an immutable value that kotlinx.serialization encodes under the fixed
 * name "domain.Document", with custom serializers for the type, dates, address and card holder.
 * Equality and hashing are written by hand so that two records with the same trackString bytes
 * count as equal. A companion helper builds generated id strings.
 */
package net.wellenix.components.android.vsfoundation.domain

import gh.DocumentType
import gh.DocumentTypeSerializer
import gh.LocalDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.util.UUID

/**
 * The fixed serial name keeps the encoded type label the same even if the class is renamed or
 * moved.
 */
@Serializable
@SerialName("domain.Document")
data class Document(
    val number: String,
    @Serializable(with = DocumentTypeSerializer::class)
    val type: DocumentType,
    val issuedBy: String? = null,
    @Serializable(with = LocalDateSerializer::class)
    val issueDate: LocalDate? = null,
    @Serializable(with = LocalDateSerializer::class)
    val expirationDate: LocalDate? = null,
    @Serializable(with = AddressSerializer::class)
    val address: Address? = null,
    @Serializable(with = CardHolderSerializer::class)
    val cardHolder: CardHolder? = null,
    val trackString: ByteArray? = null,
    val isVeteran: Boolean? = null,
    val isDonor: Boolean? = null
) {

    // trackString is compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Document

        if (number != other.number) return false
        if (type != other.type) return false
        if (issuedBy != other.issuedBy) return false
        if (issueDate != other.issueDate) return false
        if (expirationDate != other.expirationDate) return false
        if (address != other.address) return false
        if (cardHolder != other.cardHolder) return false
        // Both null counts as a match, one null against a non-null array is a mismatch, and
        // otherwise the arrays must hold the same bytes in the same order.
        if (trackString != null) {
            if (other.trackString == null) return false
            if (!trackString.contentEquals(other.trackString)) return false
        } else if (other.trackString != null) return false
        if (isVeteran != other.isVeteran) return false
        if (isDonor != other.isDonor) return false

        return true
    }

    /**
     * Must stay in step with equals: every field equals compares feeds the hash, null fields add
     * 0, and trackString uses contentHashCode so arrays with equal bytes hash alike.
     */
    override fun hashCode(): Int {
        var result = number.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (issuedBy?.hashCode() ?: 0)
        result = 31 * result + (issueDate?.hashCode() ?: 0)
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (cardHolder?.hashCode() ?: 0)
        result = 31 * result + (trackString?.contentHashCode() ?: 0)
        result = 31 * result + (isVeteran?.hashCode() ?: 0)
        result = 31 * result + (isDonor?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Each call returns "auto_" followed by a new random UUID, so repeated calls give distinct
         * ids in practice.
         */
        fun newAutoId(): String {
            return "auto_${UUID.randomUUID()}"
        }
    }
}
