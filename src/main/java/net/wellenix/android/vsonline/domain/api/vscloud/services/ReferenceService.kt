/*
 * Declares suspend calls that load per-account reference data: tags, groups, assigned groups, gold
 * zip codes, paged alerts and resources. getResources lists Resource entries whose content
 * downloadResource fetches as bytes, and checkCacheVersions exchanges a map of cache versions for
 * another keyed the same way.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.services

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Resource
import net.wellenix.android.vsonline.domain.scan.entity.AlertCollection
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity

interface ReferenceService {

    /**
     * The byte array is nullable, so a successful Result may carry no content.
     */
    suspend fun downloadResource(
        account: AccountEntity,
        resource: Resource
    ): Result<ByteArray?, Exception>

    suspend fun getTags(account: AccountEntity): Result<Collection<TagEntity>, Exception>

    suspend fun getGroups(account: AccountEntity): Result<Collection<GroupEntity>, Exception>

    /**
     * Returns AssignedGroupEntity items, distinct from the GroupEntity list getGroups returns.
     */
    suspend fun getAssignedGroups(account: AccountEntity): Result<Collection<AssignedGroupEntity>, Exception>

    suspend fun getGoldZipCodes(account: AccountEntity): Result<Collection<ZipCodeEntity>, Exception>

    /**
     * Alerts are paged by page and count, the same way getHistory pages history.
     */
    suspend fun getAlerts(
        account: AccountEntity,
        page: Int,
        count: Int
    ): Result<AlertCollection, Exception>

    suspend fun getResources(account: AccountEntity): Result<Collection<Resource>, Exception>

    /**
     * Takes the account as the second parameter, unlike the other methods here, and returns a map
     * with the same CacheKey to CacheVersion shape as its input.
     */
    suspend fun checkCacheVersions(
        cacheVersions: Map<CacheKey, CacheVersion>,
        account: AccountEntity
    ): Result<Map<CacheKey, CacheVersion>, Exception>
}
