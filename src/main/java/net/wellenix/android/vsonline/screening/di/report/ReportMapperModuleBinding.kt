/*
 * Binds ReportMapperImpl as the ScreeningReportEntity-to-ReportModel mapper; Dagger has to be able
 * to construct ReportMapperImpl itself, which lets it receive the per-entity mappers from
 * ReportMapperModule.
 */
package net.wellenix.android.vsonline.screening.di.report

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.screening.model.ReportModel
import net.wellenix.android.vsonline.screening.model.mapper.ReportMapperImpl

@Module
internal interface ReportMapperModuleBinding {

    @Binds
    fun bindReportMapper(
        mapper: ReportMapperImpl
    ): DataMapper<ScreeningReportEntity, ReportModel>

}
