/*
 * Gathers all eight mapper modules under one module, so a component that installs it gets every
 * mapper binding they declare.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.mappers

import dagger.Module

@Module(includes = [
    AlertMappersModule::class,
    CardMappersModule::class,
    GroupMappersModule::class,
    ResourcesMappersModule::class,
    SettingsMappersModule::class,
    StatisticsMapperModule::class,
    TagsMapperModule::class,
    DeviceLocationModule::class])
interface MappersModule
