/*
 * Runs frame decoding on one background thread, passing frames from the caller through a single
 * shared slot guarded by _sync. decode() stores a frame only when the slot is free, then wakes the
 * worker. The worker tries each reader in order until one reports data, puts the buffer back and
 * marks the slot ready. It then posts _notify_complete to the thread that created the Recognizer,
 * which returns the buffer through ICompleteListener. Readers must be added before start(); stop()
 * clears the listener and tells the worker to exit, after which each reader gets onStop.
 */
package net.wellenix.components.android.camerareader;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class Recognizer {
    interface ICompleteListener {
        void onComplete(byte[] buffer);
    }

    private final Handler _dispatcher = new Handler();
    private Thread _thread;
    /**
     * Stays true from a successful decode() until _notify_complete runs, so frames that arrive in
     * between are refused without taking the lock.
     */
    private boolean _is_wait = false;

    private final Object _sync = new Object();
    private boolean _is_exit = false;
    /**
     * True while the slot holds no frame for the worker; decode() sets it false and the worker
     * sets it back after decoding.
     */
    private boolean _is_ready = true;

    private byte[] _buffer = null;
    private int _width = 0, _height = 0, _format = 0, _orientation = 0;

    private final List<IReader> _readers = new ArrayList<>();

    private ICompleteListener _complete_callback;

    Recognizer(ICompleteListener listener) {
        _complete_callback = listener;
    }

    public Recognizer addReader(IReader reader) {
        // The worker iterates _readers without locking, so the list must not change once the
        // thread exists.
        if (_thread != null) {
            throw new IllegalStateException("Readers can't be added after the start() method call.");
        }

        _readers.add(reader);

        return this;
    }

    public void start() {
        // A second start() call is ignored while a thread object exists.
        if (_thread != null) return;

        _is_exit = false;

        _thread = new Thread(_thread_exec, "recognizer");
        _thread.start();
    }

    void stop() {
        // Cleared first so that a completion already posted to the dispatcher does not call back
        // into the listener.
        _complete_callback = null;

        if (_thread != null) {
            synchronized (_sync) {
                _is_exit = true;
                _sync.notify();
            }
        }
    }

    /**
     * Returns whether the frame was taken. Example: frame A is accepted, so ready becomes false
     * and wait becomes true; frame B, arriving before A's completion runs, sees wait true and
     * returns false, and B's buffer stays with the caller.
     */
    boolean decode(byte[] buffer, int width, int height, int format, int orientation) {
        if (_thread == null || _is_wait) return false;

        synchronized (_sync) {
            if (_is_exit || !_is_ready) return false;

            _buffer = buffer;
            _width = width;
            _height = height;
            _format = format;
            _orientation = orientation;
            _is_ready = false;

            _sync.notify();
        }

        _is_wait = true;

        return true;
    }

    boolean isWait() {
        return _is_wait;
    }

    private final Runnable _thread_exec = new Runnable() {
        @Override
        public void run() {
            // onStart runs on the worker thread before the first frame is taken.
            for (IReader reader : _readers) {
                reader.onStart();
            }

            byte[] buffer;
            int width;
            int height;
            int format;
            int orientation;

            while(true) {
                synchronized (_sync) {
                    /*  если данные уже обработаны и нет команды выхода из потока,
                        переводим поток в режим ожидания */
                    while(_is_ready && !_is_exit) {
                        try {
                            _sync.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // On interruption the wait loop is left early and the exit flag below
                            // is checked.
                            break;
                        }
                    }

                    if (_is_exit) break;

                    buffer = _buffer;
                    width = _width;
                    height = _height;
                    format = _format;
                    orientation = _orientation;

                    // The worker now owns the frame until it puts the buffer back below.
                    _buffer = null;
                }


                try {
                    for (IReader reader : _readers) {
                        boolean handled = reader.decodeImage(buffer, width, height, format, orientation);

                        // Readers are tried in the order they were added; the first one that
                        // returns true ends the pass.
                        if (handled) break;
                    }
                } catch (Exception e) {
                    // A reader that throws ends the pass for this frame, but the loop goes on and
                    // the buffer is still returned.
                    e.printStackTrace();
                }

                synchronized (_sync) {
                    // возвращаем данные
                    _buffer = buffer;
                    // The buffer goes back into the slot so _notify_complete can hand the same
                    // array to the listener for reuse.
                    _is_ready = true;
                }

                _dispatcher.post(_notify_complete);
            }


            for (IReader reader : _readers) {
                reader.onStop();
            }
        }
    };

    private final Runnable _notify_complete = new Runnable() {
        @Override
        public void run() {
            // Runs on the dispatcher's thread and clears _is_wait first, so decode() can accept a
            // new frame even if the listener is not called.
            _is_wait = false;

            ICompleteListener cb;

            byte[] buffer;

            synchronized (_sync) {
                // After stop(), or if a new frame was taken before this ran, the buffer is not
                // handed on.
                if (_is_exit || !_is_ready) return;

                buffer = _buffer;

                _buffer = null;
            }

            // Copied to a local so the null check and the call use the same reference.
            cb = _complete_callback;

            if (cb != null) {
                cb.onComplete(buffer);
            }
        }
    };
}
