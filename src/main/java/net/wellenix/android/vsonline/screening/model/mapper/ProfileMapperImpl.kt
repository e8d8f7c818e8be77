/*
 * Turns a ProfileEntity into a ProfileModel. transform builds the name fields and the photo Uri,
 * then asContentCollection assembles the content list. That list holds a profile group of text
 * entries for five reflected properties, followed by what the offense, alias, verification and
 * license mappers produce, all sorted by order. Instances come only from the nested Factory, which
 * injects the four child mappers and narrows the spec to its "profile" child.
 */
package net.wellenix.android.vsonline.screening.model.mapper

import android.net.Uri
import javax.inject.Inject
import kotlin.reflect.KProperty1
import net.wellenix.android.vsonline.core.screening.model.AliasEntity
import net.wellenix.android.vsonline.core.screening.model.LicenseVerificationEntity
import net.wellenix.android.vsonline.core.screening.model.OffenseEntity
import net.wellenix.android.vsonline.core.screening.model.ProfileEntity
import net.wellenix.android.vsonline.core.screening.model.VerificationResultEntity
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.util.PersonUtil
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.model.ContentModelSpec
import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.model.getChildSpecSafe

internal class ProfileMapperImpl private constructor(
    override val modelSpecs: ContentModelSpec,
    private val offenseMapper: DataMapper<OffenseEntity, ContentModel<*>>,
    private val aliasMapper: DataMapper<AliasEntity, ContentModel<*>>,
    private val verificationMapper: DataMapper<VerificationResultEntity, ContentModel<*>>,
    private val licenseVerificationMapper: DataMapper<LicenseVerificationEntity, ContentModel<*>>,
) : PropertiesMapper<ProfileEntity, Any>(), DataMapper<ProfileEntity, ProfileModel> {
    /**
     * transformProperties reads these in this order, and the list index becomes the order of any
     * entry with no child spec of the same name, so reordering here changes that fallback layout.
     */
    override val properties: Collection<KProperty1<ProfileEntity, *>> by lazy {
        listOf(
            ProfileEntity::address,
            ProfileEntity::city,
            ProfileEntity::state,
            ProfileEntity::zipCode,
            ProfileEntity::source,
        )
    }

    override fun ProfileEntity.transform(): ProfileModel {
        val firstName = PersonUtil.fullName(this.firstName, this.middleName)
        val lastName = PersonUtil.fullName(this.lastName)
        // Inside buildString, isNotEmpty() checks the builder, not the entity, so the newline is
        // added only when both parts are non-empty; a first name of "Ann" with an empty last name
        // yields just "Ann".
        val displayName = buildString {
            append(firstName)
            if (isNotEmpty() && lastName.isNotEmpty()) {
                append('\n')
            }

            append(lastName)
        }

        // A null or blank photoUri gives a null Uri instead of being parsed.
        return ProfileModel(
            id = id,
            firstName = firstName,
            lastName = lastName,
            fullName = displayName,
            address = address,
            city = city,
            state = state,
            zipCode = zipCode,
            source = source,
            photoUri = photoUri?.takeIf(String::isNotBlank)?.let(Uri::parse),
            content = asContentCollection(),
        )
    }

    /**
     * Content is added in a fixed order: the profile group, offenses, aliases, then the
     * verification and license results when present.
     */
    private fun ProfileEntity.asContentCollection(): Collection<ContentModel<*>> {
        val content = mutableListOf<ContentModel<*>>()

        // Each property value is rendered with toString into a text entry.
        val props = transformProperties(
            type = ContentModel.TYPE_ENTRY_TEXT,
            block = Any?::toString,
        )

        // The group is laid out by the profile spec itself, while its entries use that spec's
        // children.
        content += contentGroupModel(
            type = ContentModel.TYPE_GROUP_PROFILE,
            spec = modelSpecs,
            entries = props,
        )
        content += offenseMapper(offenses)
        content += aliasMapper(aliases)
        // A null verification or license result adds nothing to the list.
        verificationResult?.let { verificationMapper(it).also(content::add) }
        licenseVerification?.let { licenseVerificationMapper(it).also(content::add) }

        // sortedBy is stable, so items with equal order keep the insertion order built above.
        return content.sortedBy { it.order }
    }

    @Suppress("UNCHECKED_CAST")
    class Factory @Inject constructor(
        private val offenseMapper: DataMapper<OffenseEntity, ContentModel<*>>,
        private val aliasMapper: DataMapper<AliasEntity, ContentModel<*>>,
        private val verificationMapper: DataMapper<VerificationResultEntity, ContentModel<*>>,
        private val licenseVerificationMapper: DataMapper<LicenseVerificationEntity, ContentModel<*>>,
    ) : PropertiesMapper.Factory<DataMapper<ProfileEntity, ProfileModel>> {
        private val key = "profile"

        /**
         * Each call builds a new mapper on the narrowed spec, and every instance shares the
         * injected child mappers.
         */
        override fun create(modelSpecs: ContentModelSpec): DataMapper<ProfileEntity, ProfileModel> =
            ProfileMapperImpl(
                modelSpecs = modelSpecs.getChildSpecSafe(key),
                offenseMapper = offenseMapper,
                aliasMapper = aliasMapper,
                verificationMapper = verificationMapper,
                licenseVerificationMapper = licenseVerificationMapper,
            )
    }
}
