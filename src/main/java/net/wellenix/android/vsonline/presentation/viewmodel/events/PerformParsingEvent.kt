/*
 * Scan event with no arguments; as an object, it is a single shared instance.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ScanEvent

object PerformParsingEvent: ScanEvent()
