package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil

/**
 * A view that represents a group of related actions performed on the Scan Details screen.
 *
 * [ScanButtonsBarView] allows to display a group of [ScanButtonView]s. If there is no room left in
 * the line for each of them then the view automatically switches to column orientation where the
 * text is shown below the vertically arranged icon.
 *
 * Each of the button in the [ScanButtonsBarView] is configured declaratively in the XML layout
 * using [ScanButtonStubView]s as its children.
 *
 * The stubs are replaced with [ScanButtonView]s, each of which is a [LinearLayoutCompat] holding an
 * icon and a text view. Normally when there is enough room available all the buttons are shown as
 * a single line with horizontal measurement.
 *
 *   ----------------------------------------------------------------------------------------------
 *   |                                                                                            |
 *   |                                                                                            |
 *   |  ----------------------------------------------                                            |
 *   |  |                                            |                                            |
 *   |  |             ScanButtonsBarView             |                                            |
 *   |  |                                            |                                            |
 *   |  |                                            |                                            |
 *   |  |  --------------     --------------         |                                            |
 *   |  |  |            |     |            |         |                                            |
 *   |  |  | ScanButton |     | ScanButton |         |                                            |
 *   |  |  |    View    |     |    View    |         |                                            |
 *   |  |  |            |     |            |         |                                            |
 *   |  |  |            |     |            |         |                                            |
 *   |  |  --------------     --------------         |                                            |
 *   |  ----------------------------------------------                                            |
 *   |                                                                                            |
 *   |                                                                                            |
 *   ----------------------------------------------------------------------------------------------
 *
 * Under the hood it's a [LinearLayoutCompat] as well as the [ScanButtonView] where the
 * orientation is then just switched or text and icon views visibilities are changed.
 */
class ScanButtonsBarView : LinearLayoutCompat {
    private val listeners = mutableListOf<(Int) -> Unit>()

    private val itemMinWidth: Int
    private val itemBackground: Drawable?
    @StyleRes
    private val itemTextAppearance: Int
    private val iconSize: Bounds
    private var iconTint: ColorStateList? = null
    private val textSize: Bounds
    private val textPadding: Bounds

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            @AttrRes
            defStyleAttr: Int = R.attr.scanButtonsBarStyle
    ) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ScanButtonsBarView,
            defStyleAttr,
            R.style.Theme_Widget_ScanButtonsBar
        )
        itemMinWidth = array.getDimensionPixelSize(
            R.styleable.ScanButtonsBarView_barItemMinWidth,
            0
        )
        itemBackground = array.getDrawable(
            R.styleable.ScanButtonsBarView_barItemBackground
        )
        itemTextAppearance = array.getResourceId(
            R.styleable.ScanButtonsBarView_barItemTextAppearance,
            R.style.TextAppearance_MaterialComponents_Subtitle2
        )
        iconSize = Bounds(
            array.getDimensionPixelSize(
                R.styleable.ScanButtonsBarView_barIconSizeMin,
                0
            ),
            array.getDimensionPixelSize(
                R.styleable.ScanButtonsBarView_barIconSizeMax,
                0
            )
        )
        array.getResourceId(
            R.styleable.ScanButtonsBarView_barIconTint,
            0
        ).takeIf { it > 0 }?.run {
            // A resource id of 0 means no tint was given, so iconTint stays null.
            iconTint = AppCompatResources.getColorStateList(context, this)
        }
        textSize = Bounds(
            array.getDimensionPixelSize(
                R.styleable.ScanButtonsBarView_barTextSizeMin,
                0
            ),
            array.getDimensionPixelSize(
                R.styleable.ScanButtonsBarView_barTextSizeMax,
                0
            )
        )
        textPadding = Bounds(
            array.getDimensionPixelSize(
                R.styleable.ScanButtonsBarView_barTextPaddingMin,
                0
            ),
            array.getDimensionPixelSize(
                R.styleable.ScanButtonsBarView_barTextPaddingMax,
                0
            )
        )
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var buttonCount = 0
        var buttonMaxWidth = 0
        var approximateMaxLineWidth = 0

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // The buttons keep the bar's size but get no width limit, so each one reports the width it
        // needs to show its icon and text on one line.
        val buttonWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED)
        val buttonHeightMeasureSpec = heightMeasureSpec
        // Iterate over every children in order to request each ScanButtonView to measure itself
        // in a single line before the linear layout measures them. ScanButtonView might approximate
        // its line width and compare it with the views minimum and maximum widths.
        (0 until childCount)
            .map(this::getChildAt)
            .filter { view -> view.visibility != GONE }
            .filterIsInstance<ScanButtonView>()
            .forEach { view ->
                view.run {
                    // A previous pass may have switched this button to a column or hidden its
                    // text. Resetting it to one visible line first lets the bar return to a single
                    // row when more width becomes available.
                    textView.visibility = VISIBLE
                    orientation = HORIZONTAL
                }
                view.measure(buttonWidthMeasureSpec, buttonHeightMeasureSpec)
                buttonMaxWidth = max(buttonMaxWidth, view.measuredWidth)
                // This is the widest first text line across all buttons, scaled to the smaller
                // text size. Each button compares it against its own width if the bar switches to
                // columns.
                approximateMaxLineWidth = max(approximateMaxLineWidth, view.approximateLineWidth())
                buttonCount++
            }

        val paddingStart = ViewCompat.getPaddingStart(this)
        val paddingEnd = ViewCompat.getPaddingEnd(this)
        val maxLineWidth = widthSize - paddingStart - paddingEnd

        // If there is no room in the line for each button to be shown facing side by side then we
        // change orientation for all of them so that text is placed below the icon.
        if (buttonCount * buttonMaxWidth > maxLineWidth) {
            for (index in 0 until childCount) {
                // This cast holds because every addView route goes through addButton, which only
                // adds ScanButtonViews. The loop includes GONE children.
                val view = getChildAt(index) as ScanButtonView
                view.orientation = VERTICAL
                view.maxLineWidth = approximateMaxLineWidth
            }
        }

        // The base measure runs after the orientations are set, so it measures the layout chosen
        // above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * All three overloads ignore the requested index and sizes. A ScanButtonStubView is replaced
     * by a ScanButtonView, and any other view is dropped.
     */
    override fun addView(child: View, index: Int) {
        addButton(child)
    }

    override fun addView(child: View, width: Int, height: Int) {
        addButton(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        addButton(child)
    }

    fun addOnButtonClickListener(listener: (Int) -> Unit) {
        listeners += listener
    }

    fun removeOnButtonClickListener(listener: (Int) -> Unit) {
        // Removal matches by equality, so the listener passed here must be the one that was added.
        listeners -= listener
    }

    private fun addButton(child: View) {
        if (child is ScanButtonStubView) {
            val buttonView = createButtonView(child)
            buttonView.run {
                // invalidateViews must run before updateViews because it inflates iconView and
                // textView. The lateinit text view is accessed there before it is assigned. item
                // and the bounds must already be set, which createButtonView does.
                invalidateViews()
                updateViews()
                setOnClickListener(::onButtonClick)
            }
            // New buttons are always appended, so they keep the XML order of their stubs.
            val index = childCount
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
                // A zero width with weight 1 splits the line equally among the buttons.
                width = 0
                weight = 1f
            }
            super.addView(buttonView, index, params)
        }
    }

    private fun onButtonClick(view: View) {
        // Listeners receive the id copied from the stub, not a position.
        val buttonId = view.id
        listeners.forEach { listener -> listener(buttonId) }
    }

    private fun createButtonView(stub: ScanButtonStubView): ScanButtonView {
        val context = context
        return ScanButtonView(context).apply {
            item = ScanButtonItem(
                icon = stub.icon,
                text = stub.text
            )
            id = stub.id
            minWidth = itemMinWidth
            // Each button gets its own copy of the shared background, so state changes on one
            // button do not show on the others. If the drawable has no constant state, the same
            // instance is shared.
            background = itemBackground
                ?.let { drawable -> drawable.constantState?.newDrawable() ?: drawable }
                ?.let(DrawableCompat::wrap)
            iconTint = this@ScanButtonsBarView.iconTint
            iconSize = this@ScanButtonsBarView.iconSize
            textSize = this@ScanButtonsBarView.textSize
            textPadding = this@ScanButtonsBarView.textPadding
            textAppearance = itemTextAppearance
        }
    }

    internal class Bounds(
        val min: Int,
        val max: Int
    )

    internal class ScanButtonItem(
        val icon: Drawable?,
        val text: CharSequence?
    )

    internal class ScanButtonView : LinearLayoutCompat {
        var maxLineWidth = 0
        var minWidth = 0

        lateinit var item: ScanButtonItem

        var iconTint: ColorStateList? = null
        lateinit var iconSize: Bounds
        private lateinit var iconView: ImageView

        lateinit var textSize: Bounds
        lateinit var textPadding: Bounds
        lateinit var textView: TextView

        @StyleRes
        var textAppearance: Int = 0

        @JvmOverloads
        constructor(
            context: Context,
            attrs: AttributeSet? = null,
            @AttrRes
            defStyleAttr: Int = 0
        ) : super(context, attrs, defStyleAttr) {
            gravity = Gravity.CENTER
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            when (MeasureSpec.getMode(widthMeasureSpec)) {
                // The text fit check only runs when the width is fixed, as it is when the bar
                // hands out each weighted share.
                MeasureSpec.EXACTLY -> {
                    // Measure the child text using the previously measured width but this time
                    // allow it to occupy as much space as needed.
                    if (orientation == VERTICAL) {
                        val width = MeasureSpec.getSize(widthMeasureSpec)
                        val height = MeasureSpec.getSize(heightMeasureSpec)

                        val paddingStart = ViewCompat.getPaddingStart(this)
                        val paddingEnd = ViewCompat.getPaddingEnd(this)
                        val maxContentWidth = width - paddingStart - paddingEnd

                        val textViewWidthMeasureSpec =
                            MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED)
                        val textViewHeightMeasureSpec =
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
                        textView.measure(textViewWidthMeasureSpec, textViewHeightMeasureSpec)

                        val paddingTop = paddingTop
                        val paddingBottom = paddingBottom
                        val maxContentHeight = height - paddingTop - paddingBottom
                        // If the text is not too long and its height is not larger than the height of
                        // the parent then we are ok and can let it be displayed. Otherwise, we just
                        // fall back to icon and hide the text.
                        if (textView.layout.height > maxContentHeight - iconSize.max - textPadding.min ||
                            max(textView.layout.width, maxLineWidth) > min(maxContentWidth, minWidth)
                        ) {
                            // The text stays GONE until the bar's next measure makes it visible
                            // again.
                            textView.visibility = GONE
                        }
                    }
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        override fun setOrientation(orientation: Int) {
            val oldOrientation = getOrientation()
            super.setOrientation(orientation)
            // invalidateViews only runs on an actual change, so setting the same orientation does
            // not reset sizes and margins.
            if (oldOrientation != orientation) {
                invalidateViews()
            }
        }

        fun invalidateViews() {
            invalidateIconView()
            invalidateTextView()
            (textView.takeIf { it.visibility != GONE && it.visibility == iconView.visibility }?.layoutParams as? LayoutParams)
                ?.run {
                    if (orientation == VERTICAL) setMargins(0, textPadding.min, 0, 0)
                    else setMargins(textPadding.max, 0, 0, 0)
                }
        }

        fun updateViews() {
            item.icon?.run {
                iconView.setImageDrawable(TintUtil.applyDrawableTint(this, iconTint))
                iconView.requestLayout()
            } ?: run {
                iconView.visibility = GONE
            }
            item.text?.takeUnless { it.isBlank() }?.run {
                textView.text = this
            } ?: run {
                textView.visibility = GONE
            }
        }

        fun approximateLineWidth(): Int {
            // Before the text has been laid out there is no layout, and this returns 0. For
            // example, a 200-wide line drawn at size 16 with textSize.min of 12 gives 150.
            return textView.layout?.run {
                (getLineWidth(0) * (textSize.min.toFloat() / paint.textSize)).roundToInt()
            } ?: 0
        }

        /**
         * Invalidates the [iconView] object based on [iconSize] and current [orientation].
         *
         * @io_effect Reads members \* [iconSize] \* [iconView], writes members \* [iconView].
         */
        private fun invalidateIconView() {
            if (!::iconView.isInitialized) {
                // Inflating against this view without attaching it gives LinearLayoutCompat layout
                // params, which invalidateViews relies on when it casts them.
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.a_fragment_scan_details_button_icon,
                        this,
                        false
                    )
                    .also { view ->
                        addView(view, 0)
                        iconView = view as ImageView
                    }
            }

            // Columns use the larger icon size and rows use the smaller one.
            val size = if (orientation == VERTICAL) {
                iconSize.max
            } else {
                iconSize.min
            }
            iconView.apply {
                layoutParams?.apply {
                    width = size
                    height = size
                }
            }
        }

        /**
         * Invalidates the [textView] object based on [textSize], [textAppearance] and current
         * [orientation].
         *
         * @io_effect Reads members \* [textSize] \* [textAppearance] \* [textView], writes members
         * \* [textView].
         */
        private fun invalidateTextView() {
            if (!::textView.isInitialized) {
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.a_fragment_scan_details_button_text,
                        this,
                        false
                    )
                    .also { view ->
                        addView(view, 1)
                        textView = view as TextView
                    }
            }

            // Columns use the smaller text size and rows use the larger one.
            val size = if (orientation == VERTICAL) {
                textSize.min
            } else {
                textSize.max
            }
            textView.apply {
                // The appearance is applied first so that the explicit size set next overrides any
                // size it carries.
                TextViewCompat.setTextAppearance(this, this@ScanButtonView.textAppearance)
                // Pixels are used because the sizes were read with getDimensionPixelSize.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            }
        }
    }
}
