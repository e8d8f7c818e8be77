/*
 * Sealed root of the history list holders, so the set of row kinds is fixed at compile time.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class HistoryListItemVH(view: View) : RecyclerView.ViewHolder(view)
