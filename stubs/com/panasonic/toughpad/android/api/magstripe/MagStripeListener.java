// Stand-in for the Panasonic Toughpad API (not served): receives card swipes.
package com.panasonic.toughpad.android.api.magstripe;

public interface MagStripeListener {
    void onRead(MagStripeReader reader, MagStripeData data);
}
