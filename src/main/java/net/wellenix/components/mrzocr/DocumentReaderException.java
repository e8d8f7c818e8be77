/*
 * Checked exception that MRZComponent catches and rethrows wrapped in
 * MultiReaderComponentException.
 */
package net.wellenix.components.mrzocr;

/**
 * A failure reported by the MRZ OCR engine, e.g. an invalid license key.
 */
public class DocumentReaderException extends Exception {
    public DocumentReaderException(String message) {
        super(message);
    }
}
