/*
 * Records a view's rotation before and after a scene change and animates between the two values
 * when they differ.
 */
package net.wellenix.android.vsonline.presentation.view.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Animates changes of a view's rotation (the drawer's session button turning).
 */
class RotateTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) = captureValues(transitionValues)

    override fun captureEndValues(transitionValues: TransitionValues) = captureValues(transitionValues)

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // No animator is made when either capture lacks a Float rotation, as with a view that
        // appears in or leaves the scene.
        val start = startValues?.values?.get(ROTATION) as? Float ?: return null
        val end = endValues?.values?.get(ROTATION) as? Float ?: return null
        if (start == end) return null
        val view = endValues.view
        // By now the view already holds its end rotation; setting it back to the start keeps it
        // from jumping before the animator runs.
        view.rotation = start
        return ObjectAnimator.ofFloat(view, View.ROTATION, start, end)
    }

    private fun captureValues(values: TransitionValues) {
        values.values[ROTATION] = values.view.rotation
    }

    private companion object {
        const val ROTATION = "rotate:rotation"
    }
}
