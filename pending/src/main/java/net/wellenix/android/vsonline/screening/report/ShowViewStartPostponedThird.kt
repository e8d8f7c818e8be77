/*
 * Starts the postponed enter transition of the fragment held by outer's own outer.
 */
package net.wellenix.android.vsonline.screening.report

internal class ShowViewStartPostponedThird(
    private val outer: ShowViewAddChildThird
) {

    suspend fun startPostponed() {
        outer.outer.fragment.startPostponedEnterTransition()
    }
}
