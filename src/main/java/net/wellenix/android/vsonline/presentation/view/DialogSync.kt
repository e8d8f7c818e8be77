/*
 * Shows a dialog, which the user cannot cancel, that reports progress while syncing with the
 * cloud. The view model comes from a Dagger component that is built on first use from this
 * fragment and from dependencies looked up through findApiDependencies. Once the view exists, a
 * coroutine tied to the view lifecycle collects the model's metric flow while the view is started.
 * Each state is turned into text on the metric view, and states other than syncing leave that text
 * unchanged.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import java.util.Locale

import kotlin.reflect.jvm.jvmName

import kotlinx.coroutines.flow.collect

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.SyncDialogDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.SyncDialogComponent
import net.wellenix.android.vsonline.di.dagger.component.views.factory
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.SyncDialogModel

class DialogSync : FragmentDialogBase() {

    companion object {
        @JvmField
        val TAG = DialogSync::class.jvmName
    }

    private val component: SyncDialogComponent by lazyUnsafe {
        SyncDialogComponent.factory().create(
            this,
            findApiDependencies(SyncDialogDependencies::class.java) as SyncDialogDependencies
        )
    }

    private val viewModel: SyncDialogModel by lazyUnsafe {
        component.viewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the flags set on the dialog in onCreateDialog, this stops back presses and
        // touches outside the dialog from dismissing it while a sync is running.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.a_fragment_sync, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(context, R.style.Theme_AppTheme_Dialog_Alert_NoBackground)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes on only the left and right system window insets and sets top and bottom to zero,
        // so the content is padded only at the sides. For example, insets of 16, 24, 8 and 48
        // (left, top, right, bottom) reach the view as 16, 0, 8 and 0.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            insets.run {
                val insetLeft = systemWindowInsetLeft
                val insetRight = systemWindowInsetRight
                val restoredInsets = Insets.of(insetLeft, 0, insetRight, 0)
                WindowInsetsCompat
                    .Builder(this)
                    .setSystemWindowInsets(restoredInsets)
                    .build()
            }
        }
        ViewCompat.requestApplyInsets(view)

        // launchWhenStarted suspends collection while the view lifecycle is below started, and the
        // scope is cancelled once the view is destroyed. This means updateMetricView only runs
        // while a view is present.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.metric.collect { state ->
                updateMetricView(state)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), null)
    }

    private fun updateMetricView(metric: SyncWithCloud.State) {
        if (metric !is SyncWithCloud.State.Syncing<*>) return
        // CheckForUpdates gets a fixed string. The two progress steps fill their format string
        // with value and then maxValue, using US number formatting, so value 3 and maxValue 10
        // pass 3 and then 10. Any other step returns before the text is assigned.
        requireView().findViewById<TextView>(R.id.metric_view).text = when (val step = metric.payload) {
            SyncWithCloud.Step.CheckForUpdates -> getString(R.string.sync_with_cloud_check_for_updates)
            is SyncWithCloud.Step.UpdateCaches -> {
                val progress = step.progress
                String.format(
                    Locale.US,
                    getString(R.string.sync_with_cloud_update_caches),
                    progress.value,
                    progress.maxValue
                )
            }
            is SyncWithCloud.Step.SyncOfflineScans -> {
                val progress = step.progress
                String.format(
                    Locale.US,
                    getString(R.string.sync_with_cloud_sync_offline_card),
                    progress.value,
                    progress.maxValue
                )
            }
            else -> return
        }
    }
}
