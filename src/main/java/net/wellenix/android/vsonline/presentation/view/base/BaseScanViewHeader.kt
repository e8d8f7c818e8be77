/*
 * Renders the header of a scan entry: photo, name, age, date of birth, sex, expiration date and
 * group, all taken from a ScanEntryViewModel that each subclass supplies. onViewCreated subscribes
 * the display handlers to the model's data against viewLifecycleOwner and registers the two group
 * click targets. onActivityCreated then subscribes the editability handlers. Every handler finds
 * its views through requireView(), which throws if the fragment has no view. The photo widget is
 * driven by a GlideViewController that is created on demand, rebuilt when the view is recreated,
 * and sends clicks back to model.editPhoto().
 */
package net.wellenix.android.vsonline.presentation.view.base

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import java.util.Date
import java.util.Locale
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.presentation.platform.Loadable
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.presentation.view.widgets.GlideView
import net.wellenix.android.vsonline.presentation.view.widgets.GlideViewController
import net.wellenix.android.vsonline.presentation.view.widgets.InsetsContentLayout
import net.wellenix.android.vsonline.presentation.viewmodel.ScanEntryViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GenderModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel

/**
 * Subclasses provide the model, and T lets them expose a ScanEntryViewModel subtype.
 */
abstract class BaseScanViewHeader<T : ScanEntryViewModel> : FragmentBase() {
    /**
     * Set only by ensurePhotoController, which every path that touches the photo calls first.
     */
    private lateinit var photoController: GlideViewController
    /**
     * The GlideView the current controller was built around, compared by identity to detect a
     * recreated view.
     */
    private var photoView: GlideView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.a_fragment_scan_details_header, container, false)
    }

    /**
     * Read in onViewCreated, so it must be usable by the time the view is created.
     */
    abstract val model: T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.photoUri().observeWith(viewLifecycleOwner, ::showPhoto)
        model.isAgeValid.observeWith(viewLifecycleOwner, ::setAgeIsValid)
        model.sex().observeWith(viewLifecycleOwner, ::showGender)
        model.person().observeWith(viewLifecycleOwner, ::showPerson)
        model.expirationDate().observeWith(viewLifecycleOwner, ::showExpirationDate)
        model.isDateExpired.observeWith(viewLifecycleOwner, ::setDateIsExpired)
        model.group().observeWith(viewLifecycleOwner, ::showGroup)

        setOnClickListener(
            requireView().findViewById(R.id.btn_group),
            requireView().findViewById(R.id.ic_group_comment)
        )
    }

    /**
     * Only the two ids registered in onViewCreated lead to model calls, and any other id is
     * ignored.
     */
    override fun onViewClickListener(v: View) {
        when (v.id) {
            R.id.btn_group -> model.editGroup()
            R.id.ic_group_comment -> model.editGroupComment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These editability observers are added after the display observers from onViewCreated, on
        // the same viewLifecycleOwner.
        model.isGroupEditable.observeWith(viewLifecycleOwner, ::updateGroupView)
        model.isPhotoEditable.observeWith(viewLifecycleOwner, ::updatePhotoView)
    }

    private fun onGlideViewClick() {
        model.editPhoto()
    }

    private fun setAgeIsValid(isValid: Boolean?) {
        // Null counts as invalid, so the valid colors appear only for an explicit true.
        if (isValid == true) {
            decorateAgeViews(R.color.bg_age_valid, R.color.date_valid)
        } else {
            decorateAgeViews(R.color.bg_age_invalid, R.color.date_invalid)
        }
    }

    @SuppressLint("ResourceType")
    private fun decorateAgeViews(
        @ColorRes ageColorRes: Int,
        @ColorRes dobColorRes: Int
    ) {
        // When the fragment is not attached, context is null and the color is resolved with a null
        // theme.
        val context = context
        requireView().findViewById<TextView>(R.id.tv_dob_value)
            .setTextColor(ResourcesCompat.getColor(resources, dobColorRes, context?.theme))

        // The age value shows validity through a tint on its background drawable, not through its
        // text color, and invalidate() forces a redraw with the new tint.
        requireView().findViewById<net.wellenix.android.vsonline.presentation.view.widgets.TextView>(R.id.tv_age_value)
            .also {
                TintUtil.applyDrawableTint(
                    it.background,
                    ResourcesCompat.getColor(it.resources, ageColorRes, context?.theme)
                )
                it.invalidate()
            }
    }

    /**
     * Loading shows the progress indicator. A Some state passes its value, and any other state
     * passes a null Uri to showUri.
     */
    private fun showPhoto(photoUri: Loadable<Uri?>) {
        // Needed because this observer and updatePhotoView can each run first, and both need a
        // controller for the current view.
        ensurePhotoController()
        when (photoUri) {
            is Loadable.Loading -> photoController.showProgressIndicator()
            else -> photoController.showUri((photoUri as? Loadable.Some<Uri?>)?.value)
        }
    }

    /**
     * A null gender falls back to the not-set color and the not-set string.
     */
    private fun showGender(gender: GenderModel?) {
        requireView().findViewById<net.wellenix.android.vsonline.presentation.view.widgets.TextView>(
            R.id.tv_sex_value
        )
            .also { view ->
                TintUtil.applyDrawableTint(
                    view.background,
                    ResourcesCompat.getColor(
                        view.resources,
                        gender?.colorRes ?: R.color.sex_not_set,
                        view.context.theme
                    )
                )

                view.setText(gender?.stringRes ?: R.string.card_view_sex_not_set_value)
            }
    }

    private fun showPerson(person: Person?) {
        // A null person leaves the name, age and date of birth as they were and does not clear
        // them.
        person?.let {
            requireView().findViewById<net.wellenix.android.vsonline.presentation.view.widgets.TextView>(
                R.id.tv_name_value
            ).setText(it.fullName)

            requireView().findViewById<net.wellenix.android.vsonline.presentation.view.widgets.TextView>(
                R.id.tv_age_value
            )
                .setText(it.age.toString())

            // The date of birth goes through a format string resource with Locale.US, so the
            // output does not follow the device locale.
            requireView().findViewById<TextView>(R.id.tv_dob_value)
                .setText(
                    String.format(
                        Locale.US,
                        getString(R.string.card_view_dob_format),
                        it.dob
                    )
                )
        }
    }

    @SuppressLint("ResourceType")
    private fun updateGroupView(isGroupEditable: Boolean?) {
        // Null counts as not editable.
        val isClickableCond = isGroupEditable == true

        requireView().findViewById<InsetsContentLayout>(R.id.btn_group)
            .also {
                it.isClickable = isClickableCond
            }

        // Reads the current relative compound drawables (start, top, end, bottom) so that only the
        // end slot at index 2 changes and the rest are written back as they were.
        TextViewCompat.getCompoundDrawablesRelative(
            requireView().findViewById<net.wellenix.android.vsonline.presentation.view.widgets.TextView>(
                R.id.btn_group_empty
            )
        )
            .also {
                val context = activity
                // When editable, the end slot gets an expand arrow tinted with a color state list.
                // Otherwise the slot is cleared.
                it[2] = if (isClickableCond) {
                    TintUtil.applyDrawableTint(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_expand_right_24dp,
                            context?.theme
                        ),
                        ResourcesCompat.getColorStateList(
                            resources,
                            R.color.icon_tint_blue_50,
                            context?.theme
                        )
                    )
                } else {
                    null
                }

                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    requireView().findViewById<net.wellenix.android.vsonline.presentation.view.widgets.TextView>(
                        R.id.btn_group_empty
                    ), it[0], it[1], it[2], it[3]
                )
            }

        requireView().findViewById<android.widget.ImageView>(R.id.ic_expand)
            .also {
                // The expand icon appears only when btn_group is visible and the group is
                // editable. In every other case it is GONE, so it takes no space.
                it.visibility =
                    if (requireView().findViewById<InsetsContentLayout>(R.id.btn_group).visibility == View.VISIBLE
                        && isClickableCond
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
    }

    private fun updatePhotoView(isPhotoEditable: Boolean?) {
        ensurePhotoController()
        // Null counts as disabled.
        photoController.setEnabled(isPhotoEditable == true)
    }

    private fun showExpirationDate(date: Date?) {
        requireView().findViewById<TextView>(R.id.tv_exp_value).run {
            // A null date sets the text to null, which clears the field.
            text = date?.let { String.format(Locale.US, getString(R.string.card_view_exp_format), it) }
        }
    }

    private fun setDateIsExpired(isExpired: Boolean?) {
        val context = context
        requireView().findViewById<TextView>(R.id.tv_exp_value)
            .let { view ->
                view.setTextColor(ResourcesCompat.getColor(
                    resources,
                    if (isExpired == false) R.color.date_valid else R.color.date_invalid,
                    context?.theme
                ))
            }
    }

    private fun showGroup(group: GroupModel?) {
        // A group counts as set only when it is non-null and its id is positive. For example, id 0
        // shows the empty-group button instead of the group section.
        if (group != null && group.id > 0L) {
            // The block fills in the name and color of tv_group before the group section is made
            // visible.
            showGroupView(View.VISIBLE, View.GONE) {
                requireView().findViewById<net.wellenix.android.vsonline.presentation.view.widgets.TextView>(
                    R.id.tv_group
                )
                    .also {
                        it.text = group.name
                    }

                requireView().findViewById<net.wellenix.android.vsonline.presentation.view.widgets.TextView>(
                    R.id.tv_group
                )
                    .also {
                        it.setTextColor(group.color)
                    }
            }
        } else
            showGroupView(View.GONE, View.VISIBLE)
    }


    /**
     * vWithComment and vEmpty are View visibility constants for the group section and the
     * empty-group button. The block, if any, runs before they are applied.
     */
    private fun showGroupView(vWithComment: Int, vEmpty: Int, block: (() -> Unit)? = null) {
        block?.invoke()

        requireView().findViewById<RelativeLayout>(R.id.ly_group_with_comment).also {
            it.visibility = vWithComment
        }

        requireView().findViewById<net.wellenix.android.vsonline.presentation.view.widgets.TextView>(R.id.btn_group_empty)
            .also {
                it.visibility = vEmpty
            }
    }

    private fun ensurePhotoController() {
        val glideView = requireView().findViewById<GlideView>(R.id.iv_photo)
        // Rebuilds the controller if it was never created or if the iv_photo instance has changed,
        // for example after onCreateView has inflated a new layout. Without this check, the old
        // controller would keep driving a view that is no longer shown.
        if (!::photoController.isInitialized || photoView !== glideView) {
            photoView = glideView
            // The controller's click callback is onGlideViewClick, which forwards to
            // model.editPhoto().
            photoController = GlideViewController(
                R.style.Widget_GlideView_Photo_Preview,
                glideView,
                ::onGlideViewClick
            )
        }
    }
}
