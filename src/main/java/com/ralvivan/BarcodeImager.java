/*
 * Describes an imager-type scanner: Factory builds one from a Context, and Settings switches three
 * imager symbologies on or off. Each Symbology constant's submit returns the matching Settings
 * setter as a Commands.CommandNoResult taking a Boolean. Running that command through
 * Commands.execute wraps any failure in BarcodeScannerException. getSuitable maps a general
 * BarcodeScanner.Symbology to imager symbologies through a function the caller supplies.
 */
package com.ralvivan;

import android.content.Context;

import java.util.Optional;
import java.util.function.Function;

/**
 * General form for the imager operations.
 */
interface BarcodeImager extends BarcodeScanner {

    /**
     * Constructs the barcode imager instance.
     */
    interface Factory {

        /**
         * @param context local context
         *
         * @return barcode imager (new instance)
         */
        BarcodeImager create(Context context);
    }

    /**
     * The settings related to the imager.
     */
    interface Settings {

        void setupMicroPdf417(boolean enabled) throws BarcodeScannerException;

        void setupOcrTypeB(boolean enabled) throws BarcodeScannerException;

        void setupPdf417(boolean enabled) throws BarcodeScannerException;
    }

    /**
     * Symbologies supported by the imager.
     */
    enum Symbology {
        OCR_TYPE_B {
            @Override
            Commands.CommandNoResult<Boolean> submit(final Settings settings) {
                // This only refers to the setter; setupOcrTypeB runs when the returned command is
                // invoked.
                return settings::setupOcrTypeB;
            }
        },
        PDF_417 {
            @Override
            Commands.CommandNoResult<Boolean> submit(final Settings settings) {
                return settings::setupPdf417;
            }
        },
        MICRO_PDF_417 {
            @Override
            Commands.CommandNoResult<Boolean> submit(final Settings settings) {
                return settings::setupMicroPdf417;
            }
        };

        private static final Symbology[] EMPTY = {};

        /**
         * When transform returns null, the shared zero-length EMPTY array is returned, so callers
         * can loop over the result without a null check.
         */
        static Symbology[] getSuitable(final BarcodeScanner.Symbology symbology,
                                       final Function<BarcodeScanner.Symbology, Symbology[]> transform) {
            return Optional.ofNullable(transform.apply(symbology)).orElse(EMPTY);
        }

        abstract Commands.CommandNoResult<Boolean> submit(final Settings settings)
                throws BarcodeScannerException;
    }
}
