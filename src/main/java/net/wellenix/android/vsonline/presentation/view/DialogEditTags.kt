/*
 * Shows a dialog for editing a scan's tags, driven by an injected EditTagsDialogModel. onCreate
 * injects the model, passes the "scanId" and "tags" arguments to it, and builds an adapter whose
 * selection callback reports back to the model. onActivityCreated observes the model's destination
 * and tag list. The destination chooses which view stub to inflate, or dismisses the dialog, and
 * each tag list is submitted to the adapter. The save and cancel buttons only notify the model, so
 * closing happens through a destination change.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.EditTagsDialogDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerEditTagsDialogComponent
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.RecycleViewItemDivider
import net.wellenix.android.vsonline.presentation.viewmodel.EditTagsDialogModel

class DialogEditTags : FragmentDialogBase() {
    companion object {
        @JvmField
        val TAG: String = DialogEditTags::class.java.name
    }

    @Inject
    lateinit var model: EditTagsDialogModel

    private lateinit var tagsAdapter: TagsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the model is set by the time the arguments are
        // read below.
        DaggerEditTagsDialogComponent.builder()
                .editTagsDialogDependencies(findApiDependencies(EditTagsDialogDependencies::class.java) as EditTagsDialogDependencies)
                .viewModelStore(viewModelStore)
                .build()
                .inject(this)

        super.onCreate(savedInstanceState)

        // Without arguments, obtainTags is never called.
        arguments?.let {
            model.obtainTags(it.getLong("scanId"), it.getString("tags"))
        }

        // The adapter must exist before onActivityCreated, where the tag observer submits into it
        // and ensureTagsView attaches it.
        tagsAdapter = TagsAdapter { model.onSelected(it) }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(context, R.style.Theme_AppTheme_Dialog_Alert_NoBackground)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.a_dialog_tags, container, false)
    }

    override fun onActivityCreated(inState: Bundle?) {
        super.onActivityCreated(inState)

        val destination = model.destination
        destination.observeWith(viewLifecycleOwner, this::ensureViews)
        // A destination the model already holds is applied at once, so the layout matches the
        // model's current state right away.
        destination.value?.let(this::ensureViews)

        val tags = model.tags
        tags.observeWith(viewLifecycleOwner) {
            // A null list is shown as an empty one.
            tagsAdapter.submit(it ?: emptyList())
        }
    }

    private fun ensureViews(destination: EditTagsDialogModel.Destination) {
        when (destination) {
            is EditTagsDialogModel.Destination.ShowTags -> {
                ensureTagsView()
            }

            is EditTagsDialogModel.Destination.ShowLockedMessage -> {
                ensureAlertView()
            }

            is EditTagsDialogModel.Destination.ScanDetailsView -> {
                // Navigating to scan details ends this dialog.
                dismiss()
            }
        }
    }

    private fun ensureTagsView() {
        // Inflating a ViewStub replaces it in the hierarchy, so a later call finds no stub and
        // does nothing. Repeated ShowTags destinations therefore inflate the list only once.
        view?.findViewById<ViewStub>(R.id.vs_dialog_tags_list)?.let { stub ->
            stub.inflate()?.let { view ->
                view.findViewById<RecyclerView>(R.id.rv_tags).apply {
                    adapter = tagsAdapter
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(RecycleViewItemDivider(true))
                }

                view.findViewById<Button>(R.id.btn_save).setOnClickListener {
                    model.saveButtonPressed()
                }

                view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
                    model.closeButtonPressed()
                }
            }
        }
    }

    private fun ensureAlertView() {
        // The same one-shot stub rule applies to the locked message.
        view?.findViewById<ViewStub>(R.id.vs_dialog_tags_locked)?.let { stub ->
            stub.inflate()
        }
    }
}
