/*
 * Reaches the generated factory through the companion, so callers never name
 * DaggerIssueViewComponent.
 */
package net.wellenix.android.vsonline.screening.di.issue

fun IssueViewComponent.Companion.factory(): IssueViewComponent.Factory = DaggerIssueViewComponent.factory()
