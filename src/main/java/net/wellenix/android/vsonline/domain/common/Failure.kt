/*
 * Failed use-case result carrying a text; its Nothing type fits any result type.
 */
package net.wellenix.android.vsonline.domain.common

data class Failure(val text: String) : UseCaseResult<Nothing>()
