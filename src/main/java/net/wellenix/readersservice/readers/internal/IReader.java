/*
 * Declares what every reader exposes: availability, a connection state, filtering by data type, a
 * data acceptor and state observers.
 */
package net.wellenix.readersservice.readers.internal;

/**
 * {@linkplain IReader} - interface for all available types of readers.
 */
public interface IReader {

    enum EReaderState {
        /**
         * Connection states, including the in-between connecting and disconnecting steps.
         */
        disconnected, connecting, connected, disconnecting
    }

    enum EDataType {
        /**
         * KDCReader reports each payload as Unknown.
         */
        Magnetic, PDF417, MRZ, QRCode, Code128, Code38, EAN13, EAN128, Unknown
    }

    interface IDataAcceptor {
        void onData(IReader reader, byte[] data, EDataType dataType);
    }

    interface IReaderStateObserver {
        void onStateChanged(IReader reader, EReaderState newState);
    }

    boolean isAvailable();

    EReaderState getState();

    void setAcceptableTypes(EDataType[] types);

    EDataType[] getAcceptableTypes();


    IDataAcceptor setDataAcceptor(IDataAcceptor da);

    void removeDataAcceptor(IDataAcceptor da);


    void addReaderStateObserver(IReaderStateObserver so);

    void removeReaderStateObserver(IReaderStateObserver so);
}
