/*
 * Groups both binding modules so the component names just one module.
 */
package net.wellenix.android.vsonline.screening.di.report.list

import dagger.Module

@Module(includes = [ReportsListViewModule::class, ReportsListViewModuleBinding::class])
internal interface ReportsListViewModules
