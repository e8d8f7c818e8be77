/*
 * Contract for every multi-reader document component: start and stop hooks, plus a processImage
 * that returns a result or throws.
 */
package net.wellenix.components.android.multiscan.common;

/**
 * One document reader run by the multi reader on each frame. Implementations need a public
 * (Context, Config) or (Context) constructor.
 */
public interface IMultiReaderComponent {

    /**
     * MRZComponent maps these constants by name onto the OCR reader's format enum, so renaming one
     * breaks that mapping.
     */
    enum EImageFormat {
        GRAY,
        RGB,
        BGR,
        RGBA,
        BGRA
    }

    void onStart();

    void onStop();

    /**
     * Returns null when nothing was found in the image.
     */
    DocumentInfo processImage(byte[] imageData, int width, int height, int stride, EImageFormat imageFormat)
            throws MultiReaderComponentException;
}
