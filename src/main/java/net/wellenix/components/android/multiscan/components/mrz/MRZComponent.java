/*
 * Wraps one OCR reader for its whole life. The constructor creates the reader and sets its license
 * key. processImage forwards each frame with fixed tuning values and turns the result into a
 * DocumentInfo, and onStop closes the reader. The static Builder produces the ComponentDescription
 * that tells the multi reader to build this class with an MRZConfig. OCR exceptions are rethrown
 * wrapped, keeping their message.
 */
package net.wellenix.components.android.multiscan.components.mrz;

import android.content.Context;

import net.wellenix.components.android.multiscan.common.ComponentDescription;
import net.wellenix.components.android.multiscan.common.DocumentData;
import net.wellenix.components.android.multiscan.common.DocumentInfo;
import net.wellenix.components.android.multiscan.common.IMultiReaderComponent;
import net.wellenix.components.android.multiscan.common.MultiReaderComponentException;
import net.wellenix.components.mrzocr.DocumentReader;
import net.wellenix.components.mrzocr.DocumentReaderException;
import net.wellenix.components.mrzocr.MrzData;

/**
 * Adapts the MRZ OCR DocumentReader to the multi-reader component interface, as PDF417Component
 * does for PDF417. Each instance owns one native reader, which onStop releases.
 */
public class MRZComponent implements IMultiReaderComponent {
    /**
     * These fixed tuning values are passed unchanged on every processImage call; MRZConfig cannot
     * change them.
     */
    private static final float CONFIDENCE_THRESHOLD = 0.5f;
    private static final float JARO_SIMILARITY_THRESHOLD = 0.9f;
    private static final float MINIMUM_LINE_WIDTH = 0.5f;
    private static final float DETECTOR_SCALE_FACTOR = 1.0f;

    private DocumentReader _reader;

    /**
     * Matches the (Context, Config) constructor form the multi reader requires; a failure creating
     * the reader or setting the key becomes a MultiReaderComponentException.
     */
    public MRZComponent(Context context, MRZConfig configuration) throws MultiReaderComponentException {
        try {
            _reader = new DocumentReader(context);
            _reader.setupKey(configuration.licenseKey);
        } catch (DocumentReaderException exc) {
            throw new MultiReaderComponentException(exc);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        _reader.close();
    }

    @Override
    public DocumentInfo processImage(byte[] imageData, int width, int height, int stride, EImageFormat imageFormat) throws MultiReaderComponentException {
        try {
            // The format is converted by constant name; Enum.valueOf throws
            // IllegalArgumentException if the reader's enum has no constant of that name.
            final MrzData mrz = _reader.processImage(imageData, width, height, stride,
                    DocumentReader.EImageFormat.valueOf(imageFormat.name()),
                    CONFIDENCE_THRESHOLD, JARO_SIMILARITY_THRESHOLD, MINIMUM_LINE_WIDTH, DETECTOR_SCALE_FACTOR);
            // Partial results still count: a location without lines yields DocumentInfo(location,
            // null), so the corners can still be shown; with neither, the method falls through and
            // returns null.
            if (mrz != null && (mrz.lines != null || mrz.location != null)) {
                return new DocumentInfo(mrz.location, mrz.lines != null ? new MRZData(mrz.lines) : null);
            }
        } catch (DocumentReaderException exc) {
            throw new MultiReaderComponentException(exc);
        }
        return null;
    }

    public static Builder build() {
        return new Builder();
    }

    /**
     * Returns null when the data came from another component type.
     */
    public static MRZData extractDataFromDocument(DocumentData documentData) {
        // A null argument also fails instanceof and yields null.
        if (documentData instanceof MRZData) {
            return (MRZData) documentData;
        }
        return null;
    }

    public static final class Builder {
        private String _licenseKey = "";

        public Builder withLicenseKey(String licenseKey) {
            _licenseKey = licenseKey;
            return this;
        }

        /**
         * Each call builds a fresh MRZConfig, so descriptions from one builder do not share
         * configuration objects.
         */
        public ComponentDescription complete() {
            MRZConfig config = new MRZConfig();
            config.licenseKey = _licenseKey;
            return new ComponentDescription(MRZComponent.class, config);
        }
    }
}
