/*
 * Saves a view's checked flag alongside its superclass state, so CheckableImageButton can restore
 * it after recreation. The flag is written after the parent state and read back in the same order
 * by the Parcel constructor, with writeValue and readValue carrying it as a boxed value.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class CheckableSavedState : View.BaseSavedState {

    constructor(superState: Parcelable) : super(superState)

    constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel) {
        isChecked = parcel.readValue(classLoader) as Boolean
    }

    var isChecked: Boolean? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeValue(isChecked)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<CheckableSavedState> =
            object : Parcelable.ClassLoaderCreator<CheckableSavedState> {
                // Delegates with a null class loader, so both creator entry points build the
                // object through the same constructor.
                override fun createFromParcel(source: Parcel): CheckableSavedState =
                    createFromParcel(source, null)

                // Looks up the single (Parcel, ClassLoader) constructor reflectively
                override fun createFromParcel(source: Parcel, loader: ClassLoader?): CheckableSavedState =
                    CheckableSavedState::class.constructors
                        .singleOrNull { it.parameters.size == 2 }
                        ?.call(source, loader)
                        ?: throw IllegalArgumentException("Class has no suitable constructor: $this")

                override fun newArray(size: Int): Array<CheckableSavedState?> = arrayOfNulls(size)
            }
    }
}
