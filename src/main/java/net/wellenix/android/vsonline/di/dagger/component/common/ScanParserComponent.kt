/*
 * Builds the scan parser graph from ScanParserDependencies and ScanParserModule, and exposes it as
 * ScanParserApi.
 */
package net.wellenix.android.vsonline.di.dagger.component.common

import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.di.api.common.ScanParserApi
import net.wellenix.android.vsonline.di.api.common.ScanParserDependencies
import net.wellenix.android.vsonline.di.dagger.module.common.ScanParserModule

@Singleton
@Component(
    dependencies = [ScanParserDependencies::class],
    modules = [ScanParserModule::class]
)
interface ScanParserComponent : ScanParserApi {
    @Component.Builder
    interface Builder : ScanParserApi.Builder
}

/**
 * Backs ScanParserApi.builder(); the dependencies have to be set before build(), or it throws
 * IllegalStateException.
 */
fun ScanParserApi.Companion.builder(): ScanParserApi.Builder =
    DaggerScanParserComponent.builder()
