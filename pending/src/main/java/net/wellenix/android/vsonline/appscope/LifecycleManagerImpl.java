/*
 * Merges several lifecycle owners into one Lifecycle that never drops below CREATED. It holds each
 * owner weakly, observes it, and moves its own registry to the most advanced state among the live
 * owners. addObserver() registers an owner and recomputes the state. Every later event from an
 * owner recomputes it again. A DESTROYED event drops that owner through removeObserver(), which
 * also prunes collected references.
 */
package net.wellenix.android.vsonline.appscope;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

final class LifecycleManagerImpl implements LifecycleManager, LifecycleEventObserver {

    @SuppressWarnings("SpellCheckingInspection")
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Weak references let tracked owners be garbage-collected. The cleared entries are pruned in
     * addObserver() and removeObserver().
     */
    private final List<WeakReference<LifecycleOwner>> observers = new ArrayList<>();

    // Follows the most advanced state of the tracked owners, at least CREATED
    private void updateState() {
        // Example: owners at STARTED and RESUMED give RESUMED. With no live owners the result
        // stays CREATED. A DESTROYED or INITIALIZED owner is below CREATED and never raises the
        // result.
        Lifecycle.State result = Lifecycle.State.CREATED;
        for (WeakReference<LifecycleOwner> element : observers) {
            Lifecycle.State state = null;
            Lifecycle lifecycle;
            LifecycleOwner owner = element.get();
            if (owner != null && (lifecycle = owner.getLifecycle()) != null) {
                state = lifecycle.getCurrentState();
            }
            if (state != null && state.isAtLeast(result)) {
                result = state;
            }
        }
        registry.setCurrentState(result);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY targets DESTROYED. That owner is unregistered instead of being counted.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            removeObserver(source);
        } else {
            updateState();
        }
    }

    public void removeObserver(@NonNull LifecycleOwner lifecycleOwner) {
        int before = observers.size();
        Iterator<WeakReference<LifecycleOwner>> iterator = observers.iterator();
        while (iterator.hasNext()) {
            LifecycleOwner observer = iterator.next().get();
            // A null referent never equals the non-null argument, so it falls through to remove().
            // Each pass therefore removes both the matching owner and any cleared references.
            if (Objects.equals(observer, lifecycleOwner)) {
                observer.getLifecycle().removeObserver(this);
            } else if (observer != null) {
                continue;
            }
            iterator.remove();
        }

        // The state is recomputed only if at least one entry was actually removed.
        if (before != observers.size()) {
            updateState();
        }
    }

    @Override
    public void addObserver(@NonNull LifecycleOwner lifecycleOwner) {
        // A destroyed owner is ignored, because it would never send further events.
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        observers.removeIf(ClearedReferenceFilter.INSTANCE);

        boolean found = false;
        // Checking for duplicates keeps an owner from being observed twice.
        for (WeakReference<LifecycleOwner> entry : observers) {
            if (Objects.equals(entry.get(), lifecycleOwner)) {
                found = true;
                break;
            }
        }
        if (found) {
            return;
        }

        // Catch-up events that arrive during this call reach onStateChanged() before the owner is
        // in the list. The updateState() call below is what makes the new owner count.
        lifecycleOwner.getLifecycle().addObserver(this);
        observers.add(new WeakReference<>(lifecycleOwner));

        updateState();
    }

    /**
     * The registry starts at CREATED, so getLifecycle() reports CREATED before any owner is added.
     */
    public LifecycleManagerImpl() {
        registry.setCurrentState(Lifecycle.State.CREATED);
    }


}
