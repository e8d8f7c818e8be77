/*
 * Lookup data grouping industry names with countries, each carrying its divisions.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.dto

data class Dictionaries(val industry: Collection<String>, val countries: Collection<Country>)
