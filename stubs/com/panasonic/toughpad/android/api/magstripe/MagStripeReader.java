// Stand-in for the Panasonic Toughpad API (not served): a magstripe reader with no card head behind it.
package com.panasonic.toughpad.android.api.magstripe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

public class MagStripeReader {
    private final List<MagStripeListener> listeners = new CopyOnWriteArrayList<>();
    private boolean enabled;

    public boolean isEnabled() { return enabled; }

    public void enable(long timeoutMs) throws MagStripeException, TimeoutException {
        throw new TimeoutException("magstripe reader did not respond in " + timeoutMs + " ms");
    }

    public void disable() throws MagStripeException { enabled = false; }
    public void addMagStripeListener(MagStripeListener l) { listeners.add(l); }
}
