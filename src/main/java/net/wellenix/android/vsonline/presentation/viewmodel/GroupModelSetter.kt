/*
 * Wraps a MutableLiveData as a (GroupModel) -> Unit callback. Each call uses setValue, so it must
 * run on the main thread.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel

internal class GroupModelSetter(
    private val data: MutableLiveData<GroupModel>
) : (GroupModel) -> Unit {
    override fun invoke(group: GroupModel) {
        data.value = group
    }
}
