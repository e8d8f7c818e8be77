// Stand-in for the ID TECH UniMag audio-jack reader (not served): no reader is plugged in, so it never connects and swipes time out.
package IDTech.MSR.uniMag;

import android.content.Context;

public class uniMagReader {
    private final uniMagReaderMsg mMsg;
    private String mXmlFile;
    private int mSwipeTimeoutSec;
    private boolean mListening;

    public uniMagReader(uniMagReaderMsg msg, Context context) {
        mMsg = msg;
    }

    public void setVerboseLoggingEnable(boolean enable) { }
    public void setSaveLogEnable(boolean enable) { }
    public void setXMLFileNameWithPath(String path) { mXmlFile = path; }
    public void registerListen() { mListening = true; }
    public void unregisterListen() { mListening = false; }

    public boolean loadingConfigurationXMLFile(boolean update) {
        return mXmlFile != null && new java.io.File(mXmlFile).exists();
    }

    public void release() { mListening = false; }
    public boolean setTimeoutOfSwipeCard(int seconds) { mSwipeTimeoutSec = seconds; return true; }

    public boolean startSwipeCard() {
        mMsg.onReceiveMsgTimeout("No reader connected");
        return false;
    }

    public void stopSwipeCard() { }
}
