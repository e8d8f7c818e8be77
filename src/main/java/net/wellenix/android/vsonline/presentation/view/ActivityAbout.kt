/*
 * Shows the about screen: the window is laid out behind the system bars, an insets listener is
 * installed on the about frame and removed again in onDestroy, and the version text is filled from
 * a string resource.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.TextView

class ActivityAbout : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only above Android 10 (API 29), where setDecorFitsSystemWindows exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            window.setDecorFitsSystemWindows(true)
        }
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setContentView(R.layout.a_activity_about)
        findViewById<View>(R.id.about_frame)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, ::applyWindowInsets)
            ViewCompat.requestApplyInsets(it)
        }
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<TextView>(R.id.tv_app_version).setText(R.string.app_version)
    }

    override fun onDestroy() {
        findViewById<View>(R.id.about_frame)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        super.onDestroy()
    }

    /**
     * Returning the insets unchanged leaves them unconsumed, so the frame adds no padding itself
     * and they pass on to its children.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }
}
