/*
 * Shows a static splash layout and does nothing beyond inflating it; TAG holds the class's JVM
 * name.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.reflect.jvm.jvmName

import net.wellenix.android.vsonline.R

class FragmentSplashScreen : FragmentBase() {
    companion object {
        @JvmField
        val TAG = FragmentSplashScreen::class.jvmName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.a_fragment_splash_screen, container, false)

}
