/*
 * Carries the page count and the selected position of PageStepIndicator through instance-state
 * saving, after the state of the parent class. Both values are written as boxed values and read
 * back in the same order.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class SavedState : View.BaseSavedState {

    var pageCount: Int? = null
    var selectedPagePosition: Int? = null

    constructor(superState: Parcelable) : super(superState)

    constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel) {
        // Reads must follow the order in writeToParcel: count first, then position.
        pageCount = parcel.readValue(classLoader) as Int
        selectedPagePosition = parcel.readValue(classLoader) as Int
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeValue(pageCount)
        out.writeValue(selectedPagePosition)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {

            override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): SavedState {
                return SavedState(parcel, loader)
            }

            // Without a loader, null is passed, which is what readValue receives.
            override fun createFromParcel(parcel: Parcel): SavedState {
                return createFromParcel(parcel, null)
            }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

    }
}
