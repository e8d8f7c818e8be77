/*
 * Parcelable view state that carries a uri and an enabled flag on top of the superclass state. The
 * parcel constructor reads the fields in the same order writeToParcel writes them, so the two must
 * change together. CREATOR builds instances from a parcel for the platform.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class GlideViewSavedState : View.BaseSavedState {

    constructor(superState: Parcelable) : super(superState)

    constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel) {
        uri = parcel.readParcelable(classLoader)
        isEnabled = parcel.readValue(classLoader) as Boolean
    }

    var uri: Uri? = null
    var isEnabled: Boolean? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(uri, 0)
        dest.writeValue(isEnabled)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.ClassLoaderCreator<GlideViewSavedState> {

            // Finds the single two-parameter constructor by Kotlin reflection and calls it. It
            // throws IllegalArgumentException when none or several match.
            override fun createFromParcel(source: Parcel, loader: ClassLoader?) =
                GlideViewSavedState::class.constructors.singleOrNull { it.parameters.size == 2 }?.call(
                    source, loader
                ) ?: throw IllegalArgumentException("Class has no suitable constructor: $this")

            override fun newArray(size: Int): Array<GlideViewSavedState?> = arrayOfNulls(size)

            // Delegates with a null class loader.
            override fun createFromParcel(source: Parcel) = createFromParcel(source, null)
        }
    }
}
