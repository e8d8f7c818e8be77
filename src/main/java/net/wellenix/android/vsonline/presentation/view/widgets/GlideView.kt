/*
 * Stacks an image over a centred progress bar and loads images into it with Glide. The drawable
 * from setStyle serves as the placeholder while loading, on error and when there is no uri. The
 * listener is told when each load ends and may wrap and unwrap the view's saved state. The
 * progress display is not tied to loading; callers switch it with switchVisibility.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.StyleRes
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import net.wellenix.android.vsonline.presentation.platform.util.GlideApp

/**
 * An image loaded by Glide from a uri, with a progress bar shown while it loads. The style gives
 * the placeholder shown when there is no image (android:src).
 */
class GlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Told when a load ends and asked to keep its own state with the view's.
     */
    interface GlideViewListener {
        fun onSuccess()
        fun onError()
        fun onSaveInstanceState(state: Parcelable?): Parcelable
        fun onRestoreInstanceState(state: Parcelable?): Parcelable?
    }

    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val progressView = ProgressBar(context).apply {
        visibility = GONE
    }
    private var placeholder: Drawable? = null
    private var listener: GlideViewListener? = null

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the image, so the progress bar is drawn on top of it.
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setGlideViewListener(listener: GlideViewListener?) {
        this.listener = listener
    }

    fun setStyle(@StyleRes styleId: Int) {
        context.obtainStyledAttributes(styleId, intArrayOf(android.R.attr.src)).apply {
            try {
                // Index 0 is android:src, the only attribute requested; the value is null when the
                // style does not set it.
                placeholder = getDrawable(0)
            } finally {
                recycle()
            }
        }
        // A drawable already shown is left in place; only an empty image gets the placeholder.
        if (imageView.drawable == null) imageView.setImageDrawable(placeholder)
    }

    /**
     * Shows the progress bar instead of the image while a load is in progress.
     */
    fun switchVisibility(isInProgress: Boolean) {
        progressView.visibility = if (isInProgress) VISIBLE else GONE
        // INVISIBLE rather than GONE keeps the image taking part in layout while it is hidden.
        imageView.visibility = if (isInProgress) INVISIBLE else VISIBLE
    }

    fun showUri(uri: Uri?) {
        if (uri == null) {
            // Clearing cancels any load still running, so it cannot later replace the placeholder;
            // a missing uri then counts as a success.
            GlideApp.with(this).clear(imageView)
            imageView.setImageDrawable(placeholder)
            listener?.onSuccess()
            return
        }
        GlideApp.with(this)
            .load(uri)
            .placeholder(placeholder)
            .error(placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    listener?.onError()
                    // Returning false lets Glide set the error drawable, here the placeholder, on
                    // the image.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    listener?.onSuccess()
                    return false
                }
            })
            .into(imageView)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        // The listener may wrap the view's state in its own; without a listener the view's state
        // is saved unchanged.
        return listener?.onSaveInstanceState(state) ?: state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The listener must hand back the view's own state; if it returns null, the state goes to
        // super as it was received.
        super.onRestoreInstanceState(listener?.onRestoreInstanceState(state) ?: state)
    }
}
