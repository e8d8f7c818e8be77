// Stand-in for the ID TECH UniMag SDK (not served): callbacks of the reader.
package IDTech.MSR.uniMag;

public interface uniMagReaderMsg {
    void onReceiveMsgConnected();
    void onReceiveMsgCommandResult(int commandId, byte[] data);
    void onReceiveMsgCardData(byte flag, byte[] data);
    void onReceiveMsgDisconnected();
    void onReceiveMsgToConnect();
    void onReceiveMsgToSwipeCard();
    void onReceiveMsgTimeout(String message);
    void onReceiveMsgFailureInfo(int index, String message);
    boolean getUserGrant(int type, String message);
    void onReceiveMsgSDCardDFailed(String message);
    void onReceiveMsgAutoConfigProgress(int percent);
}
