/*
 * Adapts the PDF417 DocumentReader to the multi-reader component interface. Builder produces a
 * ComponentDescription that carries a PDF417Config. The two-argument constructor applies that
 * config's license key right after it creates the reader. processImage maps each frame's format to
 * the reader's enum, forwards the frame, and turns the result into a DocumentInfo holding a corner
 * quadrangle and the decoded bytes. onStop releases the native reader, and processImage fails
 * after that. extractDataFromDocument recovers the PDF417Data from a result's document data.
 */
package net.wellenix.components.android.multiscan.components.pdf417;

import android.content.Context;

import net.wellenix.components.android.multiscan.common.ComponentDescription;
import net.wellenix.components.android.multiscan.common.DocumentData;
import net.wellenix.components.android.multiscan.common.DocumentInfo;
import net.wellenix.components.android.multiscan.common.IMultiReaderComponent;
import net.wellenix.components.android.multiscan.common.MultiReaderComponentException;
import net.wellenix.components.pdf417.DocumentReader;
import net.wellenix.components.pdf417.DocumentReaderException;

public class PDF417Component implements IMultiReaderComponent {
    private DocumentReader _reader;

    /**
     * Always throws; only the constructor that takes a PDF417Config produces a usable component.
     */
    public PDF417Component(Context context) throws MultiReaderComponentException {
        throw new MultiReaderComponentException("Invalid license key.");
    }

    public PDF417Component(Context context, PDF417Config configuration) throws MultiReaderComponentException {
        try {
            _reader = new DocumentReader(context);
            // A null licenseKey makes setupKey throw NullPointerException, and a key that is not
            // valid Base64 surfaces as a MultiReaderComponentException wrapping the reader's
            // exception.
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
        // Once the reader is closed, later processImage calls find its handle cleared and throw
        // IllegalStateException. Calling onStop twice is harmless because close destroys the
        // handle only once.
        _reader.close();
    }

    @Override
    public DocumentInfo processImage(byte[] imageData, int width, int height, int stride, EImageFormat imageFormat) throws MultiReaderComponentException {
        try {
            net.wellenix.components.pdf417.PDF417Data pdfData = _reader.processImage(imageData, width, height, stride, mapImageFormat(imageFormat));

            if (pdfData != null) {
                PDF417Data pdfReaderData = null;

                if (pdfData.data != null) {
                    pdfReaderData =
                            new PDF417Data(pdfData.data, pdfData.parameters.rows, pdfData.parameters.columns, pdfData.parameters.ecl);
                }

                // Holds eight floats, the four corners as x,y pairs in the reader's order: x1,y1,
                // then x2,y2, x3,y3 and x4,y4.
                float[] quadrangle = null;

                if (pdfData.location != null) {
                    quadrangle = new float[] {
                            pdfData.location.x1, pdfData.location.y1,
                            pdfData.location.x2, pdfData.location.y2,
                            pdfData.location.x3, pdfData.location.y3,
                            pdfData.location.x4, pdfData.location.y4,
                    };
                }

                // A result with only a location or only data is still returned, with the missing
                // part left null; the method returns null only when both are missing.
                if (quadrangle != null || pdfReaderData != null) {
                    return new DocumentInfo(quadrangle, pdfReaderData);
                }
            }
        } catch (DocumentReaderException exc) {
            throw new MultiReaderComponentException(exc);
        }

        return null;
    }

    public static Builder build() {
        return new Builder();
    }

    public static PDF417Data extractDataFromDocument(DocumentData documentData) {
        if (documentData instanceof PDF417Data) {
            return (PDF417Data)documentData;
        }

        return null;
    }

    /**
     * A null imageFormat throws NullPointerException in the switch, and any value not listed falls
     * back to GRAY.
     */
    private static DocumentReader.EImageFormat mapImageFormat(EImageFormat imageFormat) {
        switch (imageFormat) {
            case GRAY:
                return DocumentReader.EImageFormat.GRAY;
            case RGB:
                return DocumentReader.EImageFormat.RGB;
            case BGR:
                return DocumentReader.EImageFormat.BGR;
            case RGBA:
                return DocumentReader.EImageFormat.RGBA;
            case BGRA:
                return DocumentReader.EImageFormat.BGRA;
            default:
                return DocumentReader.EImageFormat.GRAY;
        }
    }

    public static final class Builder {
        private String _licenseKey = "";

        public Builder() {

        }

        public Builder withLicenseKey(String licenseKey) {
            _licenseKey = licenseKey;
            return this;
        }

        /**
         * Copies the current key into a new PDF417Config, so later withLicenseKey calls do not
         * change descriptions that were already completed.
         */
        public ComponentDescription complete() {
            PDF417Config config = new PDF417Config();
            config.licenseKey = _licenseKey;

            return new ComponentDescription(PDF417Component.class, config);
        }

    }
}
