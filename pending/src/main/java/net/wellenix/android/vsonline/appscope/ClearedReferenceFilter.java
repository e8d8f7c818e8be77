/*
 * Predicate that returns true for a weak reference whose referent has been cleared. Its single
 * shared instance is passed to removeIf() to drop collected lifecycle owners.
 */
package net.wellenix.android.vsonline.appscope;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.function.Predicate;

final class ClearedReferenceFilter implements Predicate<WeakReference<LifecycleOwner>> {

    static final ClearedReferenceFilter INSTANCE = new ClearedReferenceFilter();

    private ClearedReferenceFilter() {
    }

    @Override
    public boolean test(WeakReference<LifecycleOwner> it) {
        return isCleared(it);
    }

    /**
     * Returns a boxed Boolean, which test() unboxes.
     */
    public final Boolean isCleared(@NonNull WeakReference<?> it) {
        return it.get() == null;
    }
}
