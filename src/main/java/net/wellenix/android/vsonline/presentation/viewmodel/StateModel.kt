/*
 * Wraps a StateEntity with a mutable checked flag and passes through its code and description.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.scan.entity.StateEntity

data class StateModel(
    val entity: StateEntity,
    var isChecked: Boolean = false
) {

    val code get() = entity.code

    val description get() = entity.description
}
