/*
 * Gathers extension helpers for views, fragments and activities: scoped view-model lookup,
 * visibility and text updates that write only on change, fade-animated activity launches, inset
 * propagation to children, reflective saved-state creators and attach-aware click wiring.
 * fitSystemWindowsCompat relies on the caller keeping the old Rect between calls, and doOnClick
 * hands off to AttachClickListener1 and DetachClearListener9.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.FitSystemWindowsView

fun CharSequence?.orEmpty(): CharSequence = this ?: ""

/**
 * The lookup happens on first access, so it throws if the fragment has no parent at that moment;
 * the model is scoped to the parent fragment.
 */
inline fun <reified T : ViewModel> Fragment.parentViewModel(): Lazy<T> = lazy {
    parentFragment?.let { ViewModelProvider(it).get(T::class.java) }
        ?: throw IllegalArgumentException("Parent fragment is not set")
}

/**
 * Scoped to the host activity, so fragments of that activity asking for T share one instance.
 */
inline fun <reified T : ViewModel> Fragment.sharedViewModel(): Lazy<T> = lazy {
    activity?.let { ViewModelProvider(it).get(T::class.java) }
        ?: throw IllegalArgumentException("Fragment is not yet attached to activity")
}

fun View.switchVisibility(flag: Boolean?) {
    // Both false and null map to GONE, and nothing is written when the visibility already matches.
    var visibility = if (flag == true) View.VISIBLE else View.GONE
    if (visibility != this.visibility) {
        this.visibility = visibility
    }
}

/**
 * Calls the receiver with block as its argument, for example a subscribe-style function that takes
 * a listener.
 */
infix fun <T> (((T) -> Unit) -> Unit).then(block: (T) -> Unit) = this(block)

/**
 * [then] in the call form the view models also use: then(source) { ... }.
 */
@JvmName("thenOf")
fun <T> then(source: ((T) -> Unit) -> Unit, block: (T) -> Unit) = source then block

inline fun <reified T : Any> AppCompatActivity.showScreen(
    options: Bundle? = null,
    noinline block: ((Intent) -> Unit)? = null
) {
    val intent = Intent(this, T::class.java)
        .addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_TASK_ON_HOME
        )
    if (block != null)
        block(intent)

    // The optional block has already adjusted the intent by this point.
    startActivity(intent, options)

    // Replaces the default transition with a fade for this launch.
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
}

fun ViewGroup.fitSystemWindowsCompat(new: Rect, old: Rect) {
    if (!ViewCompat.getFitsSystemWindows(this)) return

    val topInsetChanged = new.top != old.top
    val bottomInsetChanged = new.bottom != old.bottom
    val topInsetDelta = new.top - old.top
    val bottomInsetDelta = new.bottom - old.bottom

    // old is updated in place, so the caller's Rect holds the last applied insets for the next
    // call.
    old.top = new.top
    old.bottom = new.bottom

    val lastIndex = childCount - 1
    for (i in 0..lastIndex) {
        val child = getChildAt(i).takeIf {
            it.visibility != View.GONE
        } ?: continue

        if (child is FitSystemWindowsView) {
            child.applyWindowsInsets(new)
        } else if (ViewCompat.getFitsSystemWindows(child)) {
            // The top delta goes only to index 0 and the bottom delta only to the last index, so a
            // GONE first or last child gets no shift; for example, old.top 0 and new.top 24 add 24
            // to child 0's top padding.
            child.setPaddingRelative(
                child.paddingStart,
                if (i == 0 && topInsetChanged)
                    child.paddingTop + topInsetDelta else child.paddingTop,
                child.paddingEnd,
                if (i == lastIndex && bottomInsetChanged)
                    child.paddingBottom + bottomInsetDelta else child.paddingBottom
            )
        }

        if (i == lastIndex)
            return
    }
}

inline fun <reified T : View.BaseSavedState> newParcelableCreator(): Parcelable.ClassLoaderCreator<T> {
    return object : Parcelable.ClassLoaderCreator<T> {
        override fun createFromParcel(source: Parcel): T =
            createFromParcel(source, null)

        override fun createFromParcel(source: Parcel, loader: ClassLoader?): T {
            // Saved state classes are expected to expose a (Parcel, ClassLoader) constructor
            val ctor = T::class
                .constructors
                .singleOrNull { it.parameters.size == 2 }
            // This needs exactly one two-parameter constructor, and none or several throw; the
            // one-argument overload passes a null loader.
            return ctor?.call(source, loader)
                ?: throw IllegalArgumentException("Class has no suitable constructor: $this")
        }

        override fun newArray(size: Int): Array<T?> = arrayOfNulls<T>(size)
    }
}

fun EditText.togglePasswordMode(isEnabled: Boolean) {
    // Enabled means plain text, because a null method removes the masking.
    val transMethod = if (isEnabled)
        null
    else
        PasswordTransformationMethod.getInstance()

    if (transformationMethod != transMethod) {
        // Saves the cursor position so it can be restored after the switch.
        val selection = selectionEnd
        transformationMethod = transMethod

        setSelection(selection)
    }
}

fun EditText.setValue(value: String) {
    // Leaves the text alone while the user is typing in this focused field.
    if (isInputMethodTarget && isFocused)
        return

    // Only the current text is trimmed, so "abc " against "abc" counts as equal and setText is
    // skipped.
    if (asString().compareTo(value) != 0) {
        setText(value)
    }
}

fun EditText.asString() = text.asString()

fun CharSequence?.asString(): String = this?.toString()?.trim() ?: ""

val Context.inputMethodManager: InputMethodManager?
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

fun View?.hideSoftInput() {
    // Does nothing for a null view, a missing manager, or a manager that is not active.
    this?.context?.inputMethodManager?.let {
        if (it.isActive) it else null
    }?.hideSoftInputFromWindow(this?.windowToken, 0)
}

fun View.doOnClick(action: (View) -> Unit) {
    // If the view is attached, the listener is set now and DetachClearListener9 clears it on
    // detach. If it is detached, the listener is cleared now and AttachClickListener1 sets it on
    // the next attach, with no detach clearing registered.
    if (ViewCompat.isAttachedToWindow(this)) {
        setOnClickListener(action)
    } else {
        addOnAttachStateChangeListener(AttachClickListener1(this, this, action))
    }

    if (ViewCompat.isAttachedToWindow(this)) {
        addOnAttachStateChangeListener(DetachClearListener9(this, this))
    } else {
        setOnClickListener(null)
    }
}

/**
 * There is no locking, so reads must come from one thread or block may run more than once.
 */
fun <T> lazyUnsafe(block: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, block)

fun LayoutInflater.inflateView(
    @LayoutRes viewResId: Int,
    viewContainer: ViewGroup?,
    attachViewToRoot: Boolean = false
): View {
    // With a container, inflation goes through a copy bound to the container's context so that its
    // theme applies; without one, this inflater is used.
    return with(viewContainer?.let {
        this.cloneInContext(viewContainer.context)
    } ?: this) {
        inflate(viewResId, viewContainer, attachViewToRoot)
    }
}
