/*
 * Five keys, one per cached data set, from ALERTS to SCREENING_SERVICES.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.dto

enum class CacheKey {
    ALERTS,
    TAGS,
    GROUP_RECORDS,
    ZIP_CODES,
    SCREENING_SERVICES
}
