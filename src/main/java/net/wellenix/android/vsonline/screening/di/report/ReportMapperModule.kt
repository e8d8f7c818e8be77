/*
 * Builds the mappers that turn screening report entities into display models. One
 * ContentModelSpec, made from the Context and a string array resource, feeds the offense, alias,
 * verification result, license verification and profile mappers. The mapper providers are
 * unscoped, so each injection point receives a new mapper built over that shared spec.
 */
package net.wellenix.android.vsonline.screening.di.report

import android.content.Context
import dagger.Module
import dagger.Provides
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.core.screening.model.AliasEntity
import net.wellenix.android.vsonline.core.screening.model.LicenseVerificationEntity
import net.wellenix.android.vsonline.core.screening.model.OffenseEntity
import net.wellenix.android.vsonline.core.screening.model.ProfileEntity
import net.wellenix.android.vsonline.core.screening.model.VerificationResultEntity
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.model.ContentModelSpec
import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.model.mapper.AliasMapperImpl
import net.wellenix.android.vsonline.screening.model.mapper.LicenseVerificationMapperImpl
import net.wellenix.android.vsonline.screening.model.mapper.OffenseMapperImpl
import net.wellenix.android.vsonline.screening.model.mapper.ProfileMapperImpl
import net.wellenix.android.vsonline.screening.model.mapper.VerificationResultMapperImpl

@Module
internal object ReportMapperModule {

    @Provides
    @ViewScope
    @JvmStatic
    fun provideContentModelSpec(context: Context): ContentModelSpec =
        ContentModelSpec(context, R.array.screening_services_reports_profile_content, 0)

    /**
     * Created through the static Factory object of OffenseMapperImpl; the alias, verification
     * result and license verification providers below follow the same pattern, each returning a
     * mapper to ContentModel<*>.
     */
    @Provides
    @JvmStatic
    fun provideOffenseMapper(spec: ContentModelSpec): DataMapper<OffenseEntity, ContentModel<*>> =
        OffenseMapperImpl.Factory.create(spec)

    @Provides
    @JvmStatic
    fun provideAliasMapper(spec: ContentModelSpec): DataMapper<AliasEntity, ContentModel<*>> =
        AliasMapperImpl.Factory.create(spec)

    @Provides
    @JvmStatic
    fun provideVerificationResultMapper(spec: ContentModelSpec): DataMapper<VerificationResultEntity, ContentModel<*>> =
        VerificationResultMapperImpl.Factory.create(spec)

    @Provides
    @JvmStatic
    fun provideLicenseVerificationMapper(spec: ContentModelSpec): DataMapper<LicenseVerificationEntity, ContentModel<*>> =
        LicenseVerificationMapperImpl.Factory.create(spec)

    /**
     * Unlike the others, this factory is injected, so Dagger resolves whatever it needs before
     * create(spec) runs; the result maps to ProfileModel, not ContentModel.
     */
    @Provides
    @JvmStatic
    fun provideProfileMapper(
        spec: ContentModelSpec,
        factory: ProfileMapperImpl.Factory
    ): DataMapper<ProfileEntity, ProfileModel> = factory.create(spec)

}
