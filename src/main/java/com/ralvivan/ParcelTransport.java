/*
 * Exchanges Parcelable messages over a LocalSocket as lines of text. To send, a message is written
 * into a Parcel, marshalled, Base64-encoded and written as one line. To receive, a line is read,
 * decoded and unmarshalled back into a Parcelable. The reader is created on first use and kept, so
 * bytes it has already buffered past one line are available to the next receive.
 */
package com.ralvivan;

import android.net.LocalSocket;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final  class ParcelTransport  {
    private final LocalSocket socket;
    private BufferedReader reader;

        public ParcelTransport(LocalSocket socket) {
            this.socket = socket;
        }

        public final <Req extends Parcelable> void send(Req req) throws IOException {
            Parcel    parcel = Parcel.obtain();
            parcel.writeParcelable(req,0);
            // NO_WRAP keeps the encoded message on a single line, which the receiving side needs
            // because it splits messages on line breaks.
            byte[]    bytes  = parcel.marshall();

            java.io.PrintWriter pw = new java.io.PrintWriter(socket.getOutputStream());
            pw.println(Base64.encodeToString(bytes, Base64.NO_WRAP));
            // Flushing sends the line at once; the PrintWriter is made anew on each call and is
            // never closed, so the socket stays open.
            pw.flush();
            parcel.recycle();
        }

        private static final int DEFAULT_TIMEOUT_MS = 3000;

        public final  <Req extends Parcelable, Resp extends Parcelable> Resp sendAndReceive(Req req, Class<Resp> respType) throws IOException {
            send(req);
            return receiveWithTimeout(respType, DEFAULT_TIMEOUT_MS);
        }

    /**
     * @param timeoutMs 0 or less leaves the socket timeout unchanged
     * @return null when the stream has ended
     */
        public final  <Req extends Parcelable, Resp extends Parcelable> Resp sendAndReceiveWithTimeout(Req req, Class<Resp> respType, int timeoutMs) throws IOException {
            send(req);
            return receiveWithTimeout(respType, timeoutMs);
        }

    /**
     * Receives without changing the socket timeout.
     */
    public final <Resp extends Parcelable> Resp receive(Class<Resp> respType) throws IOException {
        return receiveWithTimeout(respType, -1);
    }

        /**
         * @param timeoutMs 0 or less leaves the socket timeout unchanged; positive values below 3000 are raised to 3000
         * @return null when the stream has ended
         */
        public final <Resp extends Parcelable> Resp receiveWithTimeout(Class<Resp> respType, int timeoutMs) throws IOException {
            // A timeout set here stays on the socket, so a later receive with -1 still uses it.
            if (timeoutMs > 0) {
                if (timeoutMs < 3000)
                    socket.setSoTimeout(timeoutMs = 3000);
                else
                    socket.setSoTimeout(timeoutMs);
            }

            if (reader == null)
                reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            String base64RespLine = reader.readLine();
            if (base64RespLine == null) {
                return null;
            }

            byte[] respBytes = Base64.decode(base64RespLine, Base64.NO_WRAP);
            Parcel parcel    = Parcel.obtain();
            parcel.unmarshall(respBytes, 0, respBytes.length);
            // The position is rewound after unmarshalling so that reading starts at the first
            // byte.
            parcel.setDataPosition(0);

            // The Parcelable is found through respType's class loader; the cast below is
            // unchecked, so a different type only fails where the caller uses the result.
            Parcelable parcelable =  parcel.readParcelable(respType.getClassLoader());
            parcel.recycle();

            return (Resp) parcelable;
        }

    public final void close() throws IOException{
        socket.shutdownOutput();
        socket.shutdownInput();
        socket.close();
    }
}
