/*
 * Binds the ScanParser interface to three implementations. Unqualified injection gets
 * ScanParserImpl, @ExternalScanParser gets ScanService, and @InternalScanParser gets
 * InternalParser. The included support module adds the DLParser that this graph can use.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.data.parser.InternalParser
import net.wellenix.android.vsonline.data.parser.ScanParserImpl
import net.wellenix.android.vsonline.di.dagger.ExternalScanParser
import net.wellenix.android.vsonline.di.dagger.InternalScanParser
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService

@Module(includes = [ScanParserSupportModule::class])
abstract class ScanParserModule {

    @Binds
    abstract fun provideScanParser(parser: ScanParserImpl): ScanParser

    @Binds
    @ExternalScanParser
    abstract fun provideExternalScanParser(parser: ScanService): ScanParser

    @Binds
    @InternalScanParser
    abstract fun provideInternalScanParser(parser: InternalParser): ScanParser
}
