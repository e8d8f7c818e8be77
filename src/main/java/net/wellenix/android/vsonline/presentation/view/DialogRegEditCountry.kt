/*
 * Lets the user pick a Country from a list, reusing the base dialog's list, selection and
 * dismissal flow under its own title. The model and adapter are injected by a Dagger component.
 * The component is built from this fragment's viewModelStore and the RegEditDialogDependencies
 * looked up at runtime.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerRegEditCountryDialogComponent
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel

class DialogRegEditCountry : DialogRegEditBase<Country>() {
    @Inject
    override lateinit var model: RegEditDialogViewModel<Country>
    @Inject
    override lateinit var adapter: LoadableAdapter<Country>

    override val title: String
        get() = getString(R.string.reg_view_account_select_country)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must finish before super.onCreate, so the lateinit model and adapter are set
        // before the base class or any later callback reads them.
        DaggerRegEditCountryDialogComponent.factory().create(
            viewModelStore,
            findApiDependencies(RegEditDialogDependencies::class.java) as RegEditDialogDependencies
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmField
        val TAG: String = DialogRegEditCountry::class.java.name
    }
}
