/*
 * Binds the same HistoryScreenComponent into a Dagger map of ApiDependencies six times, each time
 * under a different dependency interface class as the key. A lookup for any of these keys
 * therefore returns the component itself, and the key only names which dependency interface the
 * caller expects. For each binding to compile, HistoryScreenComponent must be a subtype of
 * ApiDependencies. Adding another view or dialog means adding one more method with its own key.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.views.EditContactDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditGroupCommentDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditGroupDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditPhotoDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditTagsDialogDependencies
import net.wellenix.android.vsonline.di.api.views.HistoryEntryViewDependencies
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.di.dagger.component.screens.HistoryScreenComponent

@Module
interface HistoryScreenModuleBinding {

    /**
     * Map multibindings reject duplicate keys at compile time, so each FeatureDependenciesKey
     * class may appear only once across every module in the same component.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(HistoryEntryViewDependencies::class)
    fun provideHistoryEntryViewDependencies(component: HistoryScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditTagsDialogDependencies::class)
    fun provideEditTagsDialogDependencies(component: HistoryScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditPhotoDialogDependencies::class)
    fun provideEditPhotoDialogDependencies(component: HistoryScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditGroupDialogDependencies::class)
    fun provideEditGroupDialogDependencies(component: HistoryScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditContactDialogDependencies::class)
    fun provideEditContactDialogDependencies(component: HistoryScreenComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditGroupCommentDialogDependencies::class)
    fun provideEditGroupCommentDialogDependencies(component: HistoryScreenComponent): ApiDependencies
}
