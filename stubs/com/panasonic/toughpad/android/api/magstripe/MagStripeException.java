// Stand-in for the Panasonic Toughpad API (not served): magstripe reader error.
package com.panasonic.toughpad.android.api.magstripe;

public class MagStripeException extends Exception {
    public MagStripeException(String message) {
        super(message);
    }
}
