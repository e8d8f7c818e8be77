/*
 * Saves a checkable row's state through a Parcel: the parent state, then a nullable checked flag,
 * then a sparse array of per-child hierarchy states keyed by child id. SettingsItemView fills both
 * fields when it saves and reads them back when it restores. CREATOR routes both createFromParcel
 * overloads through the parcel constructor.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class SettingsItemSavedState : View.BaseSavedState {

    var isChecked: Boolean? = null
    /**
     * Maps a child view id to that child's own saved hierarchy state.
     */
    var childrenStates: SparseArray<Any?>? = null

    constructor(superState: Parcelable) : super(superState)

    constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel) {
        isChecked = parcel.readValue(classLoader) as Boolean
        // Read second, after the checked flag, matching the order in writeToParcel.
        childrenStates = parcel.readSparseArray(classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeValue(isChecked)
        // Written only when set; SettingsItemView.onSaveInstanceState always assigns an array
        // before the state is parcelled.
        childrenStates?.let { state ->
            dest.writeSparseArray(state)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<SettingsItemSavedState> =
            object : Parcelable.ClassLoaderCreator<SettingsItemSavedState> {
                override fun createFromParcel(source: Parcel) = createFromParcel(source, null)

                override fun createFromParcel(
                    source: Parcel,
                    loader: ClassLoader?
                ) = SettingsItemSavedState(source, loader)

                override fun newArray(size: Int) = arrayOfNulls<SettingsItemSavedState>(size)
            }
    }
}
