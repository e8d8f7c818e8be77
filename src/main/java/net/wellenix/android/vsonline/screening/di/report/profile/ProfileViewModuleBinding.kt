/*
 * Binds the profile screen's interfaces to implementations and fills a map from ContentModel type
 * constants to ProfileContentItemView factories. The two ViewScope bindings give one delegate and
 * one selection observable per component. The five IntoMap bindings produce an Int-keyed map that
 * lets a consumer pick a view factory by item type.
 */
package net.wellenix.android.vsonline.screening.di.report.profile

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap

import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentEntryBooleanView
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentEntryTextView
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentGroupOffenseView
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentGroupProfileView
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentGroupView
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentItemView
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentModel
import net.wellenix.android.vsonline.screening.report.profile.ProfileViewModelDelegate
import net.wellenix.android.vsonline.screening.report.profile.ProfileViewModelDelegateImpl
import net.wellenix.android.vsonline.screening.util.DefaultSelectionObservable
import net.wellenix.android.vsonline.screening.util.SelectionObservable

@Module
internal interface ProfileViewModuleBinding {

    /**
     * Scoped here, so every injection of ProfileViewModelDelegate within one component, including
     * the one in the ViewModel factory, gets the same ProfileViewModelDelegateImpl.
     */
    @Binds
    @ViewScope
    fun bindProfileViewModelDelegate(
        delegate: ProfileViewModelDelegateImpl
    ): ProfileViewModelDelegate

    /**
     * One observable per component; the exposed selectionObservable() and the click listener in
     * ProfileViewModule both resolve to it.
     */
    @Binds
    @ViewScope
    fun bindContentSelectionObservable(
        observable: DefaultSelectionObservable<ProfileContentModel<*>>
    ): SelectionObservable<ProfileContentModel<*>>

    /**
     * Map keys must be distinct: two bindings with the same type constant make Dagger reject the
     * graph, and a type with no entry has no factory in the map.
     */
    @Binds
    @IntoMap
    @IntKey(ContentModel.TYPE_GROUP)
    fun bindProfileContentGroupViewFactory(
        factory: ProfileContentGroupView.Factory
    ): ProfileContentItemView.Factory

    @Binds
    @IntoMap
    @IntKey(ContentModel.TYPE_GROUP_OFFENSE)
    fun bindProfileContentGroupOffenseViewFactory(
        factory: ProfileContentGroupOffenseView.Factory
    ): ProfileContentItemView.Factory

    @Binds
    @IntoMap
    @IntKey(ContentModel.TYPE_GROUP_PROFILE)
    fun bindProfileContentGroupProfileViewFactory(
        factory: ProfileContentGroupProfileView.Factory
    ): ProfileContentItemView.Factory

    @Binds
    @IntoMap
    @IntKey(ContentModel.TYPE_ENTRY_TEXT)
    fun bindProfileContentEntryTextViewFactory(
        factory: ProfileContentEntryTextView.Factory
    ): ProfileContentItemView.Factory

    @Binds
    @IntoMap
    @IntKey(ContentModel.TYPE_ENTRY_BOOLEAN)
    fun bindProfileContentEntryBooleanViewFactory(
        factory: ProfileContentEntryBooleanView.Factory
    ): ProfileContentItemView.Factory
}
