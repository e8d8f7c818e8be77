/*
 * Settings passed in when the component is built: the screening service's base URL, which Retrofit
 * uses, and a database name.
 */
package net.wellenix.android.vsonline.core.screening

data class ScreeningServicesConfig(
    val serviceUrl: String,
    val databaseName: String
)
