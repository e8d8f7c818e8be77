/*
 * Lifecycle helpers for view models: a setter that skips repeated values, lambda observers, and
 * lazily built mediators fed by a source.
 */
package net.wellenix.android.vsonline.presentation.platform

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The setter calls setValue only if the new value differs by equals from the current one, so null
 * or a repeat such as 3 over 3 is dropped.
 */
inline var <T> MutableLiveData<T>.newValue: T?
    get() = value
    set(value) {
        (if (value != this.value) value else null)?.let { setValue(it) }
    }

/**
 * The setter of [newValue] in the call form the view models use.
 */
@JvmName("setNewValueInfix")
infix fun <T> MutableLiveData<T>.setNewValue(value: T?) {
    newValue = value
}

fun <T> LiveData<T>.observeWith(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    observe(lifecycleOwner, Observer(observer))
}

/**
 * The mediator is built on first access of the lazy, and a null source value maps to null without
 * calling block.
 */
inline infix fun <T, D> LiveData<D>.transform(
        crossinline block: (D) -> T
) = lazy {
    MediatorLiveData<T>().apply {
        addSource(this@transform) { value = it?.let(block) }
    }
}

/**
 * Block runs on each source emission, and the mediator's own value is never set.
 */
inline fun <T, D> LiveData<D>.later(
        crossinline block: (D) -> Unit
) = lazy {
    MediatorLiveData<T>().apply {
        addSource(this@later) { block(it) }
    }
}

/**
 * [transform] and [later] in the call form the view models use: `by transform(source) { ... }`.
 */
@JvmName("transformOf")
inline fun <T, D> transform(source: LiveData<D>, crossinline block: (D) -> T) = source.transform(block)

@JvmName("laterOf")
inline fun <T, D> later(source: LiveData<D>, crossinline block: (D) -> Unit) = source.later<T, D>(block)

/**
 * Sets defValue, then lets block configure the instance, once on first access.
 */
inline fun <T> lazyLiveData(
        defValue: T? = null,
        noinline block: ((MutableLiveData<out T>) -> Unit)? = null
) = lazy {
    MutableLiveData<T>().apply {
        value = defValue
        block?.invoke(this)
    }
}
