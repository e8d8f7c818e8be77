/*
 * Shows a scan entry's address, contact, tags and history card id in a bottom-sheet layout, and
 * sends edit and delete clicks back to the model. onViewCreated wires the two edit buttons to
 * onViewClickListener. onActivityCreated subscribes to six model values. Each callback looks up
 * its view by id and rewrites it. Tag chips take their delete behaviour from isTagsEditable at the
 * moment they are built.
 */
package net.wellenix.android.vsonline.presentation.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.switchVisibility
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.ScanEntryViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.ContactModel

abstract class BaseScanViewShowMore<T : ScanEntryViewModel> : FragmentBase() {

    abstract val model: T

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.a_fragment_scan_details_bottom_sheet, container, false)

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)
        setOnClickListener(
            requireView().findViewById<FloatingActionButton>(R.id.btn_edit_tags),
            requireView().findViewById<FloatingActionButton>(R.id.btn_edit_contacts),
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each observer is registered with viewLifecycleOwner, so updates are tied to the view's
        // lifetime, which the requireView() calls in every callback rely on.
        model.address().observeWith(viewLifecycleOwner, ::showAddress)
        model.contact().observeWith(viewLifecycleOwner, ::showContact)
        model.tags().observeWith(viewLifecycleOwner, ::showTags)
        model.historyCardId().observeWith(viewLifecycleOwner, ::showHistoryCardId)
        model.isContactEditable.observeWith(viewLifecycleOwner, ::updateContactView)
        model.isTagsEditable.observeWith(viewLifecycleOwner, ::updateTagsView)
    }

    /**
     * For a tag chip, the text passed to deleteTag is the same tag string that showTags set on the
     * chip.
     */
    override fun onViewClickListener(v: View) {
        when (v.id) {
            R.id.btn_edit_contacts -> model.editContacts()
            R.id.btn_edit_tags -> model.editTags()
            // Any other click comes from a tag chip's close icon
            else -> model.deleteTag((v as Chip).text as String)
        }
    }

    /**
     * Reads isTagsEditable once, when the chip is built. A later change to the flag only toggles
     * the edit button through updateTagsView; chips that already exist keep their close-icon state
     * until showTags runs again. When the flag is false or null, the close icon is removed, so
     * that chip cannot trigger deleteTag.
     */
    private fun configureChip(chip: Chip) = Unit.apply {
        if (model.isTagsEditable.value == true) {
            chip.setOnCloseIconClickListener(::onViewClickListener)
        } else {
            chip.closeIcon = null
        }
    }

    private fun showAddress(address: String?) {
        requireView().findViewById<TextView>(R.id.tv_address_value).text = address
    }

    private fun showContact(contact: ContactModel?) {
        requireView().findViewById<TextView>(R.id.tv_phone_value).text = contact?.phone
        requireView().findViewById<TextView>(R.id.tv_email_value).text = contact?.email
        requireView().findViewById<TextView>(R.id.tv_comments_value).text = contact?.comment
    }

    private fun showTags(tags: List<String>?) =
        requireView().findViewById<ChipGroup>(R.id.ly_tags_group).apply {
            // Clearing first makes each emission replace the whole set instead of appending to it.
            // A null list leaves the group empty.
            removeAllViews()
            tags?.forEach { tag -> addView(Chip(context).apply { text = tag }.apply(::configureChip)) }
        }

    private fun showHistoryCardId(cardId: Long?) {
        // A null or non-positive id sets null text. For example, 0 clears the label, while 42 is
        // formatted into card_view_history_id.
        requireView().findViewById<android.widget.TextView>(R.id.tv_scan_details_card_id).text = cardId
            ?.takeIf { it > 0 }
            ?.let { id -> getString(R.string.card_view_history_id, id) }
    }

    private fun updateContactView(isContactEditable: Boolean?) {
        requireView().findViewById<FloatingActionButton>(R.id.btn_edit_contacts)
            .switchVisibility(isContactEditable)
    }

    private fun updateTagsView(isTagsEditable: Boolean?) {
        requireView().findViewById<FloatingActionButton>(R.id.btn_edit_tags)
            .switchVisibility(isTagsEditable)
    }
}
