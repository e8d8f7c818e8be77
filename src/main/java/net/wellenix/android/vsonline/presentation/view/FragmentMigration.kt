/*
 * Shows a migration screen on which two gear images turn endlessly in opposite directions. The
 * animation set is built in onStart, started or resumed in onResume, paused (or cancelled below
 * API 19) in onPause, and ended in onStop. This keeps the animation tied to the fragment's visible
 * lifecycle.
 */
package net.wellenix.android.vsonline.presentation.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R

class FragmentMigration : FragmentBase() {

    companion object {
        private const val ANIM_DURATION = 1600L
        private const val START_ANGLE = 0F
        private const val END_ANGLE = 360F
        private const val PROPERTY_NAME = "rotation"
        @JvmField
        val TAG = FragmentMigration::class.jvmName

        /**
         * Builds a new rotation animator for each view; each full turn takes 1600 ms and repeats
         * with no limit.
         */
        private var anim: (View, Float, Float) -> ValueAnimator = { v: View, fromAngle: Float, toAngle: Float ->
            ObjectAnimator.ofFloat(v, PROPERTY_NAME, fromAngle, toAngle).apply {
                duration = ANIM_DURATION
                repeatCount = ValueAnimator.INFINITE
            }
        }
    }

    private val animator: AnimatorSet by lazy {
        AnimatorSet().apply {
            // A linear interpolator on the set keeps the rotation speed constant, with no easing
            // at the end of each turn.
            interpolator = LinearInterpolator()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.a_fragment_migration, container, false)!!

    override fun onStart() {
        super.onStart()
        // The small gear goes from 360 to 0 and the large one from 0 to 360, so they turn in
        // opposite directions together.
        animator.play(anim(requireView().findViewById<ImageView>(R.id.ic_gear_small), END_ANGLE, START_ANGLE))
                .with(anim(requireView().findViewById<ImageView>(R.id.ic_gear_large), START_ANGLE, END_ANGLE))
    }

    override fun onResume() {
        super.onResume()
        if (!animator.isStarted) {
            animator.start()
        }
        when {
            // Pause and resume are available only from API 19 (KitKat) on; below that a cancelled
            // set is restarted only if it is no longer started.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> animator.resume()
        }
    }

    override fun onPause() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> animator.pause()
            else -> animator.cancel()
        }

        super.onPause()
    }

    override fun onStop() {
        // Ends the set while the fragment is stopped.
        animator.end()
        super.onStop()
    }
}
