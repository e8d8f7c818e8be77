/*
 * One pending flag links the two overrides. setValue raises it, and the wrapper installed by
 * observe lowers it on the first delivery. So only one observer receives each value, even when
 * several are registered.
 */
package net.wellenix.android.vsonline.presentation.platform

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set is delivered once, so a navigation or a message
 * does not repeat when an observer comes back (for example after a rotation).
 */
class SingleLiveEvent<T> : MutableLiveData<T> {

    private val pending = AtomicBoolean(false)

    constructor() : super()

    /**
     * Starts with [value], which the first observer receives.
     */
    constructor(value: T) : super(value) {
        // The initial value counts as pending, just like a later setValue.
        pending.set(true)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // compareAndSet checks and clears the flag in one step, so two wrappers can't both pass
        // for the same value.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
