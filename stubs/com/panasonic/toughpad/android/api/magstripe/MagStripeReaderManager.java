// Stand-in for the Panasonic Toughpad API (not served): no magstripe readers are fitted here.
package com.panasonic.toughpad.android.api.magstripe;

import java.util.ArrayList;
import java.util.List;

public final class MagStripeReaderManager {
    private MagStripeReaderManager() {
    }

    public static List<MagStripeReader> getMagStripeReaders() {
        return new ArrayList<>();
    }
}
