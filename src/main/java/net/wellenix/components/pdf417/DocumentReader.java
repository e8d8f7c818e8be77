/*
 * Wraps a native PDF417 reader handle behind a Java API, like the MRZ reader but without a model
 * file: the constructor creates the instance directly. setupKey decodes a Base64 key for the
 * instance, and processImage returns the native result for a frame. reset clears native state and
 * can only be called from within this package. close, or finalize as a backstop, destroys the
 * instance once; later handle-based calls throw IllegalStateException.
 */
package net.wellenix.components.pdf417;

import android.content.Context;
import android.util.Base64;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public class DocumentReader {
    static {
        Pdf417Jni.loadLibrary();
    }

    public static enum EImageFormat {
        GRAY,
        RGB,
        BGR,
        RGBA,
        BGRA
    }

    private static final long _INVALID_HANDLE = 0;

    public static String version() {
        return String.format("%d.%d.%d", nativeGetMajorVersion(), nativeGetMinorVersion(), nativeGetBuildVersion());
    }

    public DocumentReader(Context context) throws DocumentReaderException {
        Objects.requireNonNull(context, "'context' parameter can't be null.");
        _context = context;
        // If native creation throws DocumentReaderException, the constructor throws and no handle
        // is stored.
        long handle = createNativeInstance();
        _handle.set(handle);
    }

    public void close() {
        // The atomic swap with zero makes close idempotent and lets only one of close and finalize
        // destroy the instance.
        long handle = _handle.getAndSet(_INVALID_HANDLE);

        if (handle != 0) {
            try {
                destroyNativeInstance(handle);
            } catch (Throwable thr) {
                thr.printStackTrace();
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            close();
        } finally {
            super.finalize();
        }
    }

    public PDF417Data processImage(byte[] imageBits, int width, int height, int stride, EImageFormat format) throws DocumentReaderException {
        long handle = _handle.get();

        if (handle != 0) {
            return nativeProcessImage(handle, imageBits, width, height, stride, format);
        } else {
            throw new IllegalStateException("Document reader is not initialized.");
        }
    }

    /**
     * Package-private; like the other handle calls, it rejects a closed reader with
     * IllegalStateException.
     */
    void reset() {
        long handle = _handle.get();

        if (handle != 0) {
            nativeReset(handle);
        } else {
            throw new IllegalStateException("Document reader is not initialized.");
        }
    }

    public void setupKey(String key) throws DocumentReaderException {
        Objects.requireNonNull(key, "Parameter 'key' can't be null.");

        long handle = _handle.get();

        if (handle != 0) {
            byte[] parsedKey;

            try {
                // Malformed Base64 is reported as DocumentReaderException, the same type the
                // native setup can throw.
                parsedKey = Base64.decode(key, Base64.DEFAULT);
            } catch (IllegalArgumentException exc) {
                throw new DocumentReaderException("Invalid license key.");
            }

            nativeSetupKey(handle, parsedKey);
        } else {
            throw new IllegalStateException("Document reader is not initialized.");
        }
    }

    /**
     * Zero is the closed or never-created state that every instance call checks.
     */
    private AtomicLong _handle = new AtomicLong(_INVALID_HANDLE);
    private final Context _context;

    /**
     * Each wrapper delegates to the matching static method on Pdf417Jni.
     */
    private long createNativeInstance() throws DocumentReaderException { return Pdf417Jni.createNativeInstance(); }
    private void destroyNativeInstance(long handle) { Pdf417Jni.destroyNativeInstance(handle); }
    private PDF417Data nativeProcessImage(long handle, byte[] imageBits, int width, int height, int stride, EImageFormat format) throws DocumentReaderException { return Pdf417Jni.nativeProcessImage(handle, imageBits, width, height, stride, format); }
    private void nativeReset(long handle) { Pdf417Jni.nativeReset(handle); }
    private void nativeSetupKey(long handle, byte[] key) throws DocumentReaderException { Pdf417Jni.nativeSetupKey(handle, key); }

    public static int nativeGetMajorVersion() { return Pdf417Jni.nativeGetMajorVersion(); }
    public static int nativeGetMinorVersion() { return Pdf417Jni.nativeGetMinorVersion(); }
    public static int nativeGetBuildVersion() { return Pdf417Jni.nativeGetBuildVersion(); }
}
