/*
 * Binds to an activity with a string callback, then is fed intents, which may be null.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

interface PrinterNfcIntentHandler {
    fun bind(activity: AppCompatActivity, callback: (String) -> Unit)

    fun processIntent(intent: Intent?)
}
