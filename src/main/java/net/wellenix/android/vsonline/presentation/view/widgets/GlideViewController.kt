/*
 * Controls a GlideView's loading state, clickability and click callback, and saves and restores
 * the shown uri and enabled flag. Any change to isInProgress, or a setEnabled call, recomputes
 * clickability, so clicks reach the listener only when the view is enabled and not loading.
 * showUri marks the view as loading until it reports success or error back through this listener.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.net.Uri
import android.os.Parcelable
import android.view.AbsSavedState
import android.view.View

import androidx.annotation.MainThread
import androidx.annotation.StyleRes

class GlideViewController(
    @StyleRes styleId: Int, view: GlideView, @MainThread private val listener: (() -> Unit)? = null
) : GlideView.GlideViewListener {

    /**
     * The setter reapplies clickability and visibility on every assignment, including while
     * loading finishes.
     */
    private var isInProgress = false
        set(value) {
            field = value
            updateGlideView()
        }
    private var isEnabled = false
    private var uri: Uri? = null

    /**
     * The listener and style are applied on first access rather than in the constructor.
     */
    private val glideView by lazy {
        view.setGlideViewListener(this)
        view.setStyle(styleId)
        view
    }

    override fun onSuccess() {
        hideProgressIndicator()
    }

    override fun onError() {
        hideProgressIndicator()
        // Clearing the uri keeps a failed image out of the saved state, so it is not reloaded on
        // restore.
        uri = null
    }

    override fun onSaveInstanceState(state: Parcelable?): Parcelable {
        return GlideViewSavedState(state ?: AbsSavedState.EMPTY_STATE).apply {
            this.uri = this@GlideViewController.uri
            this.isEnabled = this@GlideViewController.isEnabled
        }
    }

    /**
     * Returns the superclass state for the caller to pass on, or null when the state is of another
     * type.
     */
    override fun onRestoreInstanceState(state: Parcelable?): Parcelable? = (state as? GlideViewSavedState)?.let {
        showUri(it.uri)
        // A null saved flag counts as disabled.
        setEnabled(it.isEnabled == true)
        it.superState
    }

    fun showUri(uri: Uri?) {
        showProgressIndicator()
        glideView.showUri(uri)
        this.uri = uri
    }

    fun showProgressIndicator() {
        isInProgress = true
    }

    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        setGlideViewClickable()
    }

    private fun hideProgressIndicator() {
        isInProgress = false
    }

    private fun updateGlideView() {
        setGlideViewClickable()
        glideView.switchVisibility(isInProgress)
    }

    private fun setGlideViewClickable() {
        val isClickable = isEnabled && !isInProgress
        glideView.isClickable = isClickable
        glideView.setOnClickListener(if (isClickable) this::onGlideViewClicked else null)
    }

    private fun onGlideViewClicked(@Suppress("UnusedParameter") view: View) {
        listener?.invoke()
    }
}
