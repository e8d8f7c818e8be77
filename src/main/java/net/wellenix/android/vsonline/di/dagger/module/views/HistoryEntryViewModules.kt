/*
 * Groups both history entry modules so that a component installs them with a single include.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import dagger.Module

@Module(includes = [
    HistoryEntryViewModule::class,
    HistoryEntryViewModuleBinding::class
])
interface HistoryEntryViewModules
