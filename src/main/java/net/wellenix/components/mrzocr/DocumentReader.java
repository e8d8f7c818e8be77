/*
 * Wraps a native MRZ reader instance, held as a long handle, behind a Java API. Construction
 * copies a bundled model asset into app storage once and creates the native instance from that
 * file's path. setupKey passes a Base64-decoded key to the instance, and processImage sends frames
 * along with detection thresholds. close, or finalize as a backstop, destroys the instance once;
 * after that, every handle-based call throws IllegalStateException.
 */
package net.wellenix.components.mrzocr;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public class DocumentReader {
    static {
        // Runs once when the class is initialized, so the native code is loaded before any native
        // call below.
        MrzOcrJni.loadLibrary();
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
        // Locale.US keeps the major.minor.build digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%d.%d.%d", nativeGetMajorVersion(), nativeGetMinorVersion(), nativeGetBuildVersion());
    }

    public DocumentReader(Context context) throws DocumentReaderException {
        Objects.requireNonNull(context, "'context' parameter can't be null.");
        _context = context;
        // The model file must exist on disk before the native instance is created, because only
        // its absolute path is handed over.
        long handle = createNativeInstance(copyDataFromAsset(context, "a37bff58-1882-4156-bca2-9687927d8966.m"));
        _handle.set(handle);
    }

    public void close() {
        // getAndSet clears the handle atomically. When close races with itself or with finalize,
        // only one caller gets the nonzero value and destroys it.
        long handle = _handle.getAndSet(_INVALID_HANDLE);

        if (handle != 0) {
            try {
                // Errors from native teardown are printed and swallowed, so close never throws.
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

    public MrzData processImage(byte[] imageBits, int width, int height, int stride, EImageFormat format, float confidenceThreshold, float jaroSimilarityThreshold, float minimumLineWidth, float detectorScaleFactor) throws DocumentReaderException {
        long handle = _handle.get();

        // A zero handle means the reader was closed, so the call is rejected instead of passing 0
        // to native code.
        if (handle != 0) {
            return nativeProcessImage(handle, imageBits, width, height, stride, format, confidenceThreshold, jaroSimilarityThreshold, minimumLineWidth, detectorScaleFactor);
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
                // Malformed Base64 throws IllegalArgumentException, which is turned into
                // DocumentReaderException before any native call.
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
     * Returns the path of the asset's copy under the app's files directory. It copies the asset
     * only when that file does not yet exist, so later readers reuse the first copy. The path is
     * returned in every case.
     */
    private static String copyDataFromAsset(Context context, String assetName) {
        File outDir = new File(context.getFilesDir(), "net_wellenix_components_mrzocr");

        if (!outDir.exists()) {
            outDir.mkdirs();
        }

        File outFile = new File(outDir, assetName);

        if (!outFile.exists()) {
            FileOutputStream outStream = null;
            InputStream inStream = null;

            try {
                inStream = context.getAssets().open(assetName);
                outStream = new FileOutputStream(outFile);

                // Copies in 1024-byte chunks. read returns -1 at the end of the stream and may
                // fill less than the buffer, so each write uses len.
                int chunkSize = 1024;
                byte[] buffer = new byte[chunkSize];
                int len;

                while ((len = inStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }

                outStream.flush();
            } catch (IOException exc) {
                exc.printStackTrace();
                // A partial copy is removed so that the next reader copies the asset again.
                outFile.delete();
            } finally {
                // Each stream is closed in its own guarded block, so a failure while closing one
                // still lets the other close.
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException exc) {
                        exc.printStackTrace();
                    }
                }

                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException exc) {
                        exc.printStackTrace();
                    }
                }
            }
        }

        return outFile.getAbsolutePath();
    }

    /**
     * Zero means no native instance exists; the constructor sets the value and close clears it.
     */
    private AtomicLong _handle = new AtomicLong(_INVALID_HANDLE);
    private final Context _context;

    /**
     * These private wrappers route every native operation through MrzOcrJni, passing the handle as
     * the first argument.
     */
    private long createNativeInstance(String modelPath) throws DocumentReaderException { return MrzOcrJni.createNativeInstance(modelPath); }
    private void destroyNativeInstance(long handle) { MrzOcrJni.destroyNativeInstance(handle); }
    private MrzData nativeProcessImage(long handle, byte[] imageBits, int width, int height, int stride, EImageFormat format, float confidenceThreshold, float jaroSimilarityThreshold, float minimumLineWidth, float detectorScaleFactor) throws DocumentReaderException { return MrzOcrJni.nativeProcessImage(handle, imageBits, width, height, stride, format, confidenceThreshold, jaroSimilarityThreshold, minimumLineWidth, detectorScaleFactor); }
    private void nativeSetupKey(long handle, byte[] key) throws DocumentReaderException { MrzOcrJni.nativeSetupKey(handle, key); }

    public static int nativeGetMajorVersion() { return MrzOcrJni.nativeGetMajorVersion(); }
    public static int nativeGetMinorVersion() { return MrzOcrJni.nativeGetMinorVersion(); }
    public static int nativeGetBuildVersion() { return MrzOcrJni.nativeGetBuildVersion(); }
}
