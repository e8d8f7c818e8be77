// Stand-in for the native MRZ OCR engine libmrzocr_jni.so (not available): accepts no license key and has no OCR model, so it reads nothing.
package net.wellenix.components.mrzocr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class MrzOcrJni {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    /** handle -> whether a license key was accepted for it. */
    private static final Map<Long, Boolean> INSTANCES = new ConcurrentHashMap<>();

    private MrzOcrJni() {
    }

    static void loadLibrary() {
    }

    static long createNativeInstance(String modelPath) {
        long handle = NEXT_HANDLE.getAndIncrement();
        INSTANCES.put(handle, false);
        return handle;
    }

    static void destroyNativeInstance(long handle) {
        INSTANCES.remove(handle);
    }

    /** No key is valid for this stand-in. */
    static void nativeSetupKey(long handle, byte[] key) throws DocumentReaderException {
        throw new DocumentReaderException("Invalid license key.");
    }

    static MrzData nativeProcessImage(long handle, byte[] imageBits, int width, int height, int stride,
                                      DocumentReader.EImageFormat format, float confidenceThreshold,
                                      float jaroSimilarityThreshold, float minimumLineWidth,
                                      float detectorScaleFactor) throws DocumentReaderException {
        if (!Boolean.TRUE.equals(INSTANCES.get(handle))) {
            throw new DocumentReaderException("License key is not set.");
        }
        return null;
    }

    static int nativeGetMajorVersion() { return 0; }
    static int nativeGetMinorVersion() { return 0; }
    static int nativeGetBuildVersion() { return 0; }
}
