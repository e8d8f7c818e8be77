/*
 * Turns NFC tag scans into string callbacks for a single activity. bind registers this object as a
 * lifecycle observer on the activity and stores the callback. It also builds a pending intent that
 * brings the same activity back to the top. On resume, foreground dispatch is enabled with a
 * filter for NDEF http URIs on two hosts and one literal path, and the activity's current intent
 * is checked for a scan. On pause, dispatch is disabled. Once the activity is destroyed, the
 * callback and observer are dropped, and the activity reference is cleared.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Build
import android.os.PatternMatcher

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.text.Charsets

internal class PrinterNfcIntentHandlerImpl @Inject constructor() : PrinterNfcIntentHandler, LifecycleObserver {

    private lateinit var pendingIntent: PendingIntent
    /**
     * Held weakly so the handler does not keep the activity alive. Whether it is initialized also
     * acts as the bound flag for setCurrentActivity and withActivity.
     */
    private lateinit var currentActivity: WeakReference<AppCompatActivity>
    private var callback: ((String) -> Unit)? = null

    override fun bind(activity: AppCompatActivity, callback: (String) -> Unit) {
        setCurrentActivity(activity)

        val intent = Intent(activity, activity.javaClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // From Android 12 the mutability flag must be explicit. The intent is mutable so the
        // system can add tag extras to it.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        pendingIntent = PendingIntent.getActivity(activity, 0, intent, flags)
        this.callback = callback
    }

    override fun processIntent(intent: Intent?) {
        processIntentInternal(intent)
    }

    @Suppress("unused")
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        withAdapter { activity, adapter ->
            adapter.enableForegroundDispatch(activity, pendingIntent, intentFilter, null)
            // Picks up a scan that started the activity or was redelivered to it. Because the
            // extra is then removed, a later resume does not report the same scan again.
            processIntent(activity.intent)
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        withAdapter { activity, adapter ->
            adapter.disableForegroundDispatch(activity)
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
    private fun release(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Detach only once the bound activity has been destroyed
        if (owner.lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            callback = null
            withActivity { it.lifecycle.removeObserver(this) }
            // Later withActivity calls find null and do nothing. The reference stays initialized,
            // so a second bind still fails.
            currentActivity.clear()
        }
    }

    private fun setCurrentActivity(activity: AppCompatActivity) {
        // bind may run only once per instance.
        check(!::currentActivity.isInitialized) { "Already initialized" }
        activity.lifecycle.addObserver(this)
        currentActivity = WeakReference(activity)
    }

    private fun processIntentInternal(intent: Intent?) {
        intent?.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)?.let { messages ->
            val parcelable = messages.firstOrNull()
            if (parcelable is NdefMessage) {
                // Only the first record's payload is used, decoded as UTF-8; for example, the
                // bytes 0x41 0x42 give "AB".
                val id = parcelable.records?.firstOrNull()?.payload
                if (id != null) {
                    callback?.invoke(String(id, Charsets.UTF_8))
                }
            }
            // Removed even when no string was delivered, so the extra is never handled twice.
            intent.removeExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        }
    }

    private fun withAdapter(block: (AppCompatActivity, NfcAdapter) -> Unit) {
        withActivity { activity ->
            NfcAdapter.getDefaultAdapter(activity)?.let { adapter ->
                block(activity, adapter)
            }
        }
    }

    private fun withActivity(block: (AppCompatActivity) -> Unit) {
        if (::currentActivity.isInitialized) {
            currentActivity.get()?.let(block)
        }
    }

    private companion object {
        /**
         * Built once on first use and shared by every instance.
         */
        private val intentFilter: Array<IntentFilter> by lazy {
            val ndef = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            ndef.addDataScheme("http")
            ndef.addDataAuthority("zebra.com", null)
            ndef.addDataAuthority("www.zebra.com", null)
            ndef.addDataPath("/apps/r/nfc", PatternMatcher.PATTERN_LITERAL)
            arrayOf(ndef)
        }
    }
}
