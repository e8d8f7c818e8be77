package net.wellenix.android.vsonline.screening.report

/**
 * Starts the parent fragment's postponed enter transition.
 */
class ReportsViewStartPostponed(
  private val owner: ReportsViewShowChildFragment
) {
  suspend fun invoke() {
    // Starts the transition on the parent fragment, not on the child being shown.
    owner.outer.fragment.startPostponedEnterTransition()
  }
}
