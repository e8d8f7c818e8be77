/*
 * Lets the user pick a LocationEntity from a list, using the base dialog's flow under the
 * device-location title. The model and adapter are injected from a Dagger component made from this
 * fragment's viewModelStore and the RegEditDialogDependencies.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerRegEditLocationDialogComponent
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel

class DialogRegEditLocation : DialogRegEditBase<LocationEntity>() {
    @Inject
    override lateinit var model: RegEditDialogViewModel<LocationEntity>
    @Inject
    override lateinit var adapter: LoadableAdapter<LocationEntity>

    override val title: String
        get() = getString(R.string.reg_view_device_location)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that the base class never reads an unset lateinit model or
        // adapter.
        DaggerRegEditLocationDialogComponent.factory().create(
            viewModelStore,
            findApiDependencies(RegEditDialogDependencies::class.java) as RegEditDialogDependencies
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * This is the class name, so it is unique among these dialogs when used as a tag.
         */
        @JvmField
        val TAG: String = DialogRegEditLocation::class.java.name
    }
}
