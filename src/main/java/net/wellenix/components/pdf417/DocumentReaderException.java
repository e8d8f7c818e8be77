/*
 * Shares its simple name with the MRZ package's exception but is a distinct type, so import the
 * right one.
 */
package net.wellenix.components.pdf417;

/**
 * A failure reported by the PDF417 decoder, e.g. an invalid license key.
 */
public class DocumentReaderException extends Exception {
    public DocumentReaderException(String message) {
        super(message);
    }
}
