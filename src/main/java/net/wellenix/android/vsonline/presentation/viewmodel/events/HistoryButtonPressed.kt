/*
 * Stateless button event; as an object, every dispatch shares one instance.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ButtonEvent

object HistoryButtonPressed: ButtonEvent()
