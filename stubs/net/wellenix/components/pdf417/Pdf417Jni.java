// Stand-in for the native PDF417 decoder libpdf417_jni.so (not available): accepts no license key, and decodes with ZXing only once a key was accepted.
package net.wellenix.components.pdf417;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Pdf417Jni {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    /** handle -> whether a license key was accepted for it. */
    private static final Map<Long, Boolean> INSTANCES = new ConcurrentHashMap<>();

    private Pdf417Jni() {
    }

    static void loadLibrary() {
    }

    static long createNativeInstance() {
        long handle = NEXT_HANDLE.getAndIncrement();
        INSTANCES.put(handle, false);
        return handle;
    }

    static void destroyNativeInstance(long handle) {
        INSTANCES.remove(handle);
    }

    static void nativeReset(long handle) {
    }

    /** No key is valid for this stand-in. */
    static void nativeSetupKey(long handle, byte[] key) throws DocumentReaderException {
        throw new DocumentReaderException("Invalid license key.");
    }

    static PDF417Data nativeProcessImage(long handle, byte[] imageBits, int width, int height, int stride,
                                         DocumentReader.EImageFormat format) throws DocumentReaderException {
        if (!Boolean.TRUE.equals(INSTANCES.get(handle))) {
            throw new DocumentReaderException("License key is not set.");
        }
        byte[] gray = toGray(imageBits, width, height, stride, format);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(gray, width, height, 0, 0, width, height, false);
        Result result;
        try {
            result = new PDF417Reader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            throw new DocumentReaderException(e.toString());
        }
        Object ecl = result.getResultMetadata() == null ? null
                : result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
        PDF417Data.Location location = null;
        ResultPoint[] p = result.getResultPoints();
        if (p != null && p.length >= 4 && p[0] != null && p[1] != null && p[2] != null && p[3] != null) {
            // ZXing gives top-left, bottom-left, top-right, bottom-right first.
            location = new PDF417Data.Location(p[0].getX(), p[0].getY(), p[2].getX(), p[2].getY(),
                    p[3].getX(), p[3].getY(), p[1].getX(), p[1].getY());
        }
        return new PDF417Data(result.getText().getBytes(StandardCharsets.ISO_8859_1),
                new PDF417Data.Parameters(0, 0, ecl == null ? 0 : Integer.parseInt(ecl.toString())),
                location);
    }

    private static byte[] toGray(byte[] bits, int width, int height, int stride, DocumentReader.EImageFormat format) {
        int channels;
        switch (format) {
            case RGB:
            case BGR:
                channels = 3;
                break;
            case RGBA:
            case BGRA:
                channels = 4;
                break;
            default:
                channels = 1;
        }
        boolean bgr = format == DocumentReader.EImageFormat.BGR || format == DocumentReader.EImageFormat.BGRA;
        int rowBytes = stride > 0 ? stride : width * channels;
        byte[] gray = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * rowBytes + x * channels;
                if (channels == 1) {
                    gray[y * width + x] = bits[i];
                } else {
                    int r = bits[bgr ? i + 2 : i] & 0xFF, g = bits[i + 1] & 0xFF, b = bits[bgr ? i : i + 2] & 0xFF;
                    gray[y * width + x] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
                }
            }
        }
        return gray;
    }

    static int nativeGetMajorVersion() { return 0; }
    static int nativeGetMinorVersion() { return 0; }
    static int nativeGetBuildVersion() { return 0; }
}
