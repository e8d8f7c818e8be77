/*
 * Dialog for picking an administrative division of one country, built on DialogRegEditBase with a
 * model and adapter typed to AdministrativeDivision. createArguments stores the destination's
 * title and country code. onCreate passes that country code into the injected component, and the
 * title property formats the stored title into a string resource.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerRegEditAdmDivisionDialogComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignUpDestination

class DialogRegEditAdmDivision : DialogRegEditBase<AdministrativeDivision>() {

    companion object {

        @JvmField
        val TAG: String = DialogRegEditAdmDivision::class.jvmName

        const val TITLE = "_title"
        const val COUNTRY_CODE = "_country_code"

        /**
         * Both keys must be present: a missing TITLE or COUNTRY_CODE makes requireNotNull throw
         * IllegalArgumentException when the title is read or in onCreate.
         */
        fun createArguments(destination: RegSignUpDestination.AdmDivisionView): Bundle =
            bundleOf(TITLE to destination.title, COUNTRY_CODE to destination.countryCode)
    }

    @Inject
    override lateinit var model: RegEditDialogViewModel<AdministrativeDivision>

    @Inject
    override lateinit var adapter: LoadableAdapter<AdministrativeDivision>

    /**
     * The stored title fills the format placeholder of reg_view_account_select_state.
     */
    override val title: String
        get() = String.format(
            getString(R.string.reg_view_account_select_state),
            requireNotNull(arguments?.getString(TITLE))
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so the overridden lateinit model and adapter are
        // assigned before the base onCreate runs. The country code binds this dialog's component
        // to a single country.
        DaggerRegEditAdmDivisionDialogComponent.factory()
            .create(
                viewModelStore,
                requireNotNull(arguments?.getString(COUNTRY_CODE)),
                findApiDependencies<RegEditDialogDependencies>()
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

}
