/*
 * Carries the account to write under and the tags handed on to replaceTags.
 */
package net.wellenix.android.vsonline.domain.sync.tags

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity

class SaveTagsParams(val account: AccountEntity, val tags: Collection<TagEntity>)
