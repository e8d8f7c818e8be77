/*
 * Creates the MD5 MessageDigest that ScanHash's lazy delegate shares, passing any lookup failure
 * straight up.
 */
package net.wellenix.components.android.vsfoundation.domain;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.security.MessageDigest;

final class ScanHashDigestProvider extends Lambda implements Function0<MessageDigest> {
    public static final ScanHashDigestProvider instance = new ScanHashDigestProvider();

    ScanHashDigestProvider() {
        super(0);
    }

    @Override
    public final MessageDigest invoke() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (Throwable thrown) {
            // Lets a checked exception such as NoSuchAlgorithmException escape invoke, which
            // cannot declare it, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
