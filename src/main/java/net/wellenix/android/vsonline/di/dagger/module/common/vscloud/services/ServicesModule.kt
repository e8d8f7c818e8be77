/*
 * Groups eight service modules, so a component that installs this one gets every listed service
 * binding at once.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Module

@Module(
    includes = [
        AccountServiceModule::class,
        AttachmentServiceModule::class,
        CloudServiceModule::class,
        CounterServiceModule::class,
        CustomerServiceModule::class,
        HistoryServiceModule::class,
        ReferenceServiceModule::class,
        ScanServiceModule::class
    ]
)
interface ServicesModule
