/*
 * Reads scans from an FTDI serial device on the IO executor: onStart purges the device and sets
 * 9600 baud, fixed framing and flow control, then readInBackground polls the receive queue and
 * posts each burst of bytes as PDF417 ScanData. When the loop ends, BaseWorker stops the worker.
 */
package net.wellenix.readersservice.readers.internal.workers;

import android.util.Log;

import com.ftdi.j2xx.FT_Device;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Executor;

import net.wellenix.readersservice.base.ReaderWorker;
import net.wellenix.readersservice.readers.internal.IReader;
import net.wellenix.readersservice.readers.internal.ScanData;
import net.wellenix.readersservice.utils.Preconditions;

public final class WorkerESEEK extends BaseWorker {

    private static final String TAG = WorkerESEEK.class.getName();

    private final FT_Device mDevice;

    public WorkerESEEK(Executor executorIO, ReaderWorker.Callback callback, FT_Device device) {
        // The executor is required because all reading happens in readInBackground, which
        // BaseWorker schedules only when one is set.
        super(callback, Preconditions.checkNotNull(executorIO));
        mDevice = Preconditions.checkNotNull(device);
    }

    @Override
    public void onStart() {
        mDevice.purge((byte) 1);
        mDevice.purge((byte) 2);

        mDevice.setBaudRate(9600);
        mDevice.setDataCharacteristics((byte) 8, (byte) 0, (byte) 0);
        mDevice.setFlowControl((short) 0, (byte) 0, (byte) 0);

        mDevice.restartInTask();
    }

    @Override
    public void onStop() {
        mDevice.close();
    }

    @Override
    public void readInBackground() {
        byte[] buffer = new byte[512];
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            while (isActive()) {
                try {
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                    Log.w(TAG, "readAsync: interrupted while sleeping");
                }
                // Rechecked after the sleep because stop may have closed the device in the
                // meantime.
                if (!isActive() || Thread.currentThread().isInterrupted() || !mDevice.isOpen()) {
                    break;
                }
                // Example: 700 queued bytes are read as 512 then 188 on successive polls, and the
                // next poll finding 0 posts one 700-byte result; a negative status ends the loop.
                int read = Math.min(mDevice.getQueueStatus(), buffer.length);
                if (read < 0) {
                    break;
                } else if (read > 0) {
                    mDevice.read(buffer, read);
                    stream.write(buffer, 0, read);
                } else if (stream.size() > 0) {
                    // No new bytes arrived: the collected data is a complete scan
                    byte[] data = stream.toByteArray();
                    // Reset keeps the buffer for the next scan; bytes still collected when the
                    // loop exits are never posted.
                    stream.reset();
                    postResult(new ScanData(IReader.EDataType.PDF417, data));
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "readAsync: " + Log.getStackTraceString(e));
        }
    }
}
