/*
 * Creates a BarcodeScanner suited to this device. A lazily built singleton holds a map from imager
 * model to factory. On each create call, the model from BarcodeImagers.getModel selects a factory,
 * which then builds the scanner. Only ZEBRA_SE_4750 is mapped, so any other model, including
 * UNKNOWN, throws IllegalArgumentException. Commands.execute wraps that, like any other failure
 * from the factory, in BarcodeScannerException.
 */
package com.ralvivan;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Produces new instances of {@link BarcodeScanner}.
 */
public final class BarcodeScannerFactory {

    private static volatile BarcodeScannerFactory sFactory;

    private final Map<BarcodeImagers.Model, BarcodeImager.Factory> mFactories;

    private BarcodeScannerFactory(final Map<BarcodeImagers.Model, BarcodeImager.Factory> factories) {
        mFactories = Objects.requireNonNull(factories);
    }

    private BarcodeScanner createInternal(final Context context) throws BarcodeScannerException {
        // The device model is looked up again on every create call rather than cached.
        return Commands.<Context, BarcodeScanner>execute(
                context,
                (final Context ctx) -> Optional.ofNullable(mFactories.get(BarcodeImagers.getModel()))
                        .orElseThrow(() -> new IllegalArgumentException("Unsupported barcode scanner model."))
                        .create(ctx));
    }

    /**
     * Factory which creates a new instances of {@link BarcodeScanner}.
     *
     * @param context local context
     *
     * @return BarcodeScanner (new instance)
     *
     * @throws BarcodeScannerException if the barcode scanner creation has failed
     */
    public static BarcodeScanner create(final Context context) throws BarcodeScannerException {
        return getInstance().createInternal(context);
    }

    private static BarcodeScannerFactory getInstance() {
        // This is double-checked locking. The volatile field is read once into a local, and the
        // lock is taken only while it is still null. Volatile makes the fully built factory
        // visible to other threads.
        final BarcodeScannerFactory ref = sFactory;
        if (ref != null) {
            return ref;
        }
        synchronized (BarcodeScannerFactory.class) {
            if (sFactory == null) {
                sFactory = new BarcodeScannerFactory(provideBarcodeScannerFactories());
            }
            return sFactory;
        }
    }

    private static Map<BarcodeImagers.Model, BarcodeImager.Factory> provideBarcodeScannerFactories() {
        final Map<BarcodeImagers.Model, BarcodeImager.Factory> m = new HashMap<>();
        m.put(BarcodeImagers.Model.ZEBRA_SE_4750, new ZebraBarcodeImager.Factory());
        return m;
    }
}
