/*
 * Turns a ScanEntity into its Person through a member reference, for use wherever a selector
 * function is expected.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

internal val PersonSelector: (ScanEntity) -> Person = ScanEntity::person
