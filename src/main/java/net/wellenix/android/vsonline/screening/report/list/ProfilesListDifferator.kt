/*
 * Tells DiffUtil how to compare profile lists: rows match by id, count as unchanged only when
 * equal, and otherwise carry a payload flagging which of seven fields differ.
 */
package net.wellenix.android.vsonline.screening.report.list

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import net.wellenix.android.vsonline.screening.model.ProfileModel

class ProfilesListDifferator @Inject constructor() : DiffUtil.ItemCallback<ProfileModel>() {

    override fun areItemsTheSame(oldItem: ProfileModel, newItem: ProfileModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ProfileModel, newItem: ProfileModel): Boolean =
        oldItem == newItem

    /**
     * Called only for same-id items whose contents differ. For example, if only city changed, the
     * payload is (false, false, true, false, false, false, false). If only a field outside these
     * seven differs, every flag is false.
     */
    override fun getChangePayload(oldItem: ProfileModel, newItem: ProfileModel): ProfileModelChanges =
        ProfileModelChanges(
            oldItem.fullName != newItem.fullName,
            oldItem.address != newItem.address,
            oldItem.city != newItem.city,
            oldItem.state != newItem.state,
            oldItem.zipCode != newItem.zipCode,
            oldItem.source != newItem.source,
            oldItem.photoUri != newItem.photoUri
        )
}
