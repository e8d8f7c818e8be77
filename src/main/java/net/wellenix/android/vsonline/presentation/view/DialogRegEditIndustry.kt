/*
 * Lets the user pick an industry, given as a plain String, through the base dialog's list and
 * selection flow. The model and adapter come from a Dagger component built from the viewModelStore
 * and the looked-up RegEditDialogDependencies.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerRegEditIndustryDialogComponent
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel

class DialogRegEditIndustry : DialogRegEditBase<String>() {
    @Inject
    override lateinit var model: RegEditDialogViewModel<String>
    @Inject
    override lateinit var adapter: LoadableAdapter<String>

    override val title: String
        get() = getString(R.string.reg_view_account_select_industry)

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs ahead of super.onCreate so that both lateinit fields exist before the base
        // class uses them.
        DaggerRegEditIndustryDialogComponent.factory().create(
            viewModelStore,
            findApiDependencies(RegEditDialogDependencies::class.java) as RegEditDialogDependencies
        ).inject(this)
        super.onCreate(savedInstanceState)
    }
    companion object {
        @JvmField
        val TAG: String = DialogRegEditIndustry::class.java.name
    }
}
