/*
 * Preference keys shared by AccountSettingsMapper when reading and AccountSettingsStorageAdapter
 * when writing account settings; cache versions use CacheKey names instead.
 */
package net.wellenix.android.vsonline.data.settings

const val KEY_IS_READ_ONLY = "is_read_only"
const val KEY_CLOUD_IS_ENABLED = "is_enabled"
const val KEY_PRINTER_ID = "printer_id"
const val KEY_CHECK_ALERT_LIST = "check_alert_list"
const val KEY_ALERT_LIST_SEARCH_TYPE = "alert_list_search_type"
const val KEY_ALERT_LIST_MESSAGE = "alert_list_message"
const val KEY_SCREENING_SERVICE_TOKEN = "screening_service_token"
