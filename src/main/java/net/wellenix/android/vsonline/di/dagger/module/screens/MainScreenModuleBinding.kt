/*
 * Registers the main screen's Dagger component as the provider for thirteen screen-level
 * dependency interfaces. Each abstract @Binds method adds one entry to a multibound Map. The
 * entry's key is the dependencies class named in @FeatureDependenciesKey, and its value is the
 * MainScreenComponent instance exposed as ApiDependencies. Dagger builds the map itself, so no
 * method here is called directly. Every entry points to the same component, and lookups go by key
 * class.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.wellenix.android.vsonline.di.api.ApiDependencies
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
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.di.dagger.component.screens.MainScreenComponent

@Module
abstract class MainScreenModuleBinding {

    /**
     * The map key, not the method name, decides which dependencies class this binding answers. A
     * second binding with the same key in the same graph makes Dagger fail at compile time with a
     * duplicate map key error.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(DatePickerDialogDependencies::class)
    abstract fun provideDatePickerDialogDependencies(component: MainScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditContactDialogDependencies::class)
    abstract fun provideEditContactDialogDependencies(component: MainScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditGroupCommentDialogDependencies::class)
    abstract fun provideEditGroupCommentDialogDependencies(component: MainScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditPhotoDialogDependencies::class)
    abstract fun provideEditPhotoDialogDependencies(component: MainScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditStateDialogDependencies::class)
    abstract fun provideEditStateDialogDependencies(component: MainScreenComponent): ApiDependencies

    /**
     * Named for groups, but the key is EditGroupDialogDependencies, and that key is what lookups
     * use.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditGroupDialogDependencies::class)
    abstract fun provideGroupsDialogDependencies(component: MainScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(ManualEntryViewDependencies::class)
    abstract fun provideManualEntryViewDependencies(component: MainScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(MultiAlertDialogDependencies::class)
    abstract fun provideMultiAlertDialogDependencies(component: MainScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(PrintScanViewDependencies::class)
    abstract fun providePrintScanDialogDependencies(component: MainScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(ScanDetailsViewDependencies::class)
    abstract fun provideScanDetailsViewDependencies(component: MainScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(ScanViewDependencies::class)
    abstract fun provideScanViewDependencies(component: MainScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(SyncDialogDependencies::class)
    abstract fun provideSyncDialogDependencies(component: MainScreenComponent): ApiDependencies

    /**
     * Keyed by EditTagsDialogDependencies despite the method name. Adding a new screen dependency
     * means adding another method like this one with its own key.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditTagsDialogDependencies::class)
    abstract fun provideTagsDialogDependencies(component: MainScreenComponent): ApiDependencies
}
