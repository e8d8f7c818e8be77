/*
 * Saved state that carries a counter level alongside the superclass state. writeToParcel writes
 * the superclass part and then the level, and the parcel constructor reads them back in the same
 * order, so the two must change together. CREATOR builds instances through the two-argument
 * constructor, which it finds by reflection.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class CounterViewSavedState : View.BaseSavedState {

    constructor(superState: Parcelable) : super(superState)

    constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel) {
        counterLevel = parcel.readValue(classLoader) as Int
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeValue(counterLevel)
    }

    /**
     * Stays null until the owning view sets it; CounterView treats null as level 0.
     */
    var counterLevel: Int? = null

    companion object {

        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<CounterViewSavedState> =
            object : Parcelable.ClassLoaderCreator<CounterViewSavedState> {
                // The form without a class loader passes null as the loader.
                override fun createFromParcel(source: Parcel): CounterViewSavedState =
                    createFromParcel(source, null)

                override fun createFromParcel(
                    source: Parcel,
                    loader: ClassLoader?
                ): CounterViewSavedState {
                    // Looks up the only (Parcel, ClassLoader) constructor by reflection
                    val constructor = CounterViewSavedState::class.constructors
                        .singleOrNull { it.parameters.size == 2 }
                    // singleOrNull returns null when no constructor, or more than one, takes two
                    // parameters, and that leads to the exception.
                    return constructor?.call(source, loader)
                        ?: throw IllegalArgumentException("Class has no suitable constructor: $this")
                }

                override fun newArray(size: Int): Array<CounterViewSavedState?> =
                    arrayOfNulls(size)
            }

    }

}
