/*
 * Lets the user draw a signature and hands it back to the caller as PNG bytes in the activity
 * result, together with the launching intent's scanId. The signature view reports changes through
 * onSignatureChangeListener, which enables the OK button only while a signature is present. The
 * caller starts the activity with the companion intent(context) and later passes the result to
 * extractSignature to get a Bitmap again. Cancel ends with RESULT_CANCELED and no data.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import java.io.ByteArrayOutputStream
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.SignatureView

class ActivitySignature : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On R and later the content view is set first and then the status bar is hidden through
        // the insets controller; on older versions the fullscreen flag is set before the content
        // is inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setContentView(R.layout.a_activity_signature)
            window.insetsController
                ?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setContentView(R.layout.a_activity_signature)
        }

        findViewById<Button>(R.id.btn_cancel)
            .setOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

        findViewById<Button>(R.id.btn_clear)
            .setOnClickListener {
                findViewById<SignatureView>(R.id.v_signature)
                    .clear()
            }

        findViewById<Button>(R.id.btn_ok)
            .setOnClickListener {
                // A null bitmap from the view leaves signature null; PNG is lossless, so the
                // quality value 100 has no effect on the output.
                val signature: ByteArray? =
                    findViewById<SignatureView>(R.id.v_signature)
                        .signature
                        ?.let { bitmap ->
                            val output = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                            output.toByteArray()
                        }
                val intent: Intent? =
                    signature
                        ?.let { data ->
                            Intent().putExtra(EXTRA_SIGNATURE, data)
                                .apply {
                                    // Inside apply, intent resolves to the activity's launching
                                    // intent, not the local being declared; scanId is copied, or
                                    // -1 if it was absent.
                                    intent?.let { putExtra("scanId", it.getLongExtra("scanId", -1)) }
                                }
                        }
                // Without a signature this is still RESULT_OK but with null data, which
                // extractSignature turns into null.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        findViewById<SignatureView>(R.id.v_signature)
            .onSignatureChangeListener = ::onSignatureChangeListener
    }

    /**
     * Called by the signature view with its empty state; for example isEmpty = true disables OK.
     */
    private fun onSignatureChangeListener(isEmpty: Boolean) {
        findViewById<Button>(R.id.btn_ok)
            .isEnabled = isEmpty.not()
    }

    companion object {

        /**
         * Returns null when data is null, the result is not RESULT_OK, the extra is missing, or
         * the bytes do not decode.
         */
        @Suppress("DEPRECATION")
        fun extractSignature(resultCode: Int, data: Intent?): Bitmap? =
            data
                ?.let { intent ->
                    if (resultCode == RESULT_OK) {
                        intent.getByteArrayExtra(EXTRA_SIGNATURE)
                            ?.let { data -> BitmapFactory.decodeByteArray(data, 0, data.size) }
                    } else {
                        null
                    }
                }

        fun intent(context: Context) =
            Intent(context, ActivitySignature::class.java)

        private const val EXTRA_SIGNATURE = "signature"
    }
}
