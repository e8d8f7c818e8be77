/*
 * Callable singleton that maps a Person to a GenderModel by converting its gender field with
 * toModel.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GenderModel

private object SexToModel : (Person) -> GenderModel {
    override fun invoke(person: Person): GenderModel = person.gender.toModel()
}
