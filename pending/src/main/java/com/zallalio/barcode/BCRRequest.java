/*
 * Pools and numbers request records whose Parcel always begins with the request code and then the
 * serial. obtain reuses a record from the free list, or allocates one, takes the next serial under
 * sSerialMonitor, and writes that two-int header. onError turns an error code into a
 * CommandException, delivers it through the result Message and recycles the Parcel. release links
 * the record back into the free list.
 */
package com.zallalio.barcode;

import android.os.AsyncResult;
import android.os.Message;
import android.os.Parcel;
import android.util.Log;

class BCRRequest {

    static final String LOG_TAG = "BCRJ";

    /**
     * Shared by every request and read or changed only while holding sSerialMonitor; resetSerial
     * sets it back to 0.
     */
    static int sNextSerial = 0;

    static Object sSerialMonitor = new Object();

    private static Object sPoolSync = new Object();

    private static BCRRequest sPool = null;

    private static int sPoolSize = 0;

    private static final int MAX_POOL_SIZE = 4;

    int mSerial;

    int mRequest;

    Message mResult;

    Parcel mp;

    BCRRequest mNext;

    static BCRRequest obtain(int request, Message result) {
        BCRRequest rr = null;

        synchronized (sPoolSync) {
            if (sPool != null) {
                rr = sPool;
                sPool = rr.mNext;
                rr.mNext = null;
                sPoolSize--;
            }
        }

        if (rr == null) {
            rr = new BCRRequest();
        }

        synchronized (sSerialMonitor) {
            rr.mSerial = sNextSerial++;
        }

        rr.mRequest = request;
        rr.mResult = result;
        rr.mp = Parcel.obtain();

        // onError delivers the result with sendToTarget, so a result Message without a target
        // Handler is rejected here.
        if (result != null && result.getTarget() == null) {
            throw new NullPointerException("Message target must not be null");
        }

        // first elements in any BCR Parcel
        rr.mp.writeInt(request);
        rr.mp.writeInt(rr.mSerial);

        return rr;
    }

    void release() {
        synchronized (sPoolSync) {
            // When four records are already pooled, this one is not linked in and is left to the
            // garbage collector.
            if (sPoolSize < MAX_POOL_SIZE) {
                this.mNext = sPool;
                sPool = this;
                sPoolSize++;
                mResult = null;
            }
        }
    }

    private BCRRequest() {
    }

    static void resetSerial() {
        synchronized (sSerialMonitor) {
            sNextSerial = 0;
        }
    }

    String serialString() {
        // Cheesy way to do %04d
        StringBuilder sb = new StringBuilder(8);
        String sn = Integer.toString(mSerial);

        sb.append('[');
        // Pads with zeros to four digits: serial 7 gives "[0007]"; a five-digit serial such as
        // 12345 gets no padding and gives "[12345]".
        for (int i = 0, s = sn.length(); i < 4 - s; i++) {
            sb.append('0');
        }

        sb.append(sn);
        sb.append(']');
        return sb.toString();
    }

    void onError(int error, Object ret) {
        CommandException ex;

        ex = CommandException.fromBCRErrno(error);

        Log.d(LOG_TAG, serialString() + "< " + BCR.requestToString(mRequest)
                + " error: " + ex);

        // With no result Message the error is only logged.
        if (mResult != null) {
            AsyncResult.forMessage(mResult, ret, ex);
            mResult.sendToTarget();
        }

        if (mp != null) {
            mp.recycle();
            mp = null;
        }
    }
}
