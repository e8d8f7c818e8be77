/*
 * Carries the license string the scan parser is configured with.
 */
package net.wellenix.android.vsonline.di.api.common

interface ScanParserConfig {

    val license: String
}
