/*
 * Sealed Parcelable base for alerts, where message and soundId default to null.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcelable

sealed class AlertNotification(
    open val message: String? = null,
    open val soundId: String? = null,
) : Parcelable
