/*
 * Base class for frame decoders. Subclasses implement decode, and decodeImage runs it on the
 * calling thread. Any non-empty result is then posted to the result handler through a Handler
 * bound to the thread that constructed the Reader. The boolean from decodeImage tells the caller
 * whether data was found, not merely info.
 */
package net.wellenix.components.android.camerareader;

import android.os.Handler;

public abstract class Reader<D, I> implements IReader {
    /**
     * Created during construction, so the Reader has to be built on a thread with a Looper;
     * callbacks later run on that thread.
     */
    private final Handler _handler = new Handler();
    private final IResultHandler<D, I> _resultCallback;

    @Override
    public boolean decodeImage(final byte[] buffer, int width, int height, int format, int orientation) {
        final Result<D, I> result = decode(buffer, width, height, format, orientation);
        if (result != null) {
            if (!result.isEmpty()) {
                _notifyResult(result);

            }

            // An info-only result is still delivered but counts as unhandled, so the caller may go
            // on to the next reader.
            return result.data != null;
        }

        return false;
    }

    public Reader(IResultHandler<D, I> handler) {
        _resultCallback= handler;
    }

    /**
     * This method needs to be overridden to decode an image buffer.
     */
    protected abstract Result<D, I> decode(byte[] buffer, int width, int height, int format, int orientation);

    private void _notifyResult(final Result<D, I> result) {
        _handler.post(new Runnable() {
            @Override
            public void run() {
                // When both are present, info is delivered before data.
                if (result.info != null) {
                    _resultCallback.onInfo(result.info);
                }

                if (result.data != null) {
                    _resultCallback.onResult(result.data);
                }
            }
        });
    }

    /**
     * No-op handler to extend when only one of the two callbacks is needed.
     */
    public static class ResultHandler<D, I> implements IResultHandler<D, I> {
        @Override
        public void onResult(D result) {

        }

        @Override
        public void onInfo(I info) {

        }
    }

    public interface IResultHandler<R, I> {
        void onResult(R result);
        void onInfo(I info);
    }

    protected static class Result<D, I> {
        public final D data;
        public final I info;

        public Result(D data, I info) {
            this.data = data;
            this.info = info;
        }

        /**
         * Empty results are dropped without posting anything.
         */
        boolean isEmpty() {
            return data == null && info == null;
        }
    }
}
