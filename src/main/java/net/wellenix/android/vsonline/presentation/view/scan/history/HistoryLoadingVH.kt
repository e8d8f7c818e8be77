/*
 * The holder for the loading row of the history list, with no binding or click handling of its
 * own.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history

import android.view.View

class HistoryLoadingVH(view: View) : HistoryListItemVH(view)
