// Stand-in for the V9000P ROM's scanner class android.hardware.ScanModel (not served): no scan engine here, so openScan fails.
package android.hardware;

import android.content.Context;

public class ScanModel {
    private boolean open;

    public ScanModel(Context context) {
    }

    public boolean openScan() {
        return open;
    }

    public boolean closeScan() {
        open = false;
        return true;
    }

    public void startScan() {}
    public void stopScan() {}
    public void scannerGBK() {}
    public void scannerUTF() {}
    public void ContinousStart() {}
    public void ContinousStop() {}
    public void TimeScan(int stopTime) {}
    public void code_enable(int codeId, boolean enable) {}
    public void EnableAllCode() {}
    public void DisableAllCode() {}
    public void SetAllCode() {}
    public void InitAllCode() {}
    public void SetprefixText(String text) {}
    public void SetsuffixText(String text) {}

    public int Model() {
        return 0;
    }

    public void Barcode_enable(boolean bln, int codeId, boolean enable, String text) {}
    public void ImageCapture(boolean enable) {}
}
