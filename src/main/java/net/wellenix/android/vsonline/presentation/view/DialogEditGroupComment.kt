/*
 * Shows a group's title and comment in a dialog and switches between a read-only comment mode and
 * an edit mode. Dagger injects the view model, and the fragment passes its arguments to it. Button
 * clicks are forwarded to the model. The model's title, titleColor, comment and destination
 * streams then drive the UI. Each destination either dismisses the dialog or rebuilds the
 * ly_group_comment constraints through inTransition. That method animates the change and then runs
 * a listener that finishes setting the EditText's state.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.EditGroupCommentDialogDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerEditGroupCommentDialogComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.platform.inputMethodManager
import net.wellenix.android.vsonline.presentation.platform.hideSoftInput
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.setValue
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.EditText
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupCommentDialogModel
import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupCommentDialogModel.Destination
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel

class DialogEditGroupComment : FragmentDialogBase() {
    @Inject
    lateinit var model: EditGroupCommentDialogModel

    override fun onCreate(inState: Bundle?) {
        // The component gets this fragment's viewModelStore and the dependencies located by
        // findApiDependencies. inject must fill the lateinit model before obtainData below, or
        // reading it throws.
        DaggerEditGroupCommentDialogComponent.builder()
            .viewModelStore(viewModelStore)
            .editGroupCommentDialogDependencies(
                findApiDependencies(
                    EditGroupCommentDialogDependencies::class.java
                ) as EditGroupCommentDialogDependencies
            )
            .build()
            .inject(this)

        super.onCreate(inState)

        // Without arguments obtainData is never called. The defaults are scanId -1, editMode false
        // and isEditable true. A missing "group" makes checkNotNull throw IllegalStateException.
        arguments?.let {
            model.obtainData(
                it.getLong("scanId", -1L),
                checkNotNull(it.getParcelable<GroupModel>("group")),
                it.getBoolean("editMode", false),
                it.getBoolean("isEditable", true),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.a_dialog_group_comments, container, false)

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)

        // All three buttons share onClickListener, which dispatches by view id.
        setOnClickListener(
            requireView().findViewById<Button>(R.id.btn_save),
            requireView().findViewById<Button>(R.id.btn_cancel),
            requireView().findViewById<FloatingActionButton>(R.id.btn_edit_comment)
        )
    }

    override fun onActivityCreated(inState: Bundle?) {
        super.onActivityCreated(inState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, not
        // the fragment.
        model.title().observeWith(viewLifecycleOwner) { text ->
            requireView().findViewById<TextView>(R.id.tv_group_value)
                .text = text
        }

        // A null color falls back to 0, which as an ARGB int is fully transparent.
        model.titleColor().observeWith(viewLifecycleOwner) { color ->
            requireView().findViewById<TextView>(R.id.tv_group_value)
                .setTextColor(color ?: 0)
        }

        model.comment().observeWith(viewLifecycleOwner) { comment ->
            requireView().findViewById<EditText>(R.id.et_comment).let { et ->
                et.setValue(comment.orEmpty())

                // The cursor moves to the end only while the input method is active for this
                // field. For example, "abc" places the selection at 3. A null comment shows empty
                // text with the selection at 0.
                if (et.context.inputMethodManager?.isActive(et) == true) {
                    et.setSelection(comment?.length ?: 0)
                }
            }
        }

        model.destination().observeWith(viewLifecycleOwner) { destination ->
            when (destination) {
                Destination.ScanDetailsView -> {
                    // The keyboard is hidden from the dialog's view before dismissal.
                    requireView().hideSoftInput()
                    dismiss()
                }

                is Destination.CommentView -> {
                    showCommentView(destination.isEditable)
                }

                Destination.EditCommentView -> {
                    showEditCommentView()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Passes the text currently typed, not the model's last value, so unsaved edits reach the
        // model when state is saved.
        model.saveStateRequested(comment)
    }

    /**
     * Read fresh from et_comment on every access, never cached.
     */
    private val comment: String
        get() = requireView().findViewById<EditText>(R.id.et_comment).text.toString()

    /**
     * Looks up et_comment when the transition ends rather than when the listener is built.
     */
    private fun transitionListener(block: (EditText) -> Unit): TransitionListenerAdapter {
        return object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                block(requireView().findViewById(R.id.et_comment))
            }
        }
    }

    private fun setOnClickListener(vararg views: View?) {
        views.forEach { view ->
            view?.setOnClickListener(::onClickListener)
        }
    }

    /**
     * Clicks on ids not listed here are ignored.
     */
    private fun onClickListener(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                model.cancelButtonPressed()
            }

            R.id.btn_edit_comment -> {
                model.editButtonPressed()
            }

            R.id.btn_save -> {
                model.saveButtonPressed(comment)
            }
        }
    }

    /**
     * Read-only mode hides the cursor at once. Disabling the field and hiding the keyboard wait
     * for the transition end, after the buttons fade out and the comment fades in. The edit button
     * appears only when isEditable is true.
     */
    private fun showCommentView(isEditable: Boolean) {
        commentView { et ->
            et.isCursorVisible = false

            inTransition(buttonsOutTransition, fadeInTransition, transitionListener { et ->
                et.hideSoftInput()
                et.isEnabled = false
            }) { constraintSet ->
                constraintSet.setVisibility(R.id.btn_edit_comment, if (isEditable) View.VISIBLE else View.GONE)
                // Anchoring the comment scroll view to the container bottom replaces its link to
                // the edit panel, which is then removed with GONE.
                constraintSet.connect(R.id.sv_comment, ConstraintSet.BOTTOM, R.id.ly_group_comment, ConstraintSet.BOTTOM)
                constraintSet.setVisibility(R.id.ly_edit_panel, View.GONE)
                commentView { et ->
                    et.hint = getString(R.string.dialog_edit_group_comments_empty_hint)
                }
            }
        }
    }

    /**
     * Edit mode enables the field first so it can later take focus. After the transition the
     * selection goes to the end, for example 5 for "hello", and the cursor is shown.
     */
    private fun showEditCommentView() {
        commentView { et ->
            et.isEnabled = true

            inTransition(fadeOutTransition, buttonsInTransition, transitionListener { et ->
                et.text?.let {
                    et.setSelection(it.length)
                }
                et.isCursorVisible = true
                et.requestFocus()
            }) { constraintSet ->
                constraintSet.setVisibility(R.id.btn_edit_comment, View.GONE)
                // Links the edit panel and the scroll view in both directions, replacing the
                // bottom-to-container anchor set in comment mode.
                constraintSet.connect(R.id.ly_edit_panel, ConstraintSet.TOP, R.id.sv_comment, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.sv_comment, ConstraintSet.BOTTOM, R.id.ly_edit_panel, ConstraintSet.TOP)
                constraintSet.setVisibility(R.id.ly_edit_panel, View.VISIBLE)

                commentView { et ->
                    et.hint = getString(R.string.dialog_edit_group_comments_hint)
                }
            }
        }
    }

    /**
     * Clones the current constraints so that only block's changes differ. beginDelayedTransition
     * must run before applyTo so it captures the starting layout. The shared companion transitions
     * are cloned for each run. The sequential ordering finishes the out transition before the in
     * transition starts.
     */
    private fun inTransition(
        outTransition: Transition,
        inTransition: Transition,
        listener: Transition.TransitionListener,
        block: (constraintSet: ConstraintSet) -> Unit
    ) {
        // Checked before applyTo, because applying the constraints requests a new layout.
        val isLaidOut = ViewCompat.isLaidOut(
            requireView().findViewById<ConstraintLayout>(R.id.ly_group_comment)
        )

        val constraintSet = ConstraintSet().apply {
            clone(requireView().findViewById<ConstraintLayout>(R.id.ly_group_comment))
        }

        block(constraintSet)

        if (isLaidOut) {
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<ConstraintLayout>(R.id.ly_group_comment),
                TransitionSet()
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                    .addTransition(outTransition.clone())
                    .addTransition(inTransition.clone())
                    .addListener(listener)
            )
        }

        constraintSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.ly_group_comment))

        // Without a layout pass no transition runs, so finish the listener directly
        if (!isLaidOut) {
            listener.onTransitionEnd(inTransition)
        }
    }

    /**
     * Passes et_comment to block. The lookup throws through requireView if the view does not
     * exist.
     */
    private fun commentView(block: (EditText) -> Unit) {
        block(requireView().findViewById(R.id.et_comment))
    }

    companion object {
        /**
         * The fully qualified JVM name of this class.
         */
        val TAG: String = DialogEditGroupComment::class.jvmName

        /**
         * Durations in milliseconds. In comment mode the out and in transitions run back to back,
         * 75 ms and then 100 ms, 175 ms in total.
         */
        private const val TRANS_DURATIONS_IN = 100L
        private const val TRANS_DURATIONS_OUT = 75L

        private val fadeTransition = { type: Int, duration: Long ->
            Fade(type).setDuration(duration)
        }

        /**
         * Created lazily on first use and then shared by every instance of this dialog in the
         * process, which is why inTransition clones them.
         */
        private val fadeInTransition: Transition by lazy {
            fadeTransition(Fade.IN, TRANS_DURATIONS_IN)
        }

        private val fadeOutTransition: Transition by lazy {
            fadeTransition(Fade.OUT, TRANS_DURATIONS_OUT)
        }

        /**
         * Runs ChangeBounds together with a clone of the given fade under one duration, so the
         * buttons move and fade at the same time. For example, buttonsOutTransition takes 75 ms.
         */
        private val buttonsTransition = { trans: Transition, duration: Long ->
            TransitionSet().setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(ChangeBounds())
                .addTransition(trans.clone())
                .setDuration(duration)
        }

        private val buttonsInTransition: Transition by lazy {
            buttonsTransition(fadeInTransition, TRANS_DURATIONS_IN)
        }

        private val buttonsOutTransition: Transition by lazy {
            buttonsTransition(fadeOutTransition, TRANS_DURATIONS_OUT)
        }
    }
}
