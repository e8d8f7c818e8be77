/*
 * Shows one screening report profile, with a header for the person's name and circular photo and a
 * RecyclerView of profile content. The report id and profile id from the arguments go into a
 * Dagger component, which supplies the view model, the adapter and the selection observable. The
 * view model's profile and content LiveData drive showDetails and showContent, and selections
 * reported by the observable go back to the view model. The enter transition is postponed in
 * onCreate and resumed in showContent.
 */
package net.wellenix.android.vsonline.screening.report.profile

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.platform.util.GlideApp
import net.wellenix.android.vsonline.presentation.platform.util.GlideRequest
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.screening.di.report.profile.ProfileViewComponent
import net.wellenix.android.vsonline.screening.di.report.profile.ProfileViewDependencies
import net.wellenix.android.vsonline.screening.di.report.profile.factory
import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.util.SelectionObservable
import net.wellenix.android.vsonline.screening.util.SelectionObserver
import net.wellenix.android.vsonline.screening.util.awaitItemsInserted

class ProfileView : FragmentBase(R.layout.a_fragment_screening_profile_view),
    SelectionObserver<ProfileContentModel<*>> {

    companion object {

        @JvmField
        val TAG: String = ProfileView::class.java.name

        const val KEY_REPORT_ID = "report_id"
        const val KEY_PROFILE_ID = "profile_id"
    }

    /**
     * Built from the fragment arguments. checkNotNull throws IllegalStateException when the
     * arguments bundle or the report id string is missing.
     */
    private val component: ProfileViewComponent by lazyUnsafe {
        ProfileViewComponent.factory().create(
            requireContext(),
            checkNotNull(arguments?.getString(KEY_REPORT_ID)),
            checkNotNull(arguments?.getInt(KEY_PROFILE_ID)),
            findApiDependencies(ProfileViewDependencies::class.java) as ProfileViewDependencies
        )
    }

    private val viewModel: ProfileViewModel by viewModels {
        component.viewModelFactory()
    }

    internal val listAdapter: ProfileContentAdapter by lazyUnsafe {
        component.profileContentAdapter()
    }

    private val selectionObservable: SelectionObservable<ProfileContentModel<*>> by lazyUnsafe {
        component.selectionObservable()
    }

    /**
     * One Glide request template is reused for every photo. The same icon is the placeholder while
     * loading, the fallback when photoUri is null, and the error image, and the result is cropped
     * to a circle.
     */
    private val photoRequest: GlideRequest<Drawable> by lazyUnsafe {
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_screening_profile_photo_48dp
        )
        GlideApp.with(requireContext())
            .asDrawable()
            .fallback(drawable)
            .placeholder(drawable)
            .error(drawable)
            .circleCrop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.report_profile_content).apply {
            val decoration = ProfileContentDecoration(requireContext())
            addItemDecoration(decoration)
            itemAnimator =
                ProfileContentAnimator(
                    R.id.profile_content_group_expand
                )
            adapter = listAdapter
        }

        viewModel.profile.observe(viewLifecycleOwner, Observer { model ->
            showDetails(model)
        })

        viewModel.content.observe(viewLifecycleOwner, Observer { content ->
            showContent(content)
        })

        // Paired with the unregister in onDestroyView, so the fragment is observed only while it
        // has a view.
        selectionObservable.registerSelectionObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        selectionObservable.unregisterSelectionObserver(this)
    }

    /**
     * Each selection the observable reports is passed on as a content-entry request.
     */
    override fun onItemSelected(item: ProfileContentModel<*>) {
        viewModel.contentEntriesRequested(item)
    }

    /**
     * Returning true marks the back press as handled here and leaves the reaction to the view
     * model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.backButtonPressed()
        return true
    }

    private fun showDetails(model: ProfileModel) {
        requireView().findViewById<TextView>(R.id.report_profile_person_name).text =
            model.fullName
        photoRequest.load(model.photoUri)
            .into(requireView().findViewById<ImageView>(R.id.report_profile_person_photo))
    }

    private fun showContent(content: List<ProfileContentModel<*>>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits until the adapter has inserted the new items and returns the first inserted position
            val startedIndex = listAdapter.awaitItemsInserted { showProfileContent(content) }
            val contentList =
                view?.findViewById<RecyclerView>(R.id.report_profile_content)
            // This is null when the view is gone or the list uses another layout manager, and then
            // scrolling is skipped but the transition still starts.
            val contentLayoutManager = contentList?.layoutManager as? LinearLayoutManager
            if (contentLayoutManager != null) {
                // Scrolls only when the first new item is off screen. For example, with rows 3 to
                // 8 visible, an insert at 12 scrolls to 12, while one at 5 leaves the list as it
                // is. With nothing laid out, both bounds are -1, so any index scrolls.
                if (startedIndex < contentLayoutManager.findFirstVisibleItemPosition() ||
                    startedIndex > contentLayoutManager.findLastVisibleItemPosition()
                ) {
                    contentLayoutManager.scrollToPosition(startedIndex)
                }
            }
            // Resumes the transition postponed in onCreate once the new rows are in place, so the
            // entry animation plays over filled content.
            startPostponedEnterTransition()
        }
    }
}
