/*
 * Shows a dialog for editing a scan's group, driven entirely by an injected EditGroupDialogModel.
 * In onCreate the Dagger component injects the model, the fragment arguments go to the model, and
 * the list adapter is created, with row taps reported back to the model. Once the activity exists,
 * the model's destination decides whether the group list or the locked message is inflated from
 * its ViewStub, or whether the dialog closes. The groups list is fed to the adapter, and selection
 * changes redraw only two rows. Injection must come before the model is used.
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
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.EditGroupDialogDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerEditGroupDialogComponent
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.RecycleViewItemDivider
import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupDialogModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel

/**
 * Equals the other three payload values combined (1 | 2 | 4).
 */
private const val UPDATE_GROUP_ALL = 7
/**
 * Payload sent with notifyItemChanged so the adapter can redraw only the check mark of a row.
 */
private const val UPDATE_GROUP_CHECKED_STATE = 4
private const val UPDATE_GROUP_DESCRIPTION = 2
private const val UPDATE_TITLE = 1

class DialogEditGroup : FragmentDialogBase() {

    @Inject
    lateinit var model: EditGroupDialogModel

    private lateinit var adapter: GroupsAdapter

    override fun onCreate(inState: Bundle?) {
        // The component receives this fragment's viewModelStore, so the injected model is tied to
        // this dialog's store.
        val dependencies = findApiDependencies(EditGroupDialogDependencies::class.java) as EditGroupDialogDependencies
        DaggerEditGroupDialogComponent.builder()
            .editGroupDialogDependencies(dependencies)
            .viewModelStore(viewModelStore)
            .build()
            .inject(this)

        super.onCreate(inState)

        // Without arguments obtainGroup is never called; a missing "scanId" reads as 0, and a
        // missing "group" is passed on as null.
        arguments?.apply {
            val scanId = getLong("scanId")
            val group = getParcelable<GroupModel>("group")
            model.obtainGroup(scanId, group)
        }
        // Created once per fragment rather than per view, so the same instance is attached
        // whenever the list stub is inflated.
        adapter = GroupsAdapter { position ->
            model.onSelected(position)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(context, R.style.Theme_AppTheme_Dialog_Alert_NoBackground)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.a_dialog_groups, container, false)
    }

    override fun onActivityCreated(inState: Bundle?) {
        super.onActivityCreated(inState)

        model.destination.observeWith(viewLifecycleOwner) {
            ensureViews(it)
        }
        // Applies the current destination at once; repeated calls do no harm because an inflated
        // ViewStub leaves the hierarchy and later lookups find null.
        ensureViews(model.destination.value)

        model.groups.observeWith(viewLifecycleOwner) {
            adapter.apply {
                // A null list clears the adapter instead of leaving stale rows.
                submit(it ?: emptyList())
            }
        }

        // Refresh only the checked state of the previously and newly selected rows
        model.positions.observeWith(viewLifecycleOwner) { invoker ->
            invoker?.invoke { oldPosition, newPosition ->
                adapter.apply {
                    notifyItemChanged(oldPosition, UPDATE_GROUP_CHECKED_STATE)
                    notifyItemChanged(newPosition, UPDATE_GROUP_CHECKED_STATE)
                }
            }
        }
    }

    private fun ensureViews(destination: EditGroupDialogModel.Destination?) {
        // A null destination, or any other destination, leaves the views unchanged.
        when (destination) {
            is EditGroupDialogModel.Destination.ShowGroups -> {
                ensureGroupsView()
            }
            is EditGroupDialogModel.Destination.ShowLockedMessage -> {
                ensureAlertView()
            }
            is EditGroupDialogModel.Destination.ScanDetailsView -> {
                // Only this branch closes the dialog; the Save and Cancel buttons only notify the
                // model.
                dismiss()
            }
            else -> Unit
        }
    }

    private fun ensureGroupsView() {
        view?.findViewById<ViewStub>(R.id.vs_dialog_groups_list)?.apply {
            inflate()?.apply {
                val groupList = findViewById<RecyclerView>(R.id.rv_groups)
                with(groupList) {
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(RecycleViewItemDivider(true))
                    // Qualified because inside with(groupList) a bare adapter would mean the
                    // RecyclerView's own property.
                    adapter = this@DialogEditGroup.adapter
                }
                with(findViewById<Button>(R.id.btn_save)) {
                    setOnClickListener {
                        model.saveButtonPressed()
                    }
                }
                findViewById<Button>(R.id.btn_cancel).setOnClickListener {
                    model.closeButtonPressed()
                }
            }
        }
    }

    private fun ensureAlertView() {
        view?.findViewById<ViewStub>(R.id.vs_dialog_group_locked)?.apply {
            inflate()
        }
    }

    companion object {
        /**
         * JvmField exposes TAG as a static field for Java callers; jvmName yields the fully
         * qualified class name.
         */
        @JvmField
        val TAG = DialogEditGroup::class.jvmName
    }
}
