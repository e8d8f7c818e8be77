/*
 * Builds a service model from a ScreeningService. Name, description and billing type are copied
 * over, and the raw string id is turned into a typed Id. Each known Id is a singleton with its own
 * key and a priority from 0 to 6, while any other key becomes Unknown with priority 7.
 */
package net.wellenix.android.vsonline.screening.model

import net.wellenix.android.vsonline.core.screening.model.ScreeningService

data class ServiceModel(
    val id: Id,
    val name: String,
    val description: String,
    val billingType: ScreeningService.BillingType
) {
    /**
     * key is open so that Unknown can supply the raw string it was given, while priority is always
     * fixed by each subclass.
     */
    sealed class Id(
        open val key: String,
        val priority: Int
    ) {
        //@formatter:off
        object IdentiFraud      : Id("211b428e-b8b5-4eb9-973d-106f013c371f", 0)
        object CriminalRecords  : Id("80c1111d-6ace-4820-a88c-284982013c33", 1)
        object PEP              : Id("4df86c8e-b53e-49d6-b75d-c1f2ffcbc1e5", 2)
        object OFAC             : Id("d0f7ee7a-4cca-4807-a779-f77eb1501eed", 3)
        object EveryPolitician  : Id("c18ecbd7-907c-47af-8871-1c6bb19838ca", 4)
        object SexOffender      : Id("3accf2a9-2e52-4675-b546-7c3676897c3c", 5)
        object DLDV             : Id("f1366c39-d0cd-458c-81f8-efd7b0753a5b", 6)
        /**
         * As a data class, two Unknown values with the same key compare equal, much like the
         * singleton ids do.
         */
        data class Unknown(
            override val key: String
        ) : Id(key, 7)
        //@formatter:on
    }

    companion object {
        fun map(source: ScreeningService) = ServiceModel(
            id = mapId(source.id),
            name = source.name,
            description = source.description,
            billingType = source.billingType
        )

        private fun mapId(id: String): Id {
            // Keys are matched by exact, case-sensitive string equality, so the IdentiFraud key in
            // upper case would fall to else and become Unknown with priority 7.
            return when (id) {
                Id.IdentiFraud.key -> Id.IdentiFraud
                Id.CriminalRecords.key -> Id.CriminalRecords
                Id.PEP.key -> Id.PEP
                Id.OFAC.key -> Id.OFAC
                Id.EveryPolitician.key -> Id.EveryPolitician
                Id.SexOffender.key -> Id.SexOffender
                Id.DLDV.key -> Id.DLDV
                else -> Id.Unknown(id)
            }
        }
    }
}
