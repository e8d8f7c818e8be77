/*
 * Binds the page cache and page adapter interfaces to their concrete classes for the multi-alert
 * dialog graph, with no construction code of its own.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.presentation.view.AlertPageAdapter
import net.wellenix.android.vsonline.presentation.view.widgets.PageAdapter
import net.wellenix.android.vsonline.presentation.view.widgets.PageCache
import net.wellenix.android.vsonline.presentation.view.widgets.PageCacheImpl
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

@Module
interface MultiAlertDialogModuleBinding {

    @Binds
    fun providePageCache(cache: PageCacheImpl): PageCache

    /**
     * Any request for PageAdapter<AlertModel> receives an AlertPageAdapter, which Dagger must be
     * able to construct.
     */
    @Binds
    fun providePageAdapter(adapter: AlertPageAdapter): PageAdapter<AlertModel>

}
