/*
 * Creates DialogEditPhoto's Dagger component from a ViewModelStore and
 * EditPhotoDialogDependencies, which the history and main screen components implement. The
 * generated builder requires both values before build().
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.EditPhotoDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.EditPhotoDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogEditPhoto

/**
 * This graph can draw only on the bindings from EditPhotoDialogModule and the provision methods of
 * EditPhotoDialogDependencies.
 */
@ViewScope
@Component(
        dependencies = [EditPhotoDialogDependencies::class],
        modules = [EditPhotoDialogModule::class])
interface EditPhotoDialogComponent {
    fun inject(dialog: DialogEditPhoto)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        fun editPhotoDialogDependencies(dependencies: EditPhotoDialogDependencies): Builder

        fun build(): EditPhotoDialogComponent
    }
}
