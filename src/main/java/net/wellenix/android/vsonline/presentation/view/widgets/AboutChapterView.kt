/*
 * Shows a collapsible chapter: an inflated layout with a title row, an expand icon and a content
 * block whose text, set from XML attributes or the title and content properties, can hold tappable
 * links. Tapping the title row flips isExpanded, which has no backing field and is read from and
 * written to the content layout's visibility, while the icon rotates to match. Each constructor
 * inflates the layout before any lazy view is touched. The expanded flag survives instance-state
 * saving through SavedState, which wraps the superclass state.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.TransitionManager
import net.wellenix.android.vsonline.R

class AboutChapterView : FrameLayout {

    /**
     * Each view is looked up on first access and then cached, so none may be read before the
     * layout has been inflated into this frame.
     */
    private val titleView by lazy { findViewById<TextView>(R.id.tv_title) }
    private val contentView by lazy {
        findViewById<TextView>(R.id.tv_content).apply {
            // Lets link spans in the content text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
    private val expandIcon by lazy { findViewById<ImageView>(R.id.iv_expand_icon) }
    private val titleLayout by lazy { findViewById<ViewGroup>(R.id.ly_title) }
    private val contentLayout by lazy { findViewById<ViewGroup>(R.id.ly_content) }

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_about_chapter, this)
        // Starting a delayed transition on the parent before toggling visibility animates the
        // resize; if the parent is not a ViewGroup, the change happens at once.
        titleLayout.setOnClickListener {
            (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
            isExpanded = !isExpanded
        }
    }

    /**
     * JvmOverloads adds a (context, attrs) overload that passes 0 as defStyleAttr, which is the
     * form XML inflation calls.
     */
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_about_chapter, this)
        if (attrs != null) {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.AboutChapterView)
            try {
                // Missing attributes fall back to an empty title and content and a collapsed
                // state; recycle in finally runs even if a read throws.
                title = attributes.getText(R.styleable.AboutChapterView_chapterTitle) ?: ""
                content = attributes.getText(R.styleable.AboutChapterView_chapterContent) ?: ""
                isExpanded = attributes.getBoolean(R.styleable.AboutChapterView_chapterExpanded, false)
            } finally {
                attributes.recycle()
            }
        }
        titleLayout.setOnClickListener {
            (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
            isExpanded = !isExpanded
        }
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var content: CharSequence
        get() = contentView.text
        set(value) {
            contentView.text = value
        }

    /**
     * Visibility is the only state, so a value restored or set here always matches what is shown.
     * Example: true makes the content VISIBLE and turns the icon to -180 degrees over 300 ms;
     * false sets GONE, freeing its space, and turns the icon back to 0.
     */
    private var isExpanded: Boolean
        get() = contentLayout.visibility == View.VISIBLE
        set(value) {
            contentLayout.visibility = if (value) View.VISIBLE else View.GONE
            if (value) {
                expandIcon.animate().setDuration(300).rotation(-180f).start()
            } else {
                expandIcon.animate().setDuration(300).rotation(0f).start()
            }
        }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Wraps the superclass state so its saved data is kept alongside the flag.
        return SavedState(superState).apply {
            isExpanded = this@AboutChapterView.isExpanded
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only a SavedState carries the flag; any other state goes to the superclass unchanged.
        if (state is SavedState) {
            val superState = state.superState
            super.onRestoreInstanceState(superState)
            isExpanded = state.isExpanded
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The parcel form adds one int, 1 for expanded and 0 otherwise, written after the superclass
     * data and read back in the same order by the private parcel constructor.
     */
    internal class SavedState : BaseSavedState {

        var isExpanded: Boolean = false

        internal constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            isExpanded = parcel.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (isExpanded) 1 else 0)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
             * looks for it.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) =
                    SavedState(
                        parcel
                    )

                override fun newArray(size: Int) = arrayOfNulls<SavedState?>(size)
            }
        }
    }
}
