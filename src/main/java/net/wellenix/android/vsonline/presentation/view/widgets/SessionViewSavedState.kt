/*
 * Saves a view's state plus one nullable online flag through a Parcel. writeToParcel appends the
 * flag after the parent state, and the parcel constructor reads it back in the same order. CREATOR
 * builds instances through that constructor, and its single-argument createFromParcel passes a
 * null class loader.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class SessionViewSavedState : View.BaseSavedState {

    var isOnline: Boolean? = null

    constructor(superState: Parcelable) : super(superState)

    /**
     * Reads the flag right after the parent state, so the order must match writeToParcel.
     */
    constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel) {
        isOnline = parcel.readValue(classLoader) as Boolean
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeValue(isOnline)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<SessionViewSavedState> =
            object : Parcelable.ClassLoaderCreator<SessionViewSavedState> {
                // Calls the two-argument overload with no class loader, so readValue falls back to
                // the default loader.
                override fun createFromParcel(source: Parcel) = createFromParcel(source, null)

                override fun createFromParcel(
                    source: Parcel,
                    loader: ClassLoader?
                ) = SessionViewSavedState(source, loader)

                override fun newArray(size: Int) = arrayOfNulls<SessionViewSavedState>(size)
            }
    }
}
