/*
 * Shows selectable subscriptions and a verification button, and sends user actions to a view
 * model. A lazily built component supplies both the view model factory and the adapter. The list
 * and the button state are observed for the lifetime of the view. The enter transition is
 * postponed in onCreate and started only after the list has been bound.
 */
package net.wellenix.android.vsonline.screening.service.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.jvm.jvmName
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.RecycleViewItemDivider
import net.wellenix.android.vsonline.screening.di.service.subscription.SubscriptionsViewComponent
import net.wellenix.android.vsonline.screening.di.service.subscription.SubscriptionsViewDependencies
import net.wellenix.android.vsonline.screening.di.service.subscription.factory
import net.wellenix.android.vsonline.screening.util.awaitItemsInserted

internal class SubscriptionsView : FragmentBase(R.layout.a_fragment_screening_subscriptions_view) {

    companion object {
        @JvmField
        val TAG: String = SubscriptionsView::class.jvmName
    }

    /**
     * Built on first access and needs an attached context, because of requireContext, so it must
     * not be touched before attach.
     */
    private val component by lazyUnsafe {
        SubscriptionsViewComponent.factory().create(
            context = requireContext(),
            dependencies = findApiDependencies<SubscriptionsViewDependencies>()
        )
    }

    private val viewModel by viewModels<SubscriptionsViewModel> { component.viewModelFactory() }

    /**
     * Held by the fragment, not the view, so the same adapter is reused each time the view is
     * recreated.
     */
    internal val adapter by lazyUnsafe { component.subscriptionsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The enter transition starts once the subscriptions are shown
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.screening_subscriptions).apply {
            addItemDecoration(RecycleViewItemDivider())
            setHasFixedSize(true)
            this.adapter = this@SubscriptionsView.adapter
        }

        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed.
        viewModel.subscriptions.observe(viewLifecycleOwner, ::showSubscriptions)

        viewModel.verificationAvailable.observe(viewLifecycleOwner, ::setVerificationAvailable)

        adapter.setOnClickListener {
            viewModel.onSubscriptionPressed(it)
        }

        requireView().findViewById<Button>(R.id.btn_screening_check_person).setOnClickListener {
            viewModel.verificationRequested()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so its listener is cleared here and set again in the next
        // onViewCreated.
        adapter.removeOnClickListener()
    }

    private fun setVerificationAvailable(isAvailable: Boolean) {
        requireView().findViewById<Button>(R.id.btn_screening_check_person).apply {
            // Setting both flags keeps the button from looking enabled or reacting while
            // verification is unavailable.
            this.isEnabled = isAvailable
            isClickable = isAvailable
        }
    }

    private fun showSubscriptions(subscriptions: List<SelectableSubscriptionModel>) {
        // If the view is destroyed first, the view lifecycle scope cancels this coroutine and the
        // transition is not started here.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.awaitItemsInserted { bind(subscriptions) }
            startPostponedEnterTransition()
        }
    }
}
