/*
 * Chains three transitions into one set.
 */
package net.wellenix.android.vsonline.presentation.view.anim

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet

/**
 * Fades views out, moves the rest, then fades views in.
 */
class FadeTransition : TransitionSet() {
    init {
        // With sequential ordering each transition waits for the one before, so views move only
        // after the fade-out ends, and fade in only after the move.
        ordering = ORDERING_SEQUENTIAL
        addTransition(Fade(Fade.OUT))
            .addTransition(ChangeBounds())
            .addTransition(Fade(Fade.IN))
    }
}
