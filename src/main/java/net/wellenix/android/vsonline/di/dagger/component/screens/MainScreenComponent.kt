/*
 * Builds the Dagger graph behind ActivityMain from the activity's ViewModelStore and a
 * MainScreenDependencies provider, and adds the NFC intent handling bindings from a common module.
 * The component implements thirteen view and dialog dependency interfaces. One built instance can
 * therefore stand in as the dependencies object for the scan, details, manual entry, print, sync
 * and edit dialog components. Every provision method those interfaces declare must be satisfiable
 * from this graph, or code generation fails.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies
import net.wellenix.android.vsonline.di.api.views.DatePickerDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditContactDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditGroupCommentDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditGroupDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditPhotoDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditStateDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditTagsDialogDependencies
import net.wellenix.android.vsonline.di.api.views.ManualEntryViewDependencies
import net.wellenix.android.vsonline.di.api.views.MultiAlertDialogDependencies
import net.wellenix.android.vsonline.di.api.views.PrintScanViewDependencies
import net.wellenix.android.vsonline.di.api.views.ScanDetailsViewDependencies
import net.wellenix.android.vsonline.di.api.views.ScanViewDependencies
import net.wellenix.android.vsonline.di.api.views.SyncDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.module.common.NfcIntentHandlerModule
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModuleBinding
import net.wellenix.android.vsonline.presentation.view.ActivityMain

@ScreenScope
@Component(
        dependencies = [MainScreenDependencies::class],
        modules = [MainScreenModule::class, MainScreenModuleBinding::class, NfcIntentHandlerModule::class]
)
interface MainScreenComponent: ScanViewDependencies,
                               ScanDetailsViewDependencies,
                               EditGroupDialogDependencies,
                               EditTagsDialogDependencies,
                               MultiAlertDialogDependencies,
                               EditPhotoDialogDependencies,
                               EditContactDialogDependencies,
                               EditGroupCommentDialogDependencies,
                               ManualEntryViewDependencies,
                               EditStateDialogDependencies,
                               DatePickerDialogDependencies,
                               PrintScanViewDependencies,
                               SyncDialogDependencies {

    fun inject(activity: ActivityMain)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        // This setter and viewModelStore are both required. If either is skipped, the generated
        // build() throws IllegalStateException instead of returning a half-configured component.
        fun mainScreenDependencies(mainScreenDependencies: MainScreenDependencies): Builder

        fun build(): MainScreenComponent
    }
}
