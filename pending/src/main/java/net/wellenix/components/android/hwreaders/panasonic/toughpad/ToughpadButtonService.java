/*
 * Forwards side-button events from incoming start intents to registered listeners. Listeners are
 * added and removed through the static Companion registry and are held as weak references in one
 * static list. Every read and write of that list synchronizes on the list itself. onStart lets
 * through only the app-button action for buttons 4 and 5, and it prunes cleared references while
 * it dispatches.
 */
package net.wellenix.components.android.hwreaders.panasonic.toughpad;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// This service class allows to register listeners which are informed of side button state changes

public final class ToughpadButtonService extends Service {

    /**
     * The single shared registry instance, so callers register without holding a service instance.
     */
    public static final ListenerRegistry Companion = new ListenerRegistry(null);
    /**
     * Holds WeakReference entries, so registering a listener does not keep it alive; the list also
     * serves as the lock.
     */
    private static final List listeners = new ArrayList();

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; events arrive only through start intents.
        return null;
    }

    public static final List getListeners() {
        return listeners;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (intent == null) return;
        if (!Intrinsics.areEqual("com.panasonic.toughpad.android.api.appbutton.intent.APPBUTTON", intent.getAction())) {
            return;
        }
        // A missing "button" extra gives 0, which the check below rejects.
        int buttonKeyCode = intent.getIntExtra("button", 0);
        if (buttonKeyCode != 4 && buttonKeyCode != 5) {
            // only buttons 4 and 5 are forwarded to listeners
            return;
        }
        // A missing "state" defaults to 1, so the event counts as a release; only 0 means pressed.
        int state = intent.getIntExtra("state", 1);
        boolean isButtonDown = (state == 0);

        synchronized (listeners) {
            // Iterates a copy so that removing cleared entries from the real list cannot break the
            // iteration.
            ListIterator<WeakReference<ButtonListener>> iterator = new ArrayList<WeakReference<ButtonListener>>(listeners).listIterator();
            while (iterator.hasNext()) {
                WeakReference<ButtonListener> ref = iterator.next();
                ButtonListener listener = ref.get();
                if (listener != null) {
                    // Callbacks run while the lock is held, so a listener that registers from
                    // another thread will block until dispatch ends.
                    listener.onButtonState(buttonKeyCode, isButtonDown);
                } else {
                    listeners.remove(ref);
                }
            }
        }
    }

    public interface ButtonListener {
        void onButtonState(int button, boolean pressed);
    }

    public static final class ListenerRegistry {
        public ListenerRegistry(DefaultConstructorMarker marker) {
            this();
        }

        public final void addListener(ButtonListener buttonListener) {
            Intrinsics.checkNotNullParameter(buttonListener, "handler");
            synchronized (getListeners()) {
                // Compares by identity, so adding the same listener twice keeps a single entry.
                ListIterator<WeakReference<ButtonListener>> iterator = getListeners().listIterator();
                while (iterator.hasNext()) {
                    ButtonListener listener = iterator.next().get();
                    if (listener == buttonListener) {
                        return;
                    } else if (listener == null) {
                        iterator.remove();
                    }
                }
                List listeners = getListeners();
                listeners.add(new WeakReference(buttonListener));
            }
        }

        public final void removeListener(ButtonListener buttonListener) {
            Intrinsics.checkNotNullParameter(buttonListener, "handler");
            synchronized (getListeners()) {
                // Stops at the first match, so cleared entries after it are kept until a later
                // scan.
                ListIterator<WeakReference<ButtonListener>> iterator = getListeners().listIterator();
                while (iterator.hasNext()) {
                    ButtonListener listener = iterator.next().get();
                    if (listener == null) {
                        iterator.remove();
                    } else if (listener == buttonListener) {
                        iterator.remove();
                        return;
                    }
                }
            }
        }

        private ListenerRegistry() {
        }
    }
}
