/*
 * Copies a customer registration form into the sign-up request.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignUpRequest
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.common.DataMapper

class SignUpRequestMapperImpl @Inject constructor() : DataMapper<RegFormCustomer, SignUpRequest> {
    /**
     * Some names differ between the two types: comment becomes comments, and the country and
     * administrative division are sent as codes under the plain country and administrativeDivision
     * names.
     */
    override fun RegFormCustomer.transform(): SignUpRequest = SignUpRequest(
        organization = organization,
        firstName = firstName,
        lastName = lastName,
        email = email,
        phone = phone,
        comments = comment,
        industry = industry,
        country = countryCode,
        administrativeDivision = administrativeDivisionCode
    )
}
